package com.syremex.base.trtc.bean;

import java.io.Serializable;

public class ItemApply implements Serializable {

    private String userId;
    private String userId_Int;
    private boolean openAudio;
    private boolean online;
    private boolean openVideo;
    private boolean openShareView;
    private boolean self;
    private String tag;
    private String userName;
    private boolean command;
    private String tips;
    private boolean callPhone;
    private int appStatus;
    private int userRole;
    private int id;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId_Int() {
        return userId_Int;
    }

    public void setUserId_Int(String userId_Int) {
        this.userId_Int = userId_Int;
    }

    public boolean isOpenAudio() {
        return openAudio;
    }

    public void setOpenAudio(boolean openAudio) {
        this.openAudio = openAudio;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isOpenVideo() {
        return openVideo;
    }

    public void setOpenVideo(boolean openVideo) {
        this.openVideo = openVideo;
    }

    public boolean isOpenShareView() {
        return openShareView;
    }

    public void setOpenShareView(boolean openShareView) {
        this.openShareView = openShareView;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isCommand() {
        return command;
    }

    public void setCommand(boolean command) {
        this.command = command;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isCallPhone() {
        return callPhone;
    }

    public void setCallPhone(boolean callPhone) {
        this.callPhone = callPhone;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
