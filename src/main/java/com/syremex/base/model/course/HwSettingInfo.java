/*
 * Holds one setting option: title, description, a selectFlag int, a level string, and the id and
 * name of a work model, each with a plain getter and setter.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class HwSettingInfo implements Serializable {

    private String title;
    private String desc;
    /**
     * An int, not a boolean, so it reads 0 until set and may hold any value; nothing here limits
     * it to 0 or 1.
     */
    private int selectFlag;
    /**
     * A String here, unlike the int level in HeartListModelItem, so the two need conversion before
     * they can be compared.
     */
    private String level;
    private int workModelId;
    private String workModelName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(int selectFlag) {
        this.selectFlag = selectFlag;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getWorkModelId() {
        return workModelId;
    }

    public void setWorkModelId(int workModelId) {
        this.workModelId = workModelId;
    }

    public String getWorkModelName() {
        return workModelName;
    }

    public void setWorkModelName(String workModelName) {
        this.workModelName = workModelName;
    }

}
