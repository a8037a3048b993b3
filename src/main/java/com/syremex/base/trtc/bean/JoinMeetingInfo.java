/*
 * Gathers the state of a meeting join in one serializable bean. It holds ids, names, time strings
 * and long timestamps, int flags for permissions and group settings, member lists, menu and layout
 * config, and nested objects such as the timer and related zones. Nothing here computes across
 * fields except getMeetingTypeName, which maps meetingType to a label. Most String getters replace
 * a null field with "" (androidVersion with "0") and store it back, so reading an unset value
 * changes the object. Lists, arrays and nested objects are returned exactly as stored and may be
 * null.
 */
package com.syremex.base.trtc.bean;

import com.syremex.base.model.meeting.TrtcSwitchFirstScreenMode;

import java.io.Serializable;
import java.util.List;

public class JoinMeetingInfo implements Serializable {
    //创建管理员名称
    private String manageName;

    /**
     * Returns the stored reference unchanged; the field is declared just below its accessors,
     * which Java allows.
     */
    public MeetingFaceVO getMeetingFaceVO() {
        return meetingFaceVO;
    }

    public void setMeetingFaceVO(MeetingFaceVO meetingFaceVO) {
        this.meetingFaceVO = meetingFaceVO;
    }

    private MeetingFaceVO meetingFaceVO;

    /**
     * A boolean, unlike the int 0/1 flags elsewhere in this class; it is false until set.
     */
    private boolean versionUserFlag;
    /**
     * Set and read only through its own accessors; it is separate from timerVO, which has a
     * different type.
     */
    private MeetingTimeVOData meetingTimerVO;
    private List<MeetingInfoMenuConfigList> menuConfigVOList;

    /**
     * 是否允许打开白板
     */
    private int addCourseAuth;
    /**
     * 安卓版本号，未下发时为"0"
     */
    private String androidVersion;
    /**
     * 关联分区
     */
    private List<JoinMeetingZoneData> relationVOList;
    private int pid;
    /**
     * 录制组主持人身份时间范围(开始时间--结束时间)
     */
    private String beginEndStr;
    /**
     * 点播录制
     */
    private String broadcastChannel;

    /**
     * 是否自动开启点播录制
     */
    private int broadcastStatus;

    /**
     * 电话连接的用户Id列表
     */
    private int[] phoneConnUserIdList;
    /**
     * 录制组主持人身份时间范围(开始时间--结束时间),取值含义
     */
    private String innerBeginEndStr;

    /**
     * A long, unlike the String beginTime; the two are set independently and nothing here converts
     * between them.
     */
    private long groupBeginTime;


    /**
     * 是否允许成员选人,取值含义
     * 0=不允许
     * 1=允许
     */
    private int groupMemberSelect;
    /**
     * 是否允许成员主动离会,取值含义
     * 0=不允许
     * 1=允许
     */
    private int groupMemberLeave;
    /**
     * 是否允许成员主动返回会议,取值含义
     * 0=不允许
     * 1=允许
     */
    private int groupMemberReturnMeeting;
    /**
     * 分组状态
     */
    private int groupStatus;
    /**
     * 分组时间到后是否返回会议
     */
    private int groupTimeReturnMeeting;
    /**
     * 跳过预览图地址
     */
    private String skipPrePic;
    /**
     * 关联专区
     */
    private int relationPrefecture;
    /**
     * Its getter turns null into "" and stores it, like the other String getters here.
     */
    private String localShoturl;
    /**
     * 会议加密key
     */
    private String masterSecretKey;
    /**
     * 会议属性
     */
    private int meetingAttributes;
    /**
     * 是否是重复会议参加
     */
    private int repeatMeetingFlag;
    /**
     * 实时聊天房间号
     */
    private String rzyRoomId;
    /**
     * 结束时间
     */
    private String endTime;

    /**
     * A plain long, 0 until set; it is not derived from the beginTime string, so the two can
     * disagree if only one is updated.
     */
    public long getBeginTimeStamp() {
        return beginTimeStamp;
    }

    public void setBeginTimeStamp(long beginTimeStamp) {
        this.beginTimeStamp = beginTimeStamp;
    }

    /**
     * Same as beginTimeStamp: 0 until set, and independent of the endTime string.
     */
    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    /**
     * 开始时间时间戳
     */
    private long beginTimeStamp;
    /**
     * 结束时间戳
     */
    private long endTimeStamp;
    /**
     * 当前会议布局
     */
    private TrtcSwitchFirstScreenMode meetingLayout;
    /**
     * 设备白名单 0.否 1.是
     */
    private int meetingUserWhiteFlag;

