/*
 * Represents one news headline item with an id, label, title, creation time, text type code, cover
 * image, plain content, a link address and an audio play count. It implements Serializable and
 * holds only Strings and ints, so it can pass through Java serialization as is. Setters store
 * values unchanged, and each String getter returns the empty string in place of null.
 */
package com.syremex.base.model.home;

import java.io.Serializable;

public class HeadLine implements Serializable {

    /**
     * createTime : 2019-10-14 10:49:29
     * id : 2
     * label : 夏季养生
     * textType : 2
     * title : 走进党的雄安新区（一）
     * audioPlayCount : 播放次数
     * content : 内容（纯文字资讯展示）
     * coverImgUrl : 封面图片URL
     * linkUrl : 富文本跳转地址
     */

    private int audioPlayCount;
    private String content;
    private String coverImgUrl;
    private String createTime;
    private int id;
    private String label;
    private String linkUrl;
    /**
     * textType is kept as a raw int; nothing here ties it to whether content or linkUrl is filled.
     */
    private int textType;
    private String title;

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        // An empty result means the link was absent or null, so callers can test isEmpty instead
        // of null.
        return linkUrl != null ? linkUrl : "";
    }

    public void setAudioPlayCount(int audioPlayCount) {
        this.audioPlayCount = audioPlayCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAudioPlayCount() {
        return audioPlayCount;
    }

    public String getContent() {
        return content != null ? content : "";
    }

    public String getCoverImgUrl() {
        return coverImgUrl != null ? coverImgUrl : "";
    }

    public String getCreateTime() {
        return createTime != null ? createTime : "";
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label != null ? label : "";
    }

    public int getTextType() {
        return textType;
    }

    public String getTitle() {
        return title != null ? title : "";
    }
}
