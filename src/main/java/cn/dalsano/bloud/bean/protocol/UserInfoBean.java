/*
 * Mutable holder of one user's server-side info, used as the info in join pushes, update pushes
 * and user-list entries. Every field has a plain getter and setter with no checks.
 */
package cn.dalsano.bloud.bean.protocol;

/**
 * The info object of a user as the server keeps it; userinfo and customInfo are free JSON objects.
 */
public class UserInfoBean {

    private String id;
    private String nickname;
    private String device;
    private String network;
    private String platform;
    /**
     * Kept as free text; nothing here checks its value.
     */
    private String permission;
    /**
     * Typed as Object so each JSON object keeps whatever shape it has; callers must check the
     * runtime type before casting.
     */
    private Object userinfo;
    private Object customInfo;
    /**
     * False unless set.
     */
    private boolean sync;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public Object getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(Object userinfo) {
        this.userinfo = userinfo;
    }

    public Object getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Object customInfo) {
        this.customInfo = customInfo;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