    /**
     * 开始时间
     */
    private String beginTime;
    /**
     * 允许成员邀请他人入会
     */
    private int inviteButton;
    /**
     * 全体静音
     */
    private int allSilentOrNot;
    /**
     * 创建用户Id
     */
    private int manageId;
    /**
     * 会议Id
     */
    private int meetingId;
    /**
     * 会议名
     */
    private String meetingName;
    /**
     * 会议信息配置
     */
    private MeetingInfoConfig meetingInfoConfigVO;

    /**
     * 加入会议时间戳
     */
    private long joinTimestamp;


    /**
     * Its getter replaces null with "" and keeps it in the field.
     */
    private String signature;
    /**
     * 主持人ID
     */
    private int masterId;
    /**
     * 是否已存在会议中
     */
    private int userExistMeetingFlag;
    /**
     * 会议成员头像
     */
    private String userAvatar;
    /**
     * Kept as a String, not a number; its getter yields "" when unset.
     */
    private String userIdTimestamp;
    /**
     * 成员名称
     */
    private String userName;
    private int userId;
    /**
     * 参会成员信息
     */
    private List<MeetingMemberInfo> meetingUserControlVOList;

    /**
     * 成员信息
     */
    private List<MeetingMemberInfo> meetingUserInfoVOList;

    /**
     * 成员角色
     */
    private int userRole;
    /**
     * A primitive array that the getter hands out as the same object, so a caller changing an
     * element changes this bean too.
     */
    private int[] muteAudioUserIdList;
    private int courseTimetableId;

    /**
     * The only input to getMeetingTypeName.
     */
    private int meetingType;

    public boolean isVersionUserFlag() {
        return versionUserFlag;
    }

    public void setVersionUserFlag(boolean versionUserFlag) {
        this.versionUserFlag = versionUserFlag;
    }

    public MeetingTimeVOData getMeetingTimerVO() {
        return meetingTimerVO;
    }

    public void setMeetingTimerVO(MeetingTimeVOData meetingTimerVO) {
        this.meetingTimerVO = meetingTimerVO;
    }

    /**
     * Replaces null with "" and writes it back before returning, so after the first call the field
     * itself holds "" rather than null. The same pattern is repeated by the other String getters
     * in this class.
     */
    public String getImChatRoomId() {
        if (imChatRoomId == null) {
            imChatRoomId = "";
        }
        return imChatRoomId;
    }

    public void setImChatRoomId(String imChatRoomId) {
        this.imChatRoomId = imChatRoomId;
    }

    /**
     * IM聊天房间号
     */
    private String imChatRoomId;

    public List<MeetingInfoMenuConfigList> getMenuConfigVOList() {
        return menuConfigVOList;
    }

    public void setMenuConfigVOList(List<MeetingInfoMenuConfigList> menuConfigVOList) {
        this.menuConfigVOList = menuConfigVOList;
    }

    public int getCourseTimetableId() {
        return courseTimetableId;
    }

    public void setCourseTimetableId(int courseTimetableId) {
        this.courseTimetableId = courseTimetableId;
    }

    /**
     * Returns the stored array itself, or null when it was never set; no copy is made and no empty
     * default is given.
     */
    public int[] getMuteAudioUserIdList() {
        return muteAudioUserIdList;
    }

    public void setMuteAudioUserIdList(int[] muteAudioUserIdList) {
        this.muteAudioUserIdList = muteAudioUserIdList;
    }

    public String getBroadcastChannel() {
        if (broadcastChannel == null) {
            broadcastChannel = "";
        }
        return broadcastChannel;
    }

    public void setBroadcastChannel(String broadcastChannel) {
        this.broadcastChannel = broadcastChannel;
    }

    public int getBroadcastStatus() {
        return broadcastStatus;
    }

    public void setBroadcastStatus(int broadcastStatus) {
        this.broadcastStatus = broadcastStatus;
    }

    /**
     * Like the mute list, returns the stored array or null, with no copy.
     */
    public int[] getPhoneConnUserIdList() {
        return phoneConnUserIdList;
    }

    public void setPhoneConnUserIdList(int[] phoneConnUserIdList) {
        this.phoneConnUserIdList = phoneConnUserIdList;
    }

    /**
     * Its parsed fields come from its own parser(); this class stores and returns the object but
     * never calls parser(), so the caller must do so before reading them.
     */
    private JoinMeetingTimerData timerVO;

    public JoinMeetingTimerData getTimerVO() {
        return timerVO;
    }

