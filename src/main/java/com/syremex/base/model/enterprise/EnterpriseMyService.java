/*
 * Holds one service entry: a title, an image path, a jump target and an int jumpType, each with a
 * plain setter. Each String getter turns a null field into an empty string and keeps it, so reads
 * never return null.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;

public class EnterpriseMyService implements Serializable {

    /**
     * title : 关于客户管家服务
     * jumpType : 2
     * imgUrl : /kjgj_img_2.png
     * jumpUrl : /h5/homework/help
     */

    private String title;
    private int jumpType;
    private String imgUrl;
    private String jumpUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTitle() {
        if(title == null){
            title = "";
        }
        return title;
    }

    /**
     * jumpType is returned as stored, and no values are checked here.
     */
    public int getJumpType() {
        return jumpType;
    }

    public String getImgUrl() {
        if(imgUrl == null){
            imgUrl = "";
        }
        return imgUrl;
    }

    public String getJumpUrl() {
        if(jumpUrl == null){
            jumpUrl = "";
        }
        return jumpUrl;
    }

}
