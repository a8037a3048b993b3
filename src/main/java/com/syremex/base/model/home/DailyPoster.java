/*
 * Holds one daily poster: its date string, a Chinese text, a source code, an id and the poster
 * image address. It implements Serializable, and since every field is a String or an int,
 * instances can go through Java serialization as they are. String getters return the empty string
 * for null.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class DailyPoster implements Serializable{

    /**
     * belongDate : 时间字符串
     * chineseContent : 语录子服务文案中文
     * dataSource : 数据来源（0=默认 1=运营生成 2=微服务返回）
     * id : id
     * posterImgUrl : 海报地址
     */

    private String belongDate;
    private String chineseContent;
    /**
     * dataSource is a raw int. An unset value reads 0, which the Javadoc lists as the default
     * source.
     */
    private int dataSource;
    private int id;
    private String posterImgUrl;


    public void setBelongDate(String belongDate) {
        this.belongDate = belongDate;
    }

    public void setChineseContent(String chineseContent) {
        this.chineseContent = chineseContent;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosterImgUrl(String posterImgUrl) {
        this.posterImgUrl = posterImgUrl;
    }

    public String getBelongDate() {
        return belongDate != null ? belongDate : "";
    }

    public String getChineseContent() {
        return chineseContent != null ? chineseContent : "";
    }

    public int getDataSource() {
        return dataSource;
    }

    public int getId() {
        return id;
    }

    public String getPosterImgUrl() {
        return posterImgUrl != null ? posterImgUrl : "";
    }
}
