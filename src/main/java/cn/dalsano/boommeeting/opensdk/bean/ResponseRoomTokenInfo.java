/*
 * Holds the fields Gson fills from a room-token or login response, mapping snake_case JSON keys
 * onto camelCase fields through @SerializedName, with a getter and setter for each. Three static
 * helpers read a JSON string from the application's SharedPreferences under "token_info" or
 * "external_token_info", parse it into this class through GsonUtils, and return one credential
 * from it. They reach the preferences through BoomMeeting.getOpenSdkConfig().getApplication().
 * Each call re-reads and re-parses the stored string, so it reflects whatever JSON was last
 * written under that key.
 */
package cn.dalsano.boommeeting.opensdk.bean;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @describe：房间token信息
 */
public class ResponseRoomTokenInfo implements Serializable {

    @SerializedName("api")
    private String api;

    @SerializedName("brtc_appid")
    private String brtcAppid;

    @SerializedName("brtc_host")
    private String brtcHost;

    @SerializedName("brtc_standby_host")
    private String brtcHostBackUp;//备用地址

    /**
     * getCacheToken returns this value after parsing the "token_info" entry.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("user_id")
    private String userId;

    /**
     * getCacheJwtToken returns this value, read from the same "token_info" entry as token.
     */
    @SerializedName("jwt_token")
    private String jwtToken;

    //以下授权参数
    @SerializedName("saas_app_id")
    private String saasAppId;

    /**
     * getExternalCacheToken returns this value, read from the separate "external_token_info" entry
     * rather than "token_info".
     */
    @SerializedName("authorization")
    private String authorization;

    @SerializedName("saas_domain")
    private String saasDomain;

    @SerializedName("saas_server_host")
    private String saasServerHost;

    @SerializedName("saas_signature")
    private String saasSignature;

    @SerializedName("saas_app_key")
    private String saasAppKey;

    /**
     * Kept as the raw JSON string; nothing in this class parses it as a number or a date.
     */
    @SerializedName("expire_time")
    private String expireTime;

    @SerializedName("nonce")
    private String nonce;

    private String extUserId;

    public String getExtUserId() {
        return extUserId;
    }

    public void setExtUserId(String extUserId) {
        this.extUserId = extUserId;
    }

    public String getBrtcAppid() {
        return brtcAppid;
    }

    public void setBrtcAppid(String brtcAppid) {
        this.brtcAppid = brtcAppid;
    }

    public String getBrtcHost() {
        return brtcHost;
    }

    public void setBrtcHost(String brtcHost) {
        this.brtcHost = brtcHost;
    }

    public String getBrtcHostBackUp() {
        return brtcHostBackUp;
    }

    public void setBrtcHostBackUp(String brtcHostBackUp) {
        this.brtcHostBackUp = brtcHostBackUp;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getSaasAppId() {
        return saasAppId;
    }

    public void setSaasAppId(String saasAppId) {
        this.saasAppId = saasAppId;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getSaasDomain() {
        return saasDomain;
    }

    public void setSaasDomain(String saasDomain) {
        this.saasDomain = saasDomain;
    }

    public String getSaasServerHost() {
        return saasServerHost;
    }

    public void setSaasServerHost(String saasServerHost) {
        this.saasServerHost = saasServerHost;
    }

    public String getSaasSignature() {
        return saasSignature;
    }

    public void setSaasSignature(String saasSignature) {
        this.saasSignature = saasSignature;
    }

    public String getSaasAppKey() {
        return saasAppKey;
    }

    public void setSaasAppKey(String saasAppKey) {
        this.saasAppKey = saasAppKey;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    @Override
    public String toString() {
        // Includes only api, token, userId and jwtToken; the brtc fields, the saas fields,
        // authorization, expireTime, nonce and extUserId are left out.
        return "ResponseRoomTokenInfo{" +
                "api='" + api + '\'' +
                ", token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", jwtToken='" + jwtToken + '\'' +
                '}';
    }

    /**
     * Parses the whole "token_info" entry and returns its jwtToken. A null parse result gives "",
     * but a parsed object whose JSON lacked "jwt_token" gives null, so callers can see either
     * value.
     */
    public static String getCacheJwtToken() {
        ResponseRoomTokenInfo responseRoomTokenInfo = GsonUtils.gsonToBean(SharePreferenceUtils.getString(BoomMeeting.getOpenSdkConfig().getApplication(), "token_info"), ResponseRoomTokenInfo.class);
        if (responseRoomTokenInfo == null) {
            return "";
        }
        return responseRoomTokenInfo.jwtToken;
    }

    /**
     * Reads "token_info" the same way as getCacheJwtToken but returns the token field. It gives ""
     * when nothing was parsed and null when "token" was absent.
     */
    public static String getCacheToken() {
        ResponseRoomTokenInfo responseRoomTokenInfo = GsonUtils.gsonToBean(SharePreferenceUtils.getString(BoomMeeting.getOpenSdkConfig().getApplication(), "token_info"), ResponseRoomTokenInfo.class);
        if (responseRoomTokenInfo == null) {
            return "";
        }
        return responseRoomTokenInfo.token;
    }

    /**
     * Reads "external_token_info" instead and returns its authorization field, with the same "" on
     * a null parse.
     */
    public static String getExternalCacheToken() {
        ResponseRoomTokenInfo responseRoomTokenInfo = GsonUtils.gsonToBean(SharePreferenceUtils.getString(BoomMeeting.getOpenSdkConfig().getApplication(), "external_token_info"), ResponseRoomTokenInfo.class);
        if (responseRoomTokenInfo == null) {
            return "";
        }
        return responseRoomTokenInfo.authorization;
    }
}
