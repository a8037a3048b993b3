/*
 * Holds one process-wide set of UI customization switches, plus a meeting-handle listener, which a
 * host sets before a meeting and the meeting screens read back. The instance is created lazily on
 * the first getInstance call and kept in a static field, so every caller shares the same values
 * until they are changed. Most flags default to true. isShowCall, isAiEnabled, isShowBeauty,
 * isShowVirtualBg and isShowDocument start false, and the user list starts with one column.
 */
package cn.dalsano.boommeeting.sdk;

import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;

public final class CustomConfig {

    private boolean isShowCall;
    private boolean isShowNotEnrolledList = true;
    private boolean isShowSetingMicCamera = true;
    private boolean isShowPersonalSettingMicCamera = true;
    private boolean isShowPersonalSettingJoinCueVoice = true;
    private boolean isShowHeadphoneReceiver = true;
    private boolean isShowCloseVoice = true;
    /**
     * Column count of the user list; 1 until changed.
     */
    private int userListColumns = 1;
    private boolean isAiEnabled;
    private boolean isShowBeauty;
    private boolean isShowVirtualBg;
    private boolean isShowDocument;
    private boolean isShowLockScreenOrSoundOrNotice = true;

    private OnMeetingHandleListener onMeetingHandleListener;

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static CustomConfig custom_config;

    public static CustomConfig getInstance() {
        if (custom_config == null) {
            custom_config = new CustomConfig();
        }
        return custom_config;
    }

    private CustomConfig() {
    }

    /**
     * 自定义会议设置相关
     */
    public CustomConfig setOnMeetingHandleListener(OnMeetingHandleListener onMeetingHandleListener) {
        this.onMeetingHandleListener = onMeetingHandleListener;
        return this;
    }

    /**
     * @return 自定义监听
     */
    public OnMeetingHandleListener getOnMeetingHandleListener() {
        return onMeetingHandleListener;
    }

    public void setShowCall(boolean showCall) {
        isShowCall = showCall;
    }

    public boolean isShowCall() {
        return isShowCall;
    }

    public boolean isShowNotEnrolledList() {
        return isShowNotEnrolledList;
    }

    public void setShowNotEnrolledList(boolean showNotEnrolledList) {
        this.isShowNotEnrolledList = showNotEnrolledList;
    }

    public boolean isShowSetingMicCamera() {
        return isShowSetingMicCamera;
    }

    public void setShowSetingMicCamera(boolean showSetingMicCamera) {
        isShowSetingMicCamera = showSetingMicCamera;
    }

    public boolean isShowPersonalSettingMicCamera() {
        return isShowPersonalSettingMicCamera;
    }

    public void setShowPersonalSettingMicCamera(boolean showPersonalSettingMicCamera) {
        isShowPersonalSettingMicCamera = showPersonalSettingMicCamera;
    }

    /**
     * Reads the flag written by setShowPersonalSettingJoinCueVoice; the getter and setter names
     * differ.
     */
    public boolean isShowSettingJoinCueVoice() {
        return isShowPersonalSettingJoinCueVoice;
    }

    public void setShowPersonalSettingJoinCueVoice(boolean showPersonalSettingJoinCue) {
        isShowPersonalSettingJoinCueVoice = showPersonalSettingJoinCue;
    }

    /**
     * Reads the flag written by setShowHeadphoneReceiver.
     */
    public boolean isShowHeadphone() {
        return isShowHeadphoneReceiver;
    }

    public void setShowHeadphoneReceiver(boolean showHeadphoneReceiver) {
        isShowHeadphoneReceiver = showHeadphoneReceiver;
    }

    /**
     * Reads the flag written by setShowCloseVoiceConfig, which defaults to true.
     */
    public boolean isShowCloseVoiceConfig() {
        return isShowCloseVoice;
    }

    public void setShowCloseVoiceConfig(boolean showCloseVoice) {
        isShowCloseVoice = showCloseVoice;
    }

    /**
     * Stored as given with no range check, so readers may get any int, including zero or a
     * negative number.
     */
    public void setUserListColumns(int columns) {
        this.userListColumns = columns;
    }

    public int getUserListColumns() {
        return userListColumns;
    }

    public boolean isAiEnabled() {
        return isAiEnabled;
    }

    public void setAiEnabled(boolean aiEnabled) {
        isAiEnabled = aiEnabled;
    }

    public boolean isShowBeauty() {
        return isShowBeauty;
    }

    public void setShowBeauty(boolean showBeauty) {
        isShowBeauty = showBeauty;
    }

    public boolean isShowVirtualBg() {
        return isShowVirtualBg;
    }

    public void setShowVirtualBg(boolean isShowVirtualBg) {
        this.isShowVirtualBg = isShowVirtualBg;
    }

    public boolean isShowDocument() {
        return isShowDocument;
    }

    public void setShowDocument(boolean showDocument) {
        isShowDocument = showDocument;
    }

    public boolean isShowLockScreenOrSoundOrNotice() {
        return isShowLockScreenOrSoundOrNotice;
    }

    public void setShowLockScreenOrSoundOrNotice(boolean isShowLockScreenOrSoundOrNotice) {
        this.isShowLockScreenOrSoundOrNotice = isShowLockScreenOrSoundOrNotice;
    }
}
