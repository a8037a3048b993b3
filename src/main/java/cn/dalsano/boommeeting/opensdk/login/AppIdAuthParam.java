/*
 * Holds the credentials and profile fields for a login request. Every setter returns this, so a
 * parameter object can be built in one chained expression, as LoginRepository does.
 */
package cn.dalsano.boommeeting.opensdk.login;

public class AppIdAuthParam {


    /**
     * token 过期时间
     */
    private String expireTime;
    /**
     * Passed through as given, like signature and expireTime; nothing here computes or checks it.
     */
    private String nonce;
    private String corpId;

    /**
     * Sent as the user id in getRoomTokenInfo's request.
     */
    private String userId;
    /**
     * userName and avatar are sent only by the external login request.
     */
    private String userName;
    /**
     * 第三方用户id
     */
    private String extUserId;
    /**
     * Not sent in any request; LoginRepository stores it in preferences under the external_accent
     * key.
     */
    private String account;
    private String signature;


    private String avatar;


    public String getExpireTime() {
        return expireTime;
    }

    public AppIdAuthParam setExpireTime(String expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    public String getNonce() {
        return nonce;
    }

    public AppIdAuthParam setNonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public String getCorpId() {
        return corpId;
    }

    public AppIdAuthParam setCorpId(String corpId) {
        this.corpId = corpId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public AppIdAuthParam setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getSignature() {
        return signature;
    }

    public AppIdAuthParam setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public AppIdAuthParam setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getExtUserId() {
        return extUserId;
    }

    public AppIdAuthParam setExtUserId(String extUserId) {
        this.extUserId = extUserId;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public AppIdAuthParam setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public AppIdAuthParam setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }
}
