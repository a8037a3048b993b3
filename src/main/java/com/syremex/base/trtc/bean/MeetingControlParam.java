/*
 * Carries a set of meeting control settings as a plain Serializable bean: one String room id and
 * fifteen int flags and ids, each with a getter and a setter that only read or write its field. No
 * getter substitutes defaults or checks ranges, so an unset field reads as 0, or null for roomId.
 * MeetingInfoConfig's getters behave differently and replace some 0 values. No setter touches
 * another field, so any call order gives the same state.
 */
package com.syremex.base.trtc.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape, and
 * adding, removing or retyping a field changes the stream form that earlier serialized copies were
 * written with.
 */
public class MeetingControlParam implements Serializable {
    private int audioAuthority;//麦克风权限
    private int clickPraiseAuthority;//是否开启点赞权限
    private int closeVideo;
    private int commonLayout;//全体共享布局
    private int disableAudio;//是否全员禁音
    private int disableVideo;//是否全员禁止打开摄像头
    /**
     * A separate int from meetingId; the class never compares or syncs the two.
     */
    private int id;
    private int lockMeeting;//锁定会议
    private int meetingId;//当前会议id
    private int renameAuthority;//会议重命名权限
    /**
     * The only reference field: it is null until setRoomId runs, and getRoomId returns null as-is,
     * whereas MeetingFaceVO.getRoomId swaps null for an empty string.
     */
    private String roomId;
    private int shareScreenAuthority;//是否启用屏幕共享权限
    private int strongControlAudio;//是否开启强行禁/解音
    private int strongControlVideo;//是否开启强行禁/开视频
    private int unmute;//全体禁音/解除全体禁音
    private int videoAuthority;//摄像头权限

    public int getLockMeeting() {
        return lockMeeting;
    }

    public void setLockMeeting(int lockMeeting) {
        this.lockMeeting = lockMeeting;
    }

    /**
     * Returns 0 when unset, while MeetingInfoConfig.getAudioAuthority reports 2 for a stored 0, so
     * the value 0 does not survive copying from that class into this one.
     */
    public int getAudioAuthority() {
        return audioAuthority;
    }

    public void setAudioAuthority(int audioAuthority) {
        this.audioAuthority = audioAuthority;
    }

    public int getClickPraiseAuthority() {
        return clickPraiseAuthority;
    }

    public void setClickPraiseAuthority(int clickPraiseAuthority) {
        this.clickPraiseAuthority = clickPraiseAuthority;
    }

    public int getCloseVideo() {
        return closeVideo;
    }

    public void setCloseVideo(int closeVideo) {
        this.closeVideo = closeVideo;
    }

    public int getCommonLayout() {
        return commonLayout;
    }

    public void setCommonLayout(int commonLayout) {
        this.commonLayout = commonLayout;
    }

    public int getDisableAudio() {
        return disableAudio;
    }

    public void setDisableAudio(int disableAudio) {
        this.disableAudio = disableAudio;
    }

    public int getDisableVideo() {
        return disableVideo;
    }

    public void setDisableVideo(int disableVideo) {
        this.disableVideo = disableVideo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public int getRenameAuthority() {
        return renameAuthority;
    }

    public void setRenameAuthority(int renameAuthority) {
        this.renameAuthority = renameAuthority;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getShareScreenAuthority() {
        return shareScreenAuthority;
    }

    public void setShareScreenAuthority(int shareScreenAuthority) {
        this.shareScreenAuthority = shareScreenAuthority;
    }

    public int getStrongControlAudio() {
        return strongControlAudio;
    }

    public void setStrongControlAudio(int strongControlAudio) {
        this.strongControlAudio = strongControlAudio;
    }

    public int getStrongControlVideo() {
        return strongControlVideo;
    }

    public void setStrongControlVideo(int strongControlVideo) {
        this.strongControlVideo = strongControlVideo;
    }

    public int getUnmute() {
        return unmute;
    }

    public void setUnmute(int unmute) {
        this.unmute = unmute;
    }

    public int getVideoAuthority() {
        return videoAuthority;
    }

    public void setVideoAuthority(int videoAuthority) {
        this.videoAuthority = videoAuthority;
    }
}
