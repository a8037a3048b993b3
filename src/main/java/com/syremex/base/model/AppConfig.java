/*
 * Holds app-wide configuration values, mostly strings and flags, and most string getters turn a
 * null field into "". The two analytics values arrive encrypted: their _decode getters decrypt
 * them once with StringUtils.decryptAES and aesKey, and cache the plain text in a field. They also
 * keep a copy in SharedPreUtil, so a later failed decryption can fall back to the last good value.
 * getGuideFinished consults Environment as well as the stored field.
 */
package com.syremex.base.model;

import com.syremex.base.core.Environment;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;

import java.io.Serializable;

public class AppConfig implements Serializable {
    private String homeNewCourseName;
    /**
     * Key shared by both _decode getters; being static, it is not part of the serialized state.
     */
    public static  final String aesKey = "YOUR_AES_KEY";
    private String aliBuryingPointId;
    /**
     * Cache for the decrypted id; null means not yet computed, so the next
     * getAliBuryingPointId_decode call decrypts again.
     */
    private String aliBuryingPointId_decode;
    private String aliBuryingPointSecret;
    private String aliBuryingPointSecret_decode;
    private String noCompanyUrl;
    private String desc;
    private int pop;
    /* 是否显示 列表+点赞口播 提示 */
    private boolean simpleAuthSwitch;
    private String studyBkTabName;//学习tab名称
    private boolean findSquareUser;//是否显示 找同道 可空着
    private int guideFinished = 0;//0 课程指导弹窗：已播放  1 课程指导弹窗：未播放

    public boolean isFindSquareUser() {
        return findSquareUser;
    }

    public AppConfig setFindSquareUser(boolean findSquareUser) {
        this.findSquareUser = findSquareUser;
        return this;
    }

    /**
     * When Environment.isTourist_huawei() is true the stored value is ignored and 1 is returned,
     * whatever setGuideFinished was given.
     */
    public int getGuideFinished() {
        if(Environment.isTourist_huawei()){
            return 1;
        }
        return guideFinished;
    }

    public AppConfig setGuideFinished(int guideFinished) {
        this.guideFinished = guideFinished;
        return this;
    }

    public void setStudyBkTabName(String studyBkTabName) {
        this.studyBkTabName = studyBkTabName;
    }

    public String getStudyBkTabName() {
        // Null is reported as "" so callers can use the name without a check, while the field
        // itself stays null.
        if (studyBkTabName == null) {
            return "";
        }
        return studyBkTabName;
    }

    public boolean isSimpleAuthSwitch() {
        return simpleAuthSwitch;
    }

    public void setSimpleAuthSwitch(boolean simpleAuthSwitch) {
        this.simpleAuthSwitch = simpleAuthSwitch;
    }

    public void setNoCompanyUrl(String noCompanyUrl) {
        this.noCompanyUrl = noCompanyUrl;
    }
    public String getNoCompanyUrl() {
        if (noCompanyUrl == null) {
            return "";
        }
        return noCompanyUrl;
    }

    public static String getAesKey() {
        return aesKey;
    }
    /**
     * Computes the plain id on first call and caches it. Later calls return the cache even after
     * setAliBuryingPointId changes the encrypted value, until setAliBuryingPointId_decode(null)
     * clears it.
     */
    public String getAliBuryingPointId_decode() {
        if (aliBuryingPointId_decode == null) {
            // getAliBuryingPointId() never returns null, so decryptAES always gets a string, ""
            // when no id was set.
            aliBuryingPointId_decode = StringUtils.decryptAES(getAliBuryingPointId(), getAesKey());
            // A null result counts as failure: the getter uses the value stored under
            // aliBuryingPointId by an earlier successful decrypt, or "" if none.
            if(aliBuryingPointId_decode == null){
                aliBuryingPointId_decode = SharedPreUtil.getString("aliBuryingPointId");
                if(aliBuryingPointId_decode == null){
                    aliBuryingPointId_decode = "";
                }
            }else if(!aliBuryingPointId_decode.isEmpty()){
                SharedPreUtil.putString("aliBuryingPointId",aliBuryingPointId_decode);
            }
        }
        return aliBuryingPointId_decode;
    }
    /**
     * Passing null clears the cache so the next getter call decrypts again.
     */
    public void setAliBuryingPointId_decode(String aliBuryingPointId_decode) {
        this.aliBuryingPointId_decode = aliBuryingPointId_decode;
    }
    /**
     * Same flow as getAliBuryingPointId_decode, using the secret and the SharedPreUtil key
     * aliBuryingPointSecret.
     */
    public String getAliBuryingPointSecret_decode() {
        if (aliBuryingPointSecret_decode == null) {
            aliBuryingPointSecret_decode = StringUtils.decryptAES(getAliBuryingPointSecret(), getAesKey());
            if(aliBuryingPointSecret_decode == null){
                aliBuryingPointSecret_decode = SharedPreUtil.getString("aliBuryingPointSecret");
                if(aliBuryingPointSecret_decode == null){
                    aliBuryingPointSecret_decode = "";
                }
            }else if(!aliBuryingPointSecret_decode.isEmpty()){
                SharedPreUtil.putString("aliBuryingPointSecret",aliBuryingPointSecret_decode);
            }
        }
        return aliBuryingPointSecret_decode;
    }
    public void setAliBuryingPointSecret_decode(String aliBuryingPointSecret_decode) {
        this.aliBuryingPointSecret_decode = aliBuryingPointSecret_decode;
    }
    public String getAliBuryingPointId() {
        // Unlike most getters here, this writes "" back into the field, so toString shows ''
        // instead of null once it has been called.
        if (aliBuryingPointId == null) {
            aliBuryingPointId = "";
        }
        return aliBuryingPointId;
    }

    public String getAliBuryingPointSecret() {
        if (aliBuryingPointSecret == null) {
            aliBuryingPointSecret = "";
        }
        return aliBuryingPointSecret;
    }

    public void setAliBuryingPointId(String aliBuryingPointId) {
        this.aliBuryingPointId = aliBuryingPointId;
    }

    public void setAliBuryingPointSecret(String aliBuryingPointSecret) {
        this.aliBuryingPointSecret = aliBuryingPointSecret;
    }

    public void setPop(int pop) {
        this.pop = pop;
    }

    public int getPop() {
        return pop;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        if (desc == null) {
            return "";
        }
        return desc;
    }

    /**
     * Prints fields as stored, so a _decode field stays null until its getter has run;
     * homeNewCourseName is left out.
     */
    @Override
    public String toString() {
        return "AppConfig{" +
                "aliBuryingPointId='" + aliBuryingPointId + '\'' +
                ", aliBuryingPointId_decode='" + aliBuryingPointId_decode + '\'' +
                ", aliBuryingPointSecret='" + aliBuryingPointSecret + '\'' +
                ", aliBuryingPointSecret_decode='" + aliBuryingPointSecret_decode + '\'' +
                ", noCompanyUrl='" + noCompanyUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", pop=" + pop +
                ", simpleAuthSwitch=" + simpleAuthSwitch +
                ", studyBkTabName='" + studyBkTabName + '\'' +
                ", findSquareUser=" + findSquareUser +
                ", guideFinished=" + guideFinished +
                '}';
    }

    /**
     * Returns the field as is, so it may be null, unlike the other string getters.
     */
    public String getHomeNewCourseName() {
        return homeNewCourseName;
    }

    public void setHomeNewCourseName(String homeNewCourseName) {
        this.homeNewCourseName = homeNewCourseName;
    }
}
