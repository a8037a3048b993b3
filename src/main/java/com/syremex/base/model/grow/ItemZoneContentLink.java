/*
 * Holds one content item with its id, author id and name, publish time, image, label, section
 * title and a list of reply contents. Its String getters write "" back into the field when it is
 * null, so a read changes the stored state. The reply list getter returns the field as it is.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：视频链接
 */
public class ItemZoneContentLink implements Serializable {
    private int id;//视频
    private String publishTime;
    private String username;
    private String contentImgUrl;//视频图片
    private String contentLabel;//视频标题
    private List<ZoneContent.ReplyContent> contents;
    private int userId;

    /**
     * No empty-list default here: this returns null when setContents was never called, unlike the
     * String getters beside it.
     */
    public List<ZoneContent.ReplyContent> getContents() {
        return contents;
    }

    public void setContents(List<ZoneContent.ReplyContent> contents) {
        this.contents = contents;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getContentImgUrl() {
        // Assigning "" before returning means the field holds "" after the first read. This is the
        // same lazy fill used by every String getter in this class.
        if (null == contentImgUrl) {
            contentImgUrl = "";
        }
        return contentImgUrl;
    }

    public void setContentImgUrl(String contentImgUrl) {
        this.contentImgUrl = contentImgUrl;
    }

    public String getContentLabel() {
        if (null == contentLabel) {
            contentLabel = "";
        }
        return contentLabel;
    }

    public void setContentLabel(String contentLabel) {
        this.contentLabel = contentLabel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * This field follows the same "" default on read as the other text fields.
     */
    private String prefTopicTitle;//视频所属专区

    public String getPrefTopicTitle() {
        if (null == prefTopicTitle) {
            prefTopicTitle = "";
        }
        return prefTopicTitle;
    }

    public void setPrefTopicTitle(String prefTopicTitle) {
        this.prefTopicTitle = prefTopicTitle;
    }

    public String getPublishTime() {
        if (null == publishTime) {
            publishTime = "";
        }
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getUsername() {
        if (null == username) {
            username = "";
        }
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
