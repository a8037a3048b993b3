/*
 * Holds one meeting participant's state and derives display data from it: a role code, flags for
 * online, audio and video, the name with its pinyin, and an app-status string unpacked into three
 * booleans. The setters for role, self, audio, video and online each call resetWeight, which
 * recomputes two integer sort weights: one for the member list and one for the video grid. Several
 * checks (shared screen, focus, recording, music, manager) compare this member's id with values
 * read from the SDK manager singleton's current meeting. Those checks, and resetWeight through
 * isShareScreenView, therefore need that meeting data to be in place. Getters for ids and names
 * fill null fields lazily.
 */
package com.syremex.base.trtc.bean;

import android.text.SpannableStringBuilder;

import com.syremex.base.trtc.SDKmamagerEx;
import com.syremex.base.trtc.TrtcConstant;
import com.syremex.base.utils.StringUtils;

import java.io.Serializable;

/**
 * 成员信息.
 *
 */
public class MeetingMemberInfo implements Serializable {
    private int spanStartIndex;
    private int spanEndIndex;
    private String meetingId;
    private String userId;
    private String userName;
    /**
     * Role codes as tested below are 1 host, 2 deputy host, 3 visitor and 4 spectator. 0 means
     * unset, and getUserRole turns it into 4.
     */
    private int userRole;
    /**
     * Filled by initPinyin from userName. It stays null if no non-empty name ever went through
     * setUserName.
     */
    private String[] userNamePinyim;
    private boolean isSelf = false;
    private boolean isOpenAudio = false;
    private boolean isOpenVideo = false;
    private boolean hasSmallStream = false;
    private boolean isOnline = false;
    private boolean hasMicPermission = true;
    private boolean hasCameraPermission = true;
    private boolean isAppBackground = false;
    private boolean isCallPhone = false;

    /**
     * Three-character flag string, unpacked by setAppStatus.
     */
    private String appStatus;

    /**
     * Sort weights written only by resetWeight. They have no setters, so they change only when a
     * weight-relevant setter or the constructor runs.
     */
    private int weight_gridview;
    private int weight_userlist;

    private long testTime;
    private boolean isOpenShareView;
    private long joinTime;//用户进入教室时间

    public boolean isCallPhone() {
        return isCallPhone;
    }//后台打电话

    public void setCallPhone(boolean callPhone) {
        isCallPhone = callPhone;
    }

    public int getWeight_userlist() {
        return weight_userlist;
    }

    public int getWeight_gridview() {
        return weight_gridview;
    }

    /**
     * 重置人员权重.
     */
    public void resetWeight() {
        // Sums of flag bonuses. For example, a self host with audio on gets 500+200+20=720, and
        // another host with audio and video gets 200+20+10=230. Audio and video count only while
        // online, because isOpenAudio and isOpenVideo also check isOnline.
        int weight_userlist = (isSelf() ? 500 : 0)
                + (isHost() ? 200 : 0)
                + (isDeputyHost() ? 100 : 0)
                + (isVisitor() ? 50 : 0)
                + (isShareScreenView() ? 35 : 0)
                + (isOpenAudio() ? 20 : 0)
                + (isOpenVideo() ? 10 : 0);
        this.weight_userlist = weight_userlist;

        // The grid ranks open video above role. A non-self spectator with video (200) sorts above
        // a non-self host without video (100).
        this.weight_gridview = (isSelf() ? 500 : 0)
                + (isOpenVideo() ? 200 : 0)
                + (isHost() ? 100 : 0)
                + (isDeputyHost() ? 50 : 0)
                + (isVisitor() ? 30 : 0);
    }

    public String getAppStatus() {
        // A null status is replaced by an empty string and stored, so callers never receive null.
        if (appStatus == null) {
            appStatus = "";
        }
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        // Null, or fewer than three characters, falls back to "011", which the lines below unpack
        // as not in background, mic allowed and camera allowed. Characters after the third are
        // kept in appStatus but ignored.
        if (appStatus == null || appStatus.length() < 3) {
            appStatus = "011";
        }
        this.appStatus = appStatus;
        setAppBackground(appStatus.charAt(0) == '1');
        setHasMicPermission(appStatus.charAt(1) == '1');
        setHasCameraPermission(appStatus.charAt(2) == '1');
    }

