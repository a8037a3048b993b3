/*
 * Push that a user's info object changed, with the user's id and the new info.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseBBUpdateUserInfo extends ResponseBase {

    private String userId;
    private UserInfoBean info;

    public String getUserId() {
        return userId;
    }

    public UserInfoBean getInfo() {
        return info;
    }
}
