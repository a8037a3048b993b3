/*
 * Push that a user joined: id, info and mode, as in UserBean but without the stream list.
 */
package cn.dalsano.bloud.bean.protocol;

public class ResponseBBRemoteJoinUserInfo extends ResponseBase {

    private String userId;
    private UserInfoBean info;
    private int mode;

    public String getUserId() {
        return userId;
    }

    public UserInfoBean getInfo() {
        return info;
    }

    public int getMode() {
        return mode;
    }
}