    public boolean isAppBackground() {
        return isAppBackground;
    }

    public void setAppBackground(boolean appBackground) {
        isAppBackground = appBackground;
    }

    public boolean isHasMicPermission() {
        return hasMicPermission;
    }

    public void setHasMicPermission(boolean hasMicPermission) {
        this.hasMicPermission = hasMicPermission;
    }

    public boolean isHasCameraPermission() {
        return hasCameraPermission;
    }

    public void setHasCameraPermission(boolean hasCameraPermission) {
        this.hasCameraPermission = hasCameraPermission;
    }

    public long getTestTime() {
        return testTime;
    }

    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    public MeetingMemberInfo() {
    }

    /**
     * Role starts at 4 and the weights are computed at once, so building a member already reads
     * the SDK meeting config through isShareScreenView. An empty name leaves the pinyin unset,
     * because setUserName returns early.
     */
    public MeetingMemberInfo(String meetingId, String userId, String userName) {
        this.meetingId = meetingId;
        this.userId = userId;
        this.userName = userName;
        this.userRole = 4;//默认为观众
        setUserName(userName);
        resetWeight();
    }

    public boolean isOpenShareView() {
        return isOpenShareView;
    }

    public void setOpenShareView(boolean openShareView) {
        isOpenShareView = openShareView;
    }

    public boolean isShareScreenView() {
        // The configured id is turned into text with + "". userId is read from the field here, not
        // through getUserId; a null userId compares as not equal.
        return (SDKmamagerEx.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getShareScreenUserId() + "").equals(userId);
    }

    public boolean isShareMusic() {
        // Unlike isShareScreenView, this and the three checks below call equals on the userId
        // field itself, so they need userId to be non-null.
        return userId.equals(SDKmamagerEx.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getBackgroundMusicUserId() + "");
    }

    public boolean isScreenSharer() {
        return userId.equals(SDKmamagerEx.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getShareScreenUserId() + "");
    }

    public boolean isFocusView() {
        return userId.equals(SDKmamagerEx.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getFocusScreenUserId() + "");
    }

    public boolean isTranscribeView() {
        return userId.equals(SDKmamagerEx.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getCloudRecordingUserId() + "");
    }

    public int getSpanStartIndex() {
        return spanStartIndex;
    }

    public void setSpanStartIndex(int spanStartIndex) {
        this.spanStartIndex = spanStartIndex;
    }

    public int getSpanEndIndex() {
        return spanEndIndex;
    }

    public void setSpanEndIndex(int spanEndIndex) {
        this.spanEndIndex = spanEndIndex;
    }

    public int getUserRole() {
        // 0 is treated as unset and stored back as 4. isHost through isSpectator read the field
        // directly, so a role of 0 matches none of them until this getter has run.
        if (userRole == 0) {
            userRole = 4;
        }
        return userRole;
    }

    public void setUserRole(int userRole) {
        // A role change can reorder the member, so both weights are recomputed.
        this.userRole = userRole;
        resetWeight();
    }

