/*
 * Serializable holder for one pendant item shown in a live room, with a position code, a jump type
 * code, a jump value, an icon and a description. getPositionName and getGotoTypeName turn the two
 * int codes into Chinese display labels and give an empty string for any code their switch does
 * not list. The getters for pendant name, jump value and icon replace a null field with an empty
 * string and store it, so later reads see that same string.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

/**
 * 直播间挂件
 */
public class VideoLivePendantItem implements Serializable {

    private int id;
    private String pendantName;//挂件名称
    private int showPosition;//显示位置：0-右侧，1-左侧，2-左下方，3-右下方，4-功能区
    private int gotoType;//跳转类型：1-不跳转，2-商品，3-h5链接，4-图片，5-课件，6-班级
    private String gotoVal;//跳转值
    private String icon;
    private String pendantDescribe;//挂件描述

    //展示位置
    public String getPositionName(){
        // Codes outside 0 to 4, such as 5 or -1, match no case, and the switch has no default, so
        // this empty string is returned.
        String positionName = "";
        switch (getShowPosition()){
            case 0:
                positionName = "右侧";
                break;
            case 1:
                positionName = "左侧";
                break;
            case 2:
                positionName = "左下方";
                break;
            case 3:
                positionName = "右下方";
                break;
            case 4:
                positionName = "功能区";
                break;
        }
        return positionName;
    }

    //跳转类型
    public String getGotoTypeName(){
        // The switch names codes 1 to 11, more than the field note lists; e.g. gotoType 7 yields
        // "作业", while 0 or 12 yields this empty string.
        String gotoTypeName = "";
        switch (getGotoType()){
            case 1:
                gotoTypeName = "不跳转";
                break;
            case 2:
                gotoTypeName = "商品";
                break;
            case 3:
                gotoTypeName = "h5链接";
                break;
            case 4:
                gotoTypeName = "图片";
                break;
            case 5:
                gotoTypeName = "课件";
                break;
            case 6:
                gotoTypeName = "班级";
                break;
            case 7:
                gotoTypeName = "作业";
                break;
            case 8:
                gotoTypeName = "分享课程";
                break;
            case 9:
                gotoTypeName = "分享课件";
                break;
            case 10:
                gotoTypeName = "送好友";
                break;
            case 11:
                gotoTypeName = "独立直播";
                break;
        }
        return gotoTypeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPendantName() {
        // Writes the empty string back into the field, so after the first read the field is no
        // longer null.
        if(pendantName == null) pendantName = "";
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
        if(gotoVal == null) gotoVal = "";
        return gotoVal;
    }

    public void setGotoVal(String gotoVal) {
        this.gotoVal = gotoVal;
    }

    public String getIcon() {
        if(icon == null) icon = "";
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPendantDescribe() {
        // Unlike the other string getters here, this one can return null.
        return pendantDescribe;
    }

    public void setPendantDescribe(String pendantDescribe) {
        this.pendantDescribe = pendantDescribe;
    }
}
