/*
 * Carries a user's profile: name, gender, age class, family structure, region names, coordinates
 * and device id. Each String getter maps a null field to "" as it returns, without changing the
 * field, so the stored value stays null. id and gender are ints that read 0 until set.
 */
package com.syremex.base.model.login;

public class UserInfo {

    private int id;
    private String userFullName;
    private int gender;
    private String ageClass;
    private String familyStructure;
    private String provinceName;
    private String cityName;
    private String regionName;
    /**
     * Boxed Double rather than double, so an unset coordinate stays null instead of 0.0.
     */
    private Double longitude;
    private Double latitude;
    private String deviceId;


    public void setId(int id) {
        this.id = id;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAgeClass(String ageClass) {
        this.ageClass = ageClass;
    }

    public void setFamilyStructure(String familyStructure) {
        this.familyStructure = familyStructure;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getId() {
        return id;
    }

    public String getUserFullName() {
        return userFullName == null ? "" : userFullName;
    }

    public int getGender() {
        return gender;
    }

    public String getAgeClass() {
        return ageClass == null ? "" : ageClass;
    }

    public String getFamilyStructure() {
        return familyStructure == null ? "" : familyStructure;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public String getRegionName() {
        return regionName == null ? "" : regionName;
    }


    /**
     * Returns the boxed value unchanged, null included. Assigning it to a primitive double unboxes
     * it and throws NullPointerException when no coordinate was set.
     */
    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }
}
