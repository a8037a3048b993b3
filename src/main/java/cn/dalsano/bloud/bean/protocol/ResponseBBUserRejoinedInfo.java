/*
 * Push that a user rejoined; here info is plain text, not a UserInfoBean.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseBBUserRejoinedInfo extends ResponseBase {

    private String userId;
    private String info;

    public String getUserId() {
        return userId;
    }

    public String getInfo() {
        return info;
    }
}
