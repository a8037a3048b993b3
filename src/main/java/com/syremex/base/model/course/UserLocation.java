/*
 * Serializable location made of a province and a city, each stored as a display name plus an area
 * code, all as strings. Getters return fields unchanged, so any unset part reads null. Names and
 * codes are set independently, and nothing keeps a name matched to its code.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

/**
 * 用户地址：省、市名称和区域编码
 */
public class UserLocation implements Serializable {
    /**
     * Held as a string, so any leading zeros in the code are kept.
     */
    private String learnCityAreaCode; // 编码
    private String learnCityName; // 市名称
    private String learnProvinceAreaCode;
    private String learnProvinceName;

    public String getLearnCityAreaCode() {
        return learnCityAreaCode;
    }

    public void setLearnCityAreaCode(String learnCityAreaCode) {
        this.learnCityAreaCode = learnCityAreaCode;
    }

    public String getLearnCityName() {
        return learnCityName;
    }

    public void setLearnCityName(String learnCityName) {
        this.learnCityName = learnCityName;
    }

    public String getLearnProvinceAreaCode() {
        return learnProvinceAreaCode;
    }

    public void setLearnProvinceAreaCode(String learnProvinceAreaCode) {
        this.learnProvinceAreaCode = learnProvinceAreaCode;
    }

    public String getLearnProvinceName() {
        return learnProvinceName;
    }

    public void setLearnProvinceName(String learnProvinceName) {
        this.learnProvinceName = learnProvinceName;
    }
}
