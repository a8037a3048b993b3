/*
 * Describes one item hung on a live room: a name, an icon, a position number, and a jump given as
 * a type number plus a value string.
 */
package com.syremex.base.model.course;

public class LivePendantItem {

    private String pendantName;//挂件名称
    private int showPosition;//展示位置
    private int gotoType;//跳转类型
    private String gotoVal;//跳转值
    private String icon;//挂件图标

    /**
     * Each String getter here writes an empty string back into a null field before returning it,
     * so the first read changes the stored state.
     */
    public String getPendantName() {
        if (pendantName == null) {
            pendantName = "";
        }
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
        if (gotoVal == null) {
            gotoVal = "";
        }
        return gotoVal;
    }

    public void setGotoVal(String gotoVal) {
        this.gotoVal = gotoVal;
    }

    public String getIcon() {
        if (icon == null) {
            icon = "";
        }
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
