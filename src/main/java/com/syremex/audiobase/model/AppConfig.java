/*
 * Holds app configuration fields, and most string getters turn null into an empty string. The
 * tracking id and secret arrive encrypted. Their _decode getters decrypt them with AES on first
 * use and cache the result in the object. A non-empty result is also mirrored into shared
 * preferences, so a later failed decryption can fall back to the last stored value.
 * getGuideFinished reports 1 whenever one Environment check is true, whatever the stored field
 * holds.
 */
package com.syremex.audiobase.model;

import com.syremex.audiobase.core.Environment;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;

import java.io.Serializable;

public class AppConfig implements Serializable {
    /* 阿里数据埋点 */
    private String aliBuryingPointId, aliBuryingPointId_decode, aliBuryingPointSecret, aliBuryingPointSecret_decode;
    private String noCompanyUrl;
    private String desc;
    private String studyBkTabName;
    private String homeNewCourseName; //学院右侧课程入口文字自定义（华为）
    private String homeFriendCircleBgUrl; // 首页朋友圈背景图（华为）
    private int pop;//是否打开app显示精彩活动弹框，0：关闭，1开启
    private boolean simpleAuthSwitch;
    private boolean findSquareUser; // 广场 用户美观性处理开关

    /**
     * Raw value only; read it through getGuideFinished, which can override it.
     */
    private int guideFinished;

    public String getHomeNewCourseName() {
        return homeNewCourseName == null ? "" : homeNewCourseName;
    }

    public void setHomeNewCourseName(String homeNewCourseName) {
        this.homeNewCourseName = homeNewCourseName;
    }

    public void setHomeFriendCircleBgUrl(String homeFriendCircleBgUrl) {
        this.homeFriendCircleBgUrl = homeFriendCircleBgUrl;
    }

    public String getHomeFriendCircleBgUrl() {
        return homeFriendCircleBgUrl == null ? "" : homeFriendCircleBgUrl;
    }

    public boolean isFindSquareUser() {
        return findSquareUser;
    }

    /**
     * Returns this so calls can be chained, but only this setter and setGuideFinished do so.
     */
    public AppConfig setFindSquareUser(boolean findSquareUser) {
        this.findSquareUser = findSquareUser;
        return this;
    }

    public int getGuideFinished() {
        // When this Environment check is true, the stored value is ignored and 1 is returned.
        if (Environment.isTourist_huawei()) {
            return 1;
        } else {
            return guideFinished;
        }
    }

    public AppConfig setGuideFinished(int guideFinished) {
        this.guideFinished = guideFinished;
        return this;
    }

    public void setStudyBkTabName(String studyBkTabName) {
        this.studyBkTabName = studyBkTabName;
    }

    public String getStudyBkTabName() {
        return studyBkTabName == null ? "" : studyBkTabName;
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
        return noCompanyUrl == null ? "" : noCompanyUrl;
    }

    /**
     * One static key serves both decryptions, so every instance uses the same key.
     */
    public static final String aesKey = "YOUR_AES_KEY";

    public String getAliBuryingPointId_decode() {
        // A null cache triggers a new attempt, and passing null to the setter forces a retry;
        // otherwise decryption and preference access happen once per object.
        if (aliBuryingPointId_decode == null) {
            // getAliBuryingPointId never returns null, so decryptAES always receives a string; a
            // null result takes the fallback branch.
            aliBuryingPointId_decode = StringUtils.decryptAES(getAliBuryingPointId(), aesKey);
            if (aliBuryingPointId_decode == null) {
                // On failure, the id last saved to preferences is used, or an empty string when
                // that is also null. For example, if one object decrypts to "abc" and saves it, a
                // later object whose decryption returns null gets "abc".
                aliBuryingPointId_decode = SharedPreUtil.getString("aliBuryingPointId");
                if (aliBuryingPointId_decode == null) {
                    aliBuryingPointId_decode = "";
                }
            } else if (!aliBuryingPointId_decode.isEmpty()) {
                SharedPreUtil.putString("aliBuryingPointId", aliBuryingPointId_decode);
            }
        }
        return aliBuryingPointId_decode;
    }

    public void setAliBuryingPointId_decode(String aliBuryingPointId_decode) {
        this.aliBuryingPointId_decode = aliBuryingPointId_decode;
    }

    public String getAliBuryingPointSecret_decode() {
        // Follows the same decrypt, fall back and save sequence as the id getter, under the
        // preference key aliBuryingPointSecret.
        if (aliBuryingPointSecret_decode == null) {
            aliBuryingPointSecret_decode = StringUtils.decryptAES(getAliBuryingPointSecret(), aesKey);
            if (aliBuryingPointSecret_decode == null) {
                aliBuryingPointSecret_decode = SharedPreUtil.getString("aliBuryingPointSecret");
                if (aliBuryingPointSecret_decode == null) {
                    aliBuryingPointSecret_decode = "";
                }
            } else if (!aliBuryingPointSecret_decode.isEmpty()) {
                SharedPreUtil.putString("aliBuryingPointSecret", aliBuryingPointSecret_decode);
            }
        }
        return aliBuryingPointSecret_decode;
    }

    public void setAliBuryingPointSecret_decode(String aliBuryingPointSecret_decode) {
        this.aliBuryingPointSecret_decode = aliBuryingPointSecret_decode;
    }

    public String getAliBuryingPointId() {
        // Normalizes null to empty in the field itself, not only in the value returned.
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
        return desc == null ? "" : desc;
    }

    @Override
    public String toString() {
        // Reports raw field values, so unset strings print as null instead of the empty strings
        // the getters return; homeNewCourseName and homeFriendCircleBgUrl are left out.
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

    public static String getAesKey() {
        return aesKey;
    }
}
