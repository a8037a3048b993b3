/*
 * Carries whether a button is shown, an int id and a province code for one check. Only the code
 * getter replaces null, returning "".
 */
package com.syremex.base.model.grow;

import java.io.Serializable;

/**
 * 描述：上会议权限
 */

public class PushMeetingAuth implements Serializable {
    private String provinceCode;//区划代码
    /**
     * An unset flag reads false and an unset id reads 0, so a missing value cannot be told apart
     * from an explicit false or zero.
     */
    private boolean pushMeetingBtn;//上会议按钮
    private int pushMeetingPrefId;//上会议ID

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setPushMeetingBtn(boolean pushMeetingBtn) {
        this.pushMeetingBtn = pushMeetingBtn;
    }

    public void setPushMeetingPrefId(int pushMeetingPrefId) {
        this.pushMeetingPrefId = pushMeetingPrefId;
    }

    public String getProvinceCode() {
        return null == provinceCode ? "" : provinceCode;
    }

    public boolean isPushMeetingBtn() {
        return pushMeetingBtn;
    }

    public int getPushMeetingPrefId() {
        return pushMeetingPrefId;
    }
}