    public void setTimerVO(JoinMeetingTimerData timerVO) {
        this.timerVO = timerVO;
    }

    public int getAddCourseAuth() {
        return addCourseAuth;
    }

    public void setAddCourseAuth(int addCourseAuth) {
        this.addCourseAuth = addCourseAuth;
    }

    /**
     * Unlike the other String getters, the fallback written back is "0", not "". An explicitly set
     * "" is returned unchanged, since only null is replaced.
     */
    public String getAndroidVersion() {
        if (androidVersion == null) {
            androidVersion = "0";
        }
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public long getGroupBeginTime() {
        return groupBeginTime;
    }

    public void setGroupBeginTime(long groupBeginTime) {
        this.groupBeginTime = groupBeginTime;
    }

    public String getSkipPrePic() {
        if (skipPrePic == null) {
            skipPrePic = "";
        }
        return skipPrePic;
    }

    public void setSkipPrePic(String skipPrePic) {
        this.skipPrePic = skipPrePic;
    }

    public int getMeetingAttributes() {
        return meetingAttributes;
    }

    public void setMeetingAttributes(int meetingAttributes) {
        this.meetingAttributes = meetingAttributes;
    }

    /**
     * Returns the stored list or null; each JoinMeetingZoneData in it reports through isEnable
     * whether its prefectureId is positive.
     */
    public List<JoinMeetingZoneData> getRelationVOList() {
        return relationVOList;
    }

    public void setRelationVOList(List<JoinMeetingZoneData> relationVOList) {
        this.relationVOList = relationVOList;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getRelationPrefecture() {
        return relationPrefecture;
    }

    public void setRelationPrefecture(int relationPrefecture) {
        this.relationPrefecture = relationPrefecture;
    }

    public int getGroupMemberSelect() {
        return groupMemberSelect;
    }

    public void setGroupMemberSelect(int groupMemberSelect) {
        this.groupMemberSelect = groupMemberSelect;
    }

    public int getGroupMemberLeave() {
        return groupMemberLeave;
    }

    public void setGroupMemberLeave(int groupMemberLeave) {
        this.groupMemberLeave = groupMemberLeave;
    }

    public int getGroupMemberReturnMeeting() {
        return groupMemberReturnMeeting;
    }

    public void setGroupMemberReturnMeeting(int groupMemberReturnMeeting) {
        this.groupMemberReturnMeeting = groupMemberReturnMeeting;
    }

    /**
     * Backed by a field declared further down; it is 0 until set.
     */
    public int getGroupAutoEndTime() {
        return groupAutoEndTime;
    }

    public void setGroupAutoEndTime(int groupAutoEndTime) {
        this.groupAutoEndTime = groupAutoEndTime;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getGroupTimeReturnMeeting() {
        return groupTimeReturnMeeting;
    }

    public void setGroupTimeReturnMeeting(int groupTimeReturnMeeting) {
        this.groupTimeReturnMeeting = groupTimeReturnMeeting;
    }

    /**
     * 分组自动结束时间
     */
    private int groupAutoEndTime;

    public String getLocalShoturl() {
        if (localShoturl == null) {
            localShoturl = "";
        }
        return localShoturl;
    }

    public void setLocalShoturl(String localShoturl) {
        this.localShoturl = localShoturl;
    }

    /**
     * Stores "" on null, unlike BookMeetingParam.getMasterSecretKey, which returns "" but leaves
     * its field null.
     */
    public String getMasterSecretKey() {
        if (masterSecretKey == null) {
            masterSecretKey = "";
        }
        return masterSecretKey;
    }

    public void setMasterSecretKey(String masterSecretKey) {
        this.masterSecretKey = masterSecretKey;
    }

    public String getManageName() {
        if (manageName == null) {
            manageName = "";
        }
        return manageName;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    /**
     * Returns the stored layout object or null; no default layout is supplied here.
     */
    public TrtcSwitchFirstScreenMode getMeetingLayout() {
        return meetingLayout;
    }

    public void setMeetingLayout(TrtcSwitchFirstScreenMode meetingLayout) {
        this.meetingLayout = meetingLayout;
    }

    /**
     * A plain int with no range check; the setter accepts any value.
     */
    public int getMeetingUserWhiteFlag() {
        return meetingUserWhiteFlag;
    }

    public void setMeetingUserWhiteFlag(int meetingUserWhiteFlag) {

        this.meetingUserWhiteFlag = meetingUserWhiteFlag;
    }

    public String getInnerBeginEndStr() {
        if (innerBeginEndStr == null) {
            innerBeginEndStr = "";
        }
        return innerBeginEndStr;
    }

    public void setInnerBeginEndStr(String innerBeginEndStr) {
        this.innerBeginEndStr = innerBeginEndStr;
    }

    public String getBeginEndStr() {
        if (beginEndStr == null) {
            beginEndStr = "";
        }
        return beginEndStr;
    }

    public void setBeginEndStr(String beginEndStr) {
        this.beginEndStr = beginEndStr;
    }

    public int getInviteButton() {
        return inviteButton;
    }

    public void setInviteButton(int inviteButton) {
        this.inviteButton = inviteButton;
    }

    /**
     * Falls back to "" on null and stores it; this string is separate from beginTimeStamp.
     */
    public String getBeginTime() {
        if (beginTime == null) {
            beginTime = "";
        }
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        if (endTime == null) {
            endTime = "";
        }
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRzyRoomId() {
        if (rzyRoomId == null) {
            rzyRoomId = "";
        }
        return rzyRoomId;
    }

    public void setRzyRoomId(String rzyRoomId) {
        this.rzyRoomId = rzyRoomId;
    }

    public int getAllSilentOrNot() {
        return allSilentOrNot;
    }

    public void setAllSilentOrNot(int allSilentOrNot) {
        this.allSilentOrNot = allSilentOrNot;
    }

    public int getUserExistMeetingFlag() {
        return userExistMeetingFlag;
    }

    public void setUserExistMeetingFlag(int userExistMeetingFlag) {
        this.userExistMeetingFlag = userExistMeetingFlag;
    }

    public int getManageId() {
        return manageId;
    }

    public void setManageId(int manageId) {
        this.manageId = manageId;
    }

    public int getMasterId() {
        return masterId;
    }

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public MeetingInfoConfig getMeetingInfoConfigVO() {
        return meetingInfoConfigVO;
    }

    public void setMeetingInfoConfigVO(MeetingInfoConfig meetingInfoConfigVO) {
        this.meetingInfoConfigVO = meetingInfoConfigVO;
    }

    public long getJoinTimestamp() {
        return joinTimestamp;
    }

    public void setJoinTimestamp(long joinTimestamp) {
        this.joinTimestamp = joinTimestamp;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    /**
     * Same null-to-"" write-back as the other String getters; roomId is a separate field from
     * imChatRoomId and rzyRoomId.
     */
    public String getRoomId() {
        if (roomId == null) {
            roomId = "";
        }
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    private String roomId;

    public String getSignature() {
        if (signature == null) {
            signature = "";
        }
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUserAvatar() {
        if (userAvatar == null) {
            userAvatar = "";
        }
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserIdTimestamp() {
        if (userIdTimestamp == null) {
            userIdTimestamp = "";
        }
        return userIdTimestamp;
    }

    public void setUserIdTimestamp(String userIdTimestamp) {
        this.userIdTimestamp = userIdTimestamp;
    }

    public String getUserName() {
        if (userName == null) {
            userName = "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    /**
     * Returns the stored list or null. This list and meetingUserInfoVOList share an element type
     * but are separate fields, so filling one does not fill the other.
     */
    public List<MeetingMemberInfo> getMeetingUserControlVOList() {
        return meetingUserControlVOList;
    }

    public void setMeetingUserControlVOList(List<MeetingMemberInfo> meetingUserControlVOList) {
        this.meetingUserControlVOList = meetingUserControlVOList;
    }

    public List<MeetingMemberInfo> getMeetingUserInfoVOList() {
        return meetingUserInfoVOList;
    }

    public void setMeetingUserInfoVOList(List<MeetingMemberInfo> meetingUserInfoVOList) {
        this.meetingUserInfoVOList = meetingUserInfoVOList;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    /**
     * Returns "" for null but, unlike most String getters here, leaves the field null.
     */
    public String getMeetingName() {
        return meetingName == null ? "" : meetingName;
    }

    public int getMeetingType() {
        return meetingType;
    }

    public int getRepeatMeetingFlag() {
        return repeatMeetingFlag;
    }

    public void setRepeatMeetingFlag(int repeatMeetingFlag) {
        this.repeatMeetingFlag = repeatMeetingFlag;
    }

    /**
     * Only a meetingType of 1 maps to a label; any other value, including the unset default 0 or a
     * 2, gives "".
     */
    public String getMeetingTypeName() {
        // 会议类型 1=自由会议
        return getMeetingType() == 1 ? "自由会议" : "";
    }
}
