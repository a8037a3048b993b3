/*
 * Carries a requested change to one user's profile, identified by userId, and is handed to the
 * adapter's updateUserInfo method. Only userId is set by the constructor, and the name, info and
 * permission fields stay null until set. The three hand-raise flags are boxed Booleans that stay
 * null until their setters are called, while the reset flag is a primitive that defaults to false.
 */
package cn.dalsano.boomcore.adapter;

import cn.dalsano.boomcore.BCConstant;

/**
 * 更改用户资料
 */
public class BCUpdateUserInfo {

    private String userId;

    private String nickName;
    /**
     * 用户权限
     */
    private BCConstant.BCUserPermission permission;

    private BCConstant.BCUserPermission proPermission;

    /**
     * 用户信息
     */
    private String info;

    /**
     * 自定义扩展信息
     */
    private String customInfo;

    /**
     * 是否是举手
     */
    private Boolean raiseHands;

    /**
     * 是否是音频举手
     */
    private Boolean aduioRaiseHands;

    /**
     * 是否是视频举手
     */
    private Boolean videoRaiseHands;

    /**
     * Primitive, so it reads false unless setResetInfo(true) is called.
     */
    private boolean isResetInfo;


    /**
     * 更改用户资料
     *
     * @param userId
     */
    public BCUpdateUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public BCConstant.BCUserPermission getPermission() {
        return permission;
    }

    public void setPermission(BCConstant.BCUserPermission permission) {
        this.permission = permission;
    }

    public BCConstant.BCUserPermission getProPermission() {
        return proPermission;
    }


    public void setProPermission(BCConstant.BCUserPermission proPermission) {
        this.proPermission = proPermission;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }


    /**
     * Returns null when setRaiseHands was never called, so unboxing the result directly can throw
     * NullPointerException.
     */
    public Boolean isRaiseHands() {
        return raiseHands;
    }

    /**
     * @param raiseHands 是否举手
     */
    public void setRaiseHands(boolean raiseHands) {
        this.raiseHands = raiseHands;
    }

    public Boolean isVideoRaiseHands() {
        return videoRaiseHands;
    }

    public Boolean isAudioRaiseHands() {
        return aduioRaiseHands;
    }

    /**
     * Stores into the field aduioRaiseHands; like the other hand-raise setters it takes a
     * primitive, so once called the field cannot go back to null through a setter.
     */
    public void setAudioRaiseHands(boolean audioRaiseHands) {
        this.aduioRaiseHands = audioRaiseHands;
    }

    public void setVideoRaiseHands(boolean videoRaiseHands) {
        this.videoRaiseHands = videoRaiseHands;
    }

    public void setResetInfo(boolean resetInfo) {
        isResetInfo = resetInfo;
    }

    public boolean isResetInfo() {
        return isResetInfo;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    /**
     * @param customInfo 自定义信息
     */
    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }
}