    public String getMeetingId() {
        if (meetingId == null) {
            meetingId = "";
        }
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getUserRoleName() {
        // Passes the raw field, so a role still at 0 is looked up as 0.
        return TrtcConstant.getRoleNames(userRole);
    }

    public String getUserId() {
        if (userId == null) {
            userId = "";
        }
        return userId;
    }

    public int getUserId_Int() {
        // Parses the id as an int, giving 0 for an empty or non-numeric id. isManager relies on
        // this.
        return StringUtils.toInt(getUserId(), 0);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        // A missing name is replaced once by a prefix plus the current userId field, then stored,
        // so later userId changes do not update it. Pinyin is not computed for this fallback.
        if (userName == null || userName.length() == 0) {
            userName = "用户" + userId;
        }
        return userName;
    }

    public String getNameTip() {
        // Builds a bracketed tag. A self host gives "(我、主持人)", another member who is a visitor
        // gives "(嘉宾)", a self spectator gives "(我)", and a non-self spectator gets null. At most
        // one role label is added, because a member holds only one role code.
        SpannableStringBuilder nameTip = isSelf ? new SpannableStringBuilder("(我") : null;
        if (isHost() || isDeputyHost() || isVisitor()) {
            if (nameTip == null) {
                nameTip = new SpannableStringBuilder("(");
            } else {
                nameTip.append('、');
            }
            if (isHost()) {
                nameTip.append("主持人");
            } else if (isDeputyHost()) {
                nameTip.append("联席主持人");
            } else if (isVisitor()) {
                nameTip.append("嘉宾");
            }
        }
        if (nameTip != null) {
            nameTip.append(')');
            return nameTip.toString();
        } else {
            return null;
        }
    }


    public void setUserName(String userName) {
        // Empty names are ignored, keeping the previous name and pinyin.
        if (StringUtils.isEmpty(userName)) {
            return;
        }
        this.userName = userName;
        initPinyin();
    }

    public void initPinyin() {
        //拼音
        userNamePinyim = StringUtils.toPinyin(userName);
    }

    public String[] getUserNamePinyim() {
        return userNamePinyim;
    }

    public void setUserNamePinyim(String[] userNamePinyim) {
        this.userNamePinyim = userNamePinyim;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
        // Being self adds 500 to both weights, so they are recomputed.
        resetWeight();
    }

    /**
     * 判断能否操作上麦申请
     * true 只有主持人、联席主持人才能处理
     */
    public boolean hasApplyList() {
        return isHost() || isDeputyHost();
    }

    public boolean hasHostPermission() {
        return isHost() || isDeputyHost();
    }

    public boolean isManager() {
        // Compares the meeting's manager id with this id parsed as an int. Any id that parses to 0
        // matches a manager id of 0.
        return SDKmamagerEx.getSingleInstance().getJoinMeetingInfo().getManageId() == getUserId_Int();
    }

    public boolean isHost() {
        return userRole == 1;
    }

    public boolean isDeputyHost() {
        return userRole == 2;
    }

    public boolean isVisitor() {
        return userRole == 3;
    }

    public boolean isSpectator() {
        return userRole == 4;
    }

    public boolean isOpenAudio() {
        // Reported as open only while online, whatever the stored flag says.
        return isOnline() && isOpenAudio;
    }

    public void setOpenAudio(boolean openAudio) {
        isOpenAudio = openAudio;
        resetWeight();
    }

    public boolean isOpenVideo() {
        return isOnline() && isOpenVideo;
    }

    public void setOpenVideo(boolean openVideo) {
        isOpenVideo = openVideo;
        resetWeight();
    }

    public boolean isHasSmallStream() {
        // Uses the raw video flag rather than isOpenVideo, so the result does not depend on
        // isOnline.
        return isOpenVideo && hasSmallStream;
    }

    public void setHasSmallStream(boolean hasSmallStream) {
        this.hasSmallStream = hasSmallStream;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
        // Each call with true restamps joinTime, even when the member is already online. Going
        // offline keeps the last join time.
        if (online) {
            setJoinTime(System.currentTimeMillis());
        }
        resetWeight();
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public String getInfoTag() {
        // Comma-joined snapshot. userName here is the raw field, so it can print null where
        // getUserName would give a fallback, and the screen-share and focus parts read the SDK
        // config.
        return userId + "," + userName + "," + userRole + "," + isOpenAudio + "," + isOpenVideo + "," + isOpenShareView + "," + isScreenSharer() + "," + isFocusView() + "," + isCallPhone();
    }

    @Override
    public String toString() {
        // Labels meetingId as roomId and userName as nickName.
        return "MeetingMemberInfo{" +
                "roomId='" + meetingId + '\'' +
                ", userId='" + userId + '\'' +
                ", nickName='" + userName + '\'' +
                ", isSelf=" + isSelf +
                ", userRole=" + userRole +
                ", isOpenAudio=" + isOpenAudio +
                ", isOpenVideo=" + isOpenVideo +
                ", isOpenShareView=" + isOpenShareView +
                ", isOnline=" + isOnline +
                ", joinTime=" + joinTime +
                ", isCallPhone=" + isCallPhone +
                '}';
    }
}
