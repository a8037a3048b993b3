/*
 * Describes a popup dialog entry: its id, the value used to match a page, a page-name hint, the
 * Android page name, a jump url, a countdown time and a show count. Each string getter replaces a
 * null field with "" and stores that back, so after a read the field is no longer null.
 */
package com.syremex.base.model;

/**
 * 应用启动、进入俱乐部 弹窗
 */
public class PublicDialogModel {

    /*** id      int 公共弹窗Id*/
    private int id;
    /*** mapValue    string 匹配页面 类型1.0出现，如pageId，2.1出现，如字符串》有array*/
    private String mapValue;
    /*** pageNamtTip    string 配套营销-启动页 ，配套营销，活动- 俱乐部*/
    private String pageNamtTip;
    /*** androidPageName    string 安卓端展示页面名称 FbCardDetailsActivity ，H5页面打开*/
    private String androidPageName;
    /*** url    string 跳转链接*/
    private String url;
    /*** downTime    int dialogType为0时传，倒计时时间*/
    private int downTime;
    /*** showCount    int showType为0时传，非0：次数= 1app 周期内出现 0 不限 */
    private int showCount;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Writes "" into the field on the first read of a null value; setMapValue(null) makes it null
     * again until the next read.
     */
    public String getMapValue() {
        if(mapValue == null){
            mapValue = "";
        }
        return mapValue;
    }

    public void setMapValue(String mapValue) {
        this.mapValue = mapValue;
    }

    public String getPageNamtTip() {
        if(pageNamtTip == null){
            pageNamtTip = "";
        }
        return pageNamtTip;
    }

    public void setPageNamtTip(String pageNamtTip) {
        this.pageNamtTip = pageNamtTip;
    }

    public String getAndroidPageName() {
        if(androidPageName == null){
            androidPageName = "";
        }
        return androidPageName;
    }

    public void setAndroidPageName(String androidPageName) {
        this.androidPageName = androidPageName;
    }

    public String getUrl() {
        if(url == null){
            url = "";
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * downTime and showCount read 0 when never set, the same as an explicit 0.
     */
    public int getDownTime() {
        return downTime;
    }

    public void setDownTime(int downTime) {
        this.downTime = downTime;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }
}
