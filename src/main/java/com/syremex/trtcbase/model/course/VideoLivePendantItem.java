/*
 * Describes a live-video pendant with an id, a name, a display position code, a jump type code, a
 * jump value and an icon. Two helpers turn the codes into Chinese labels through switch
 * statements, and any code outside their cases gives "". String getters replace null fields with
 * "" in place.
 */
package com.syremex.trtcbase.model.course;

import java.io.Serializable;

public class VideoLivePendantItem implements Serializable {

    private int id;
    private String pendantName;
    private int showPosition; //显示位置 0右侧 1左侧 2左下方 3右下方 4功能区
    private int gotoType;//跳转类型 1不跳转 2商品 3h5链接 4图片 5课件 6班级 7作业 8分享课程 9分享课件 10送好友 11独立直播
    private String gotoVal;
    private String icon;


    /**
     * Maps showPosition 0 to 4 to labels for right, left, lower left, lower right and function
     * area. For example, 3 gives "右下方", while 5 or a negative value falls through to "".
     */
    public String getPositionName() {
        switch (getShowPosition()) {
            case 0:
                return "右侧";
            case 1:
                return "左侧";
            case 2:
                return "左下方";
            case 3:
                return "右下方";
            case 4:
                return "功能区";
        }
        return "";
    }

    /**
     * Maps gotoType 1 to 11 to labels. The default 0 of an unset item is not a case, so a fresh
     * object returns "" here, while 3 gives "h5链接".
     */
    public String getGotoTypeName() {
        switch (getGotoType()) {
            case 1:
                return "不跳转";
            case 2:
                return "商品";
            case 3:
                return "h5链接";
            case 4:
                return "图片";
            case 5:
                return "课件";
            case 6:
                return "班级";
            case 7:
                return "作业";
            case 8:
                return "分享课程";
            case 9:
                return "分享课件";
            case 10:
                return "送好友";
            case 11:
                return "独立直播";
        }
        return "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPendantName() {
        if (pendantName == null) pendantName = "";
        return pendantName;
    }

    public void setPendantName(String pendantName) {
        this.pendantName = pendantName;
    }

    public int getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }

    public int getGotoType() {
        return gotoType;
    }

    public void setGotoType(int gotoType) {
        this.gotoType = gotoType;
    }

    public String getGotoVal() {
        if (gotoVal == null) gotoVal = "";
        return gotoVal;
    }

    public void setGotoVal(String gotoVal) {
        this.gotoVal = gotoVal;
    }

    public String getIcon() {
        if (icon == null) icon = "";
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
