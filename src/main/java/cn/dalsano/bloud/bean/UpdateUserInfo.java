/*
 * Bundles the values for a user update; they are fixed at construction and read back through
 * getters, and the strings are returned exactly as passed, including null.
 */
package cn.dalsano.bloud.bean;

public class UpdateUserInfo {


    private String nickName;
    private String permission;
    private String extendInfo;
    private String customInfo;
    private String info;
    private Boolean raiseHands;

    public UpdateUserInfo(String nickName, String permission, String extendInfo, String customInfo,
                          String info,Boolean raiseHands) {
        this.nickName = nickName;
        this.permission = permission;
        this.extendInfo = extendInfo;
        this.customInfo = customInfo;
        this.info = info;
        this.raiseHands = raiseHands;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPermission() {
        return permission;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Treats null as false, so an instance built without raiseHands reads the same as one built
     * with false, and the boxed result is never null.
     */
    public Boolean getRaiseHands() {
        return raiseHands != null && raiseHands;
    }
}
