/*
 * Carries boolean flags, each named for a room interface element that can be hidden, with a getter
 * and a setter for each and no other logic. Most flags start false, but hidePrivateChat,
 * autoHidePager, hideUserListArrow, hideAIBackgroud and hideMoreNotice start true. Setters return
 * void, so unlike BMRoomConfig its calls cannot be chained.
 */
package cn.dalsano.boommeeting.opensdk.room;

public class BMRoomAppearanceConfig {
    /**
     * Under Java rules, a boolean field without an initializer in these declarations starts false.
     */
    private boolean hideRoomNum, hideLockMeeting;
    private boolean hideVote, hideSignin, hideCloudRecord, hideOnlyMainLayout;
    /**
     * Of these three, only hidePrivateChat starts true, so a new instance already returns true
     * from isHidePrivateChat.
     */
    private boolean hidePrivateChat = true, hideChatSetting, hideChatNotice;
    /**
     * autoHidePager is the one flag here without the hide prefix. It starts true, while
     * hideMoreFile and hideMoreLike start false.
     */
    private boolean hideMoreFile, hideMoreLike, autoHidePager = true;
    /**
     * hideUserListArrow starts true; hideGroupChat and hideModifyName start false.
     */
    private boolean hideUserListArrow = true, hideGroupChat, hideModifyName;
    /**
     * hideAIBackgroud and hideMoreNotice start true; hideSkin, hideMoreShare and hideMoreSeeting
     * start false.
     */
    private boolean hideAIBackgroud = true, hideSkin, hideMoreNotice = true, hideMoreShare, hideMoreSeeting;
    private boolean hideEndMeetingConfirm;

    /**
     * Adds nothing to the field initializers, so every new instance begins with the same defaults.
     */
    public BMRoomAppearanceConfig() {
    }

    public boolean isHideRoomNum() {
        return hideRoomNum;
    }

    public void setHideRoomNum(boolean hideRoomNum) {
        this.hideRoomNum = hideRoomNum;
    }

    public boolean isHideLockMeeting() {
        return hideLockMeeting;
    }

    public void setHideLockMeeting(boolean hideLockMeeting) {
        this.hideLockMeeting = hideLockMeeting;
    }

    public boolean isHideVote() {
        return hideVote;
    }

    public void setHideVote(boolean hideVote) {
        this.hideVote = hideVote;
    }

    public boolean isHideSignin() {
        return hideSignin;
    }

    public void setHideSignin(boolean hideSignin) {
        this.hideSignin = hideSignin;
    }

    public boolean isHideCloudRecord() {
        return hideCloudRecord;
    }

    public void setHideCloudRecord(boolean hideCloudRecord) {
        this.hideCloudRecord = hideCloudRecord;
    }

    public boolean isHideOnlyMainLayout() {
        return hideOnlyMainLayout;
    }

    public void setHideOnlyMainLayout(boolean hideOnlyMainLayout) {
        this.hideOnlyMainLayout = hideOnlyMainLayout;
    }

    public boolean isHidePrivateChat() {
        return hidePrivateChat;
    }

    /**
     * The flag starts true, so only a call with false changes its state.
     */
    public void setHidePrivateChat(boolean hidePrivateChat) {
        this.hidePrivateChat = hidePrivateChat;
    }

    public boolean isHideChatSetting() {
        return hideChatSetting;
    }

    public void setHideChatSetting(boolean hideChatSetting) {
        this.hideChatSetting = hideChatSetting;
    }

    public boolean isHideChatNotice() {
        return hideChatNotice;
    }

    public void setHideChatNotice(boolean hideChatNotice) {
        this.hideChatNotice = hideChatNotice;
    }

    public boolean isHideMoreFile() {
        return hideMoreFile;
    }

    public void setHideMoreFile(boolean hideMoreFile) {
        this.hideMoreFile = hideMoreFile;
    }

    public boolean isHideMoreLike() {
        return hideMoreLike;
    }

    public void setHideMoreLike(boolean hideMoreLike) {
        this.hideMoreLike = hideMoreLike;
    }

    public boolean isAutoHidePager() {
        return autoHidePager;
    }

    /**
     * Starts true; passing false is the only way to move it off its default.
     */
    public void setAutoHidePager(boolean autoHidePager) {
        this.autoHidePager = autoHidePager;
    }

    public boolean isHideUserListArrow() {
        return hideUserListArrow;
    }

    /**
     * Starts true; a call with false is needed to turn it off.
     */
    public void setHideUserListArrow(boolean hideUserListArrow) {
        this.hideUserListArrow = hideUserListArrow;
    }

    public boolean isHideGroupChat() {
        return hideGroupChat;
    }

    public void setHideGroupChat(boolean hideGroupChat) {
        this.hideGroupChat = hideGroupChat;
    }

    public boolean isHideModifyName() {
        return hideModifyName;
    }

    public void setHideModifyName(boolean hideModifyName) {
        this.hideModifyName = hideModifyName;
    }

    public boolean isHideAIBackgroud() {
        return hideAIBackgroud;
    }

    /**
     * Starts true, so calling with true has no effect on a fresh instance.
     */
    public void setHideAIBackgroud(boolean hideAIBackgroud) {
        this.hideAIBackgroud = hideAIBackgroud;
    }

    public boolean isHideSkin() {
        return hideSkin;
    }

    public void setHideSkin(boolean hideSkin) {
        this.hideSkin = hideSkin;
    }

    public boolean isHideMoreNotice() {
        return hideMoreNotice;
    }

    /**
     * Starts true, like hideAIBackgroud; only false changes it.
     */
    public void setHideMoreNotice(boolean hideMoreNotice) {
        this.hideMoreNotice = hideMoreNotice;
    }

    public boolean isHideMoreShare() {
        return hideMoreShare;
    }

    public void setHideMoreShare(boolean hideMoreShare) {
        this.hideMoreShare = hideMoreShare;
    }

    public boolean isHideMoreSeeting() {
        return hideMoreSeeting;
    }

    public void setHideMoreSeeting(boolean hideMoreSeeting) {
        this.hideMoreSeeting = hideMoreSeeting;
    }

    public boolean isHideEndMeetingConfirm() {
        return hideEndMeetingConfirm;
    }

    public void setHideEndMeetingConfirm(boolean hideEndMeetingConfirm) {
        this.hideEndMeetingConfirm = hideEndMeetingConfirm;
    }
}
