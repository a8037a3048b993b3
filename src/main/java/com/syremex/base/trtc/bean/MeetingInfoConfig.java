/*
 * Holds a meeting's configuration as a Serializable bean: int permission and status flags, user
 * ids tied to some flags, a room name, a background image list and a virtual background URL.
 * Several getters write to the object: five authority-style getters turn 0 into 2,
 * getVirtualBackground turns 0 into 1, and the name, URL and list getters replace null with an
 * empty value, each storing the result. Three user-id getters instead return 0 while their paired
 * flag is 0, leaving the stored id intact. A read can therefore change what is later serialized,
 * and a value set to 0 or null is not always what comes back.
 */
package com.syremex.base.trtc.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetingInfoConfig implements Serializable {
    private int allowOpenAudio;
    private int allowOpenVideo;
    private int audioAuthority;//麦克风权限
    private List<ItemBackImage> backGroundList;
    private int clickPraiseAuthority;//是否开启点赞权限
    private int closeVideo;
    private int commonLayout;//全体共享布局
    private int dataAuthority;//数据下载权限
    private int deleteFlag;
    private int disableAudio;//是否全员禁音
    private int disableMessage;
    private int disableVideo;//是否全员禁止打开摄像头
    private int fair;
    /**
     * A separate int from meetingId; nothing in the class keeps the two in step.
     */
    private int id;
    private int joinHeadPicture;//开启头像上传
    private int lockMeeting;//是否锁定会议
    private int maxSeatCount;
    /**
     * Nothing here checks that this id matches an entry in backGroundList.
     */
    private int meetingBackgroundId;
    private int meetingId;//当前会议id
    private int renameAuthority;//会议重命名权限
    private String roomName;
    private int roomType;
    private int shareMicroStatus;//开启麦位共享
    private int shareScreenAuthority;//是否启用屏幕共享权限
    private int strongControlAudio;//是否开启强行禁/解音
    private int strongControlVideo;//是否开启强行禁/开视频
    private int unmute;//全体禁音/解除全体禁音
    private int videoAuthority;//摄像头权限
    private int virtualBackground;//虚拟背景
    private String virtualBackgroundPictureUrl;
    private int whitening;//美白
    private int cloudRecording;//是否开启云录制
    private int cloudRecordingUserId;//开启云录制的用户id
    private int focusScreen;//是否开启焦点屏幕
    private int focusScreenUserId;//焦点屏幕的使用Id
    private int shareScreen;//是否开启桌面共享
    private int shareScreenUserId;//开启桌面共享的用户id
    private int shareScreenVoice;//是否开启分享电脑声音
    private int speechMode;//主持人语音模式
    private int backgroundMusicStatus;
    private int backgroundMusicUserId;

    //互动属性
    private int sendAllMsg;//PC 开启全体消息权限
    private int courseShowTime;//课程开始/结束 是否展示参与时长,  1：展示   0 ： 不展示
    private int questionnaireShowTime;//课程开始/结束 是否展示问卷,  1：展示   0 ： 不展示
    private int prefectureShowTime;//课程开始/结束 是否展示专区,  1：展示   0 ： 不展示
    private int seatShowTime;//课程开始/结束 是否展示关闭座位,  1：展示   0 ： 不展示

    /**
     * These accessors sit above the askAiShowTime declaration, which Java permits because methods
     * may use fields declared anywhere in the class body.
     */
    public int getAskAiShowTime() {
        return askAiShowTime;
    }

    public void setAskAiShowTime(int askAiShowTime) {
        this.askAiShowTime = askAiShowTime;
    }

    private int askAiShowTime;//问AI功能

    public int getLockMeeting() {
        return lockMeeting;
    }

    public void setLockMeeting(int lockMeeting) {
        this.lockMeeting = lockMeeting;
    }

    public int getSeatShowTime() {
        return seatShowTime;
    }

    public void setSeatShowTime(int seatShowTime) {
        this.seatShowTime = seatShowTime;
    }

    public int getBackgroundMusicStatus() {
        return backgroundMusicStatus;
    }

    public void setBackgroundMusicStatus(int backgroundMusicStatus) {
        this.backgroundMusicStatus = backgroundMusicStatus;
    }

    /**
     * Unlike the cloud recording, focus screen and share screen ids, this id is not masked by its
     * status flag and is returned even while backgroundMusicStatus is 0.
     */
    public int getBackgroundMusicUserId() {
        return backgroundMusicUserId;
    }

    public void setBackgroundMusicUserId(int backgroundMusicUserId) {
        this.backgroundMusicUserId = backgroundMusicUserId;
    }

    public int getCourseShowTime() {
        return courseShowTime;
    }

    public void setCourseShowTime(int courseShowTime) {
        this.courseShowTime = courseShowTime;
    }

    public int getSendAllMsg() {
        return sendAllMsg;
    }

    public void setSendAllMsg(int sendAllMsg) {
        this.sendAllMsg = sendAllMsg;
    }

    public int getPrefectureShowTime() {
        return prefectureShowTime;
    }

    public void setPrefectureShowTime(int prefectureShowTime) {
        this.prefectureShowTime = prefectureShowTime;
    }

    public int getQuestionnaireShowTime() {
        return questionnaireShowTime;
    }

    public void setQuestionnaireShowTime(int questionnaireShowTime) {
        this.questionnaireShowTime = questionnaireShowTime;
    }

    public int getDataAuthority() {
        return dataAuthority;
    }

    public void setDataAuthority(int dataAuthority) {
        this.dataAuthority = dataAuthority;
    }

    public int getShareMicroStatus() {
        return shareMicroStatus;
    }

    public void setShareMicroStatus(int shareMicroStatus) {
        this.shareMicroStatus = shareMicroStatus;
    }

    public int getJoinHeadPicture() {
        return joinHeadPicture;
    }

    public void setJoinHeadPicture(int joinHeadPicture) {
        this.joinHeadPicture = joinHeadPicture;
    }

    public int getShareScreenAuthority() {
        return shareScreenAuthority;
    }

    public void setShareScreenAuthority(int shareScreenAuthority) {
        this.shareScreenAuthority = shareScreenAuthority;
    }

    /**
     * Treats 0 as unset: it replaces 0 with 2 and stores it. So setAudioAuthority(0) followed by
     * this getter yields 2, and a 0 can never be read back. A stored 1 returns 1 unchanged.
     */
    public int getAudioAuthority() {
        if (audioAuthority == 0) {
            audioAuthority = 2;
        }
        return audioAuthority;
    }

    public void setAudioAuthority(int audioAuthority) {
        this.audioAuthority = audioAuthority;
    }

    /**
     * Same 0-to-2 rule as getAudioAuthority; after the first read the field itself holds 2, so a
     * later serialized copy carries 2 rather than 0.
     */
    public int getCloseVideo() {
        if (closeVideo == 0) {
            closeVideo = 2;
        }
        return closeVideo;
    }

    public void setCloseVideo(int closeVideo) {
        this.closeVideo = closeVideo;
    }

    /**
     * Same write-back of 2 for 0; all other values, negatives included, pass through untouched.
     */
    public int getCommonLayout() {
        if (commonLayout == 0) {
            commonLayout = 2;
        }
        return commonLayout;
    }

    public void setCommonLayout(int commonLayout) {
        this.commonLayout = commonLayout;
    }

    /**
     * Returns the stored value with no default, so this flag can read as 0 where getAudioAuthority
     * cannot.
     */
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

    /**
     * Also maps 0 to 2 and stores it, so callers cannot tell a stored 0 from a stored 2.
     */
    public int getUnmute() {
        if (unmute == 0) {
            unmute = 2;
        }
        return unmute;
    }

    public void setUnmute(int unmute) {
        this.unmute = unmute;
    }

    /**
     * The last of the five getters that turn 0 into 2. They share no helper, so changing that
     * default means editing each one.
     */
    public int getVideoAuthority() {
        if (videoAuthority == 0) {
            videoAuthority = 2;
        }
        return videoAuthority;
    }

    public void setVideoAuthority(int videoAuthority) {
        this.videoAuthority = videoAuthority;
    }

    public int getClickPraiseAuthority() {
        return clickPraiseAuthority;
    }

    public void setClickPraiseAuthority(int clickPraiseAuthority) {
        this.clickPraiseAuthority = clickPraiseAuthority;
    }

    public int getRenameAuthority() {
        return renameAuthority;
    }

    public void setRenameAuthority(int renameAuthority) {
        this.renameAuthority = renameAuthority;
    }

    public int getCloudRecording() {
        return cloudRecording;
    }

    public void setCloudRecording(int cloudRecording) {
        this.cloudRecording = cloudRecording;
    }

    public int getCloudRecordingUserId() {
        // Masks the id with the cloudRecording flag. With id 42 stored and the flag at 0, this
        // returns 0. After setCloudRecording(1) it returns 42 again, because the stored id is
        // never cleared, so setter order does not matter.
        return cloudRecording == 0 ? 0 : cloudRecordingUserId;
    }

    public void setCloudRecordingUserId(int cloudRecordingUserId) {
        this.cloudRecordingUserId = cloudRecordingUserId;
    }

    public int getFocusScreen() {
        return focusScreen;
    }

    public void setFocusScreen(int focusScreen) {
        this.focusScreen = focusScreen;
    }

    public int getFocusScreenUserId() {
        // Same masking against focusScreen; any nonzero flag, not only 1, exposes the stored id.
        return focusScreen == 0 ? 0 : focusScreenUserId;
    }

    public void setFocusScreenUserId(int focusScreenUserId) {
        this.focusScreenUserId = focusScreenUserId;
    }

    /**
     * Not masked by shareScreen, so this flag reads as stored even while shareScreen is 0.
     */
    public int getShareScreenVoice() {
        return shareScreenVoice;
    }

    public void setShareScreenVoice(int shareScreenVoice) {
        this.shareScreenVoice = shareScreenVoice;
    }

    public int getShareScreen() {
        return shareScreen;
    }

    public void setShareScreen(int shareScreen) {
        this.shareScreen = shareScreen;
    }

    public int getShareScreenUserId() {
        // Masked by shareScreen the same way; an id set earlier reappears once the flag is
        // nonzero.
        return shareScreen == 0 ? 0 : shareScreenUserId;
    }

    public void setShareScreenUserId(int shareScreenUserId) {
        this.shareScreenUserId = shareScreenUserId;
    }

    public void setFair(int fair) {
        this.fair = fair;
    }

    public void setWhitening(int whitening) {
        this.whitening = whitening;
    }

    public int getWhitening() {
        return whitening;
    }

    public int getFair() {
        return fair;
    }

    public int getAllowOpenAudio() {
        return allowOpenAudio;
    }

    public void setAllowOpenAudio(int allowOpenAudio) {
        this.allowOpenAudio = allowOpenAudio;
    }

    public int getAllowOpenVideo() {
        return allowOpenVideo;
    }

    public void setAllowOpenVideo(int allowOpenVideo) {
        this.allowOpenVideo = allowOpenVideo;
    }

    public List<ItemBackImage> getBackGroundList() {
        // Creates and keeps an empty ArrayList when the field is null. The returned list is the
        // field itself, so items added through it stay in this object.
        if (null == backGroundList) {
            backGroundList = new ArrayList<>();
        }
        return backGroundList;
    }

    public void setBackGroundList(List<ItemBackImage> backGroundList) {
        this.backGroundList = backGroundList;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getDisableAudio() {
        return disableAudio;
    }

    public void setDisableAudio(int disableAudio) {
        this.disableAudio = disableAudio;
    }

    public int getDisableMessage() {
        return disableMessage;
    }

    public void setDisableMessage(int disableMessage) {
        this.disableMessage = disableMessage;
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

    /**
     * No bounds check: 0 or negative counts are stored and returned as given.
     */
    public int getMaxSeatCount() {
        return maxSeatCount;
    }

    public void setMaxSeatCount(int maxSeatCount) {
        this.maxSeatCount = maxSeatCount;
    }

    public int getMeetingBackgroundId() {
        return meetingBackgroundId;
    }

    public void setMeetingBackgroundId(int meetingBackgroundId) {
        this.meetingBackgroundId = meetingBackgroundId;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public String getRoomName() {
        // Swaps null for the empty string and stores it, so this getter never returns null.
        if (null == roomName)
            roomName = "";
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getSpeechMode() {
        return speechMode;
    }

    public void setSpeechMode(int speechMode) {
        this.speechMode = speechMode;
    }

    public int getVirtualBackground() {
        // Defaults 0 to 1 rather than 2, and stores it; 2 or any other nonzero value is returned
        // unchanged.
        if (virtualBackground == 0) {
            virtualBackground = 1;
        }
        return virtualBackground;
    }

    public void setVirtualBackground(int virtualBackground) {
        this.virtualBackground = virtualBackground;
    }

    public String getVirtualBackgroundPictureUrl() {
        // Same null-to-empty write-back as getRoomName, so an empty result covers both an unset
        // URL and one set to empty.
        if (virtualBackgroundPictureUrl == null)
            virtualBackgroundPictureUrl = "";
        return virtualBackgroundPictureUrl;
    }

    public void setVirtualBackgroundPictureUrl(String virtualBackgroundPictureUrl) {
        this.virtualBackgroundPictureUrl = virtualBackgroundPictureUrl;
    }
}
