/*
 * Holds app-wide settings and produces readable forms of two encoded fields. Each _decode getter
 * fills its cache field once. It runs StringUtils.decryptAES on the raw field with aesKey. If that
 * yields null, it falls back to the value SharedPreUtil holds under the same key name. It saves
 * any non-empty result back through SharedPreUtil, so a later null result can reuse it. Every
 * string getter returns a non-null value, and objects are Serializable.
 */
package com.syremex.trtcbase.model;

import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;

import java.io.Serializable;

public class AppConfig implements Serializable {
    private String aliBuryingPointId;
    /**
     * Cache for the decoded id; null means not yet computed, and getAliBuryingPointId_decode fills
     * it on its first call.
     */
    private String aliBuryingPointId_decode;
    private String aliBuryingPointSecret;
    private String aliBuryingPointSecret_decode;

    private String noCompanyUrl;
    private String desc;
    private int pop;

    private boolean simpleAuthSwitch;
    private String studyBkTabName;//自定义书包名称

    private boolean findSquareUser;

    private int guideFinished;

    public boolean isFindSquareUser() {
        return findSquareUser;
    }

    public AppConfig setFindSquareUser(boolean findSquareUser) {
        this.findSquareUser = findSquareUser;
        return this;
    }

    public int getGuideFinished() {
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
        // Returns "" for null without storing it, unlike getAliBuryingPointId, which writes ""
        // into its own field.
        return studyBkTabName==null?"":studyBkTabName;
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
        return noCompanyUrl==null?"":noCompanyUrl;
    }
    public static final String aesKey = "YOUR_AES_KEY";

    /**
     * Computes only while the cache is null, so setting aliBuryingPointId later leaves the result
     * unchanged until setAliBuryingPointId_decode(null) clears the cache.
     */
    public String getAliBuryingPointId_decode() {
        if (aliBuryingPointId_decode==null){
            // getAliBuryingPointId never returns null, so decryptAES gets "" rather than null when
            // no id was set.
            aliBuryingPointId_decode =  StringUtils.decryptAES(getAliBuryingPointId(),aesKey);
            if (aliBuryingPointId_decode==null){
                // A null result falls back to the copy saved under "aliBuryingPointId" by an
                // earlier call; if there is none, the cache becomes "" and stays so.
                aliBuryingPointId_decode = SharedPreUtil.getString("aliBuryingPointId");
                if (aliBuryingPointId_decode==null){
                    aliBuryingPointId_decode = "";
                }
            }else if (!aliBuryingPointId_decode.isEmpty()){
                // Only a non-empty result is saved; an empty one is cached without touching the
                // stored copy.
                SharedPreUtil.putString("aliBuryingPointId",aliBuryingPointId_decode);
            }
        }
        return aliBuryingPointId_decode;
    }

    public void setAliBuryingPointId_decode(String aliBuryingPointId_decode) {
        this.aliBuryingPointId_decode = aliBuryingPointId_decode;
    }

    /**
     * Same steps as getAliBuryingPointId_decode, using the secret field and the
     * "aliBuryingPointSecret" key.
     */
    public String getAliBuryingPointSecret_decode() {
        if (aliBuryingPointSecret_decode==null){
            aliBuryingPointSecret_decode =StringUtils.decryptAES(getAliBuryingPointSecret(),aesKey);
            if (aliBuryingPointSecret_decode==null){
                aliBuryingPointSecret_decode = SharedPreUtil.getString("aliBuryingPointSecret");
                if (aliBuryingPointSecret_decode==null){
                    aliBuryingPointSecret_decode = "";
                }

            }else if (!aliBuryingPointSecret_decode.isEmpty()){
                SharedPreUtil.putString("aliBuryingPointSecret",aliBuryingPointSecret_decode);
            }
        }
        return aliBuryingPointSecret_decode;
    }

    public void setAliBuryingPointSecret_decode(String aliBuryingPointSecret_decode) {
        this.aliBuryingPointSecret_decode = aliBuryingPointSecret_decode;
    }

    public String getAliBuryingPointId() {
        // Replaces null with "" in the field itself, so toString shows "" once this getter has
        // run.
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

    public static String getAesKey() {
        return aesKey;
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
        return desc==null?"":desc;
    }

    @Override
    public String toString() {
        // Prints raw fields, so strings never set or read show null, and the _decode fields stay
        // null until their getters run.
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
}
