/*
 * Mutable bean pairing a sku id and name with a code and a course type. The three ints read 0
 * until set, and getSkuName stores "" into the field on its first read when the name is null.
 */
package com.syremex.base.model.order;

public class CheckPukModel {
    private int skuId, code, courseType;
    private String skuName;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        if (skuName == null) skuName = "";
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
