/*
 * A user entry of a user-list page: id, the server-kept info object, that user's published streams
 * and the mode value. Every field has a setter, so entries can also be built locally.
 */
package cn.dalsano.bloud.bean.protocol;

import java.util.List;

public class UserBean {

    private String userId;
    private UserInfoBean info;
    private List<StreamBean> streams;
    private int mode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserInfoBean getInfo() {
        return info;
    }

    public void setInfo(UserInfoBean info) {
        this.info = info;
    }

    public List<StreamBean> getStreams() {
        return streams;
    }

    public void setStreams(List<StreamBean> streams) {
        this.streams = streams;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
