/*
 * Holds one widget on the "mine" page: id, name, description, background image URL, optional date,
 * a drawable resource id and an aspect ratio. Each String getter returns an empty string in place
 * of null.
 */
package com.syremex.base.model.user;

import java.io.Serializable;

/**
 * 我的-小组件
 */
public class WidgetInfo implements Serializable {

    /**
     * 描述
     */
    private String desc;

    /**
     * 图片url
     */
    private String bgUrl;

    /**
     * 活动日期 可以为空
     */
    private String belongDate;

    // id
    private int id;

    // 名称
    private String name;

    // 图片资源
    private int drawable;

    // 宽高比
    private float aspectRatio;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return (desc == null) ? ("") : (desc);
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBelongDate(String belongDate) {
        this.belongDate = belongDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBgUrl() {
        return (bgUrl == null) ? ("") : (bgUrl);
    }

    /**
     * The date may be absent; that case comes back as an empty string, not null.
     */
    public String getBelongDate() {
        return (belongDate == null) ? ("") : (belongDate);
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getName() {
        return (name == null) ? ("") : (name);
    }

    /**
     * Returns the int resource id; 0 means it was never set.
     */
    public int getDrawable() {
        return drawable;
    }

    /**
     * Defaults to 0.0f when never set, so a size computed from it can come out as zero, or as
     * infinity when divided by it.
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Stored without checks; negative, zero or NaN values are kept.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
