/*
 * Permission and meeting-setting holder. Four role sections (master, admin, guest, user) share the
 * SettingItem shape of hide flags, and one SettingGlobalItem holds integer switches named by their
 * JSON keys. Every section field starts with a fresh object, and each getter rebuilds a section
 * that has been left null, so callers can read flags without null checks. Global switches are
 * stored as ints: the is-methods turn them into booleans, and the get-methods return the raw int.
 */
package cn.dalsano.boommeeting.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class SettingInfo {

  /**
   * 主持人权限.
   */
  public SettingItem master = new SettingItem();

  /**
   * 管理员权限.
   */
  public SettingItem admin = new SettingItem();

  /**
   * 游客权限.
   */
  public SettingItem guest = new SettingItem();

  /**
   * 普通成员权限.
   */
  public SettingItem user = new SettingItem();

  /**
   * 会议设置权限.
   */
  public SettingGlobalItem global = new SettingGlobalItem();

  /**
   * Replaces a null master with an empty SettingItem and keeps it, so the next call returns that
   * same object rather than building another.
   */
  public SettingItem getMaster() {
    if (master == null) {
      master = new SettingItem();
    }
    return master;
  }

  /**
   * Accepts null; the next getMaster call then swaps in an empty item, so clearing a section
   * resets all its hide flags to false.
   */
  public void setMaster(SettingItem master) {
    this.master = master;
  }

  /**
   * Same lazy guard as getMaster; a rebuilt item has every hide flag false, so the admin role then
   * hides nothing.
   */
  public SettingItem getAdmin() {
    if (admin == null) {
      admin = new SettingItem();
    }
    return admin;
  }

  public void setAdmin(SettingItem admin) {
    this.admin = admin;
  }

  public SettingItem getGuest() {
    if (guest == null) {
      guest = new SettingItem();
    }
    return guest;
  }

  public void setGuest(SettingItem guest) {
    this.guest = guest;
  }

  public SettingItem getUser() {
    if (user == null) {
      user = new SettingItem();
    }
    return user;
  }

  public void setUser(SettingItem user) {
    this.user = user;
  }

  /**
   * A rebuilt SettingGlobalItem has every switch at 0, so each is-method returns false except
   * isHideGroupMeeting, which returns true for 0.
   */
  public SettingGlobalItem getGlobal() {
    if (global == null) {
      global = new SettingGlobalItem();
    }
    return global;
  }

  public void setGlobal(SettingGlobalItem global) {
    this.global = global;
  }

  /**
   * Int switches keyed by snake_case JSON names through SerializedName; setters store any int
   * without checking that it is 0 or 1.
   */
  public static class SettingGlobalItem {
    /**
     * 设备管理权限开关
     * <p>
     * 1:打开权限 0:关闭权限
     */
    @SerializedName("device_manage")
    private int deviceManage;
    /**
     * 会议中呼叫他方会议室权限设置开关
     * <p>
     * 1:打开权限 0:关闭权限.
     */
    @SerializedName("meeting_call_in_room")
    private int meetingCallInRoom;
    /**
     * 隐藏/显示群会议
     * <p>
     * 1: 显示 0: 隐藏.
     */
    @SerializedName("hide_group_meeting")
    private int hideGroupMeeting;
    /**
     * 远程调整音视频功能开关
     * <p>
     * 1: 显示 0: 隐藏.
     */
    @SerializedName("meeting_remote_adjust_av")
    private int meetingRemoteAdjustAv;
    /**
     * 是否显示参会人列表
     */
    @SerializedName("meeting_show_guest_list")
    private int meetingShowGuestList;

    /**
     * 是否显示水印
     */
    @SerializedName("meeting_watermark")
    private int meetingWatermark;

    /**
     * Like its neighbours, isMeetingLayout1_7 reads this as on only for exactly 1; a value of 2 or
     * -1 reads as off.
     */
    @SerializedName("meeting_layout_1_7")
    private int meetingLayout1_7;
    /**
     * meeting_personal_chat, meeting_app_record and meeting_detecting follow the same reading:
     * only 1 is on.
     */
    @SerializedName("meeting_personal_chat")
    private int meetingPersonalChat;
    @SerializedName("meeting_app_record")
    private int meetingAppRecord;
    @SerializedName("meeting_detecting")
    private int meetingDetecting;
    /**
     * 麦克风设置权限开关
     */
    @SerializedName("meeting_setting_micro")
    private int meetingSettingMicro;
    /**
     * 摄像头设置权限开关
     */
    @SerializedName("meeting_setting_camera")
    private int meetingSettingCamera;
    /**
     * 麦克风控制权限开关
     */
    @SerializedName("meeting_control_micro")
    private int meetingControlMicro;
    /**
     * 摄像头控制权限开关
     * 1:打开权限 0:关闭权限
     */
    @SerializedName("meeting_control_camera")
    private int meetingControlCamera;

    /**
     * 人员进入提示音打开/关闭
     */
    @SerializedName("meeting_join_tipvoice")
    private int meetingJoinTipvoice;

    /**
     * 是否默认静音
     */
    @SerializedName("meeting_auto_mute")
    private int meetingAutoMute;

    /**
     * 是否打开等候室
     */
    @SerializedName("meeting_wait_room")
    private int meetingWaitRoom;

    /**
     * Read by isMeetingPlace9 as on only for 1; it is the only switch without a raw int getter.
     */
    @SerializedName("meeting_place_9")
    private int meetingPlace9;

    /**
     * Tests for exactly 1, so a stored 2 makes this return false while getDeviceManage still
     * returns 2.
     */
    public boolean isDeviceManage() {
      return deviceManage == 1;
    }

    public void setDeviceManage(int deviceManage) {
      this.deviceManage = deviceManage;
    }

    public boolean isMeetingCallInRoom() {
      return meetingCallInRoom == 1;
    }

    public void setMeetingCallInRoom(int meetingCallInRoom) {
      this.meetingCallInRoom = meetingCallInRoom;
    }

    /**
     * Inverted compared with the other switches: returns true when the stored value is 0, which
     * the field doc marks as hidden, and false for 1.
     */
    public boolean isHideGroupMeeting() {
      return hideGroupMeeting == 0;
    }

    /**
     * Stores the raw value, so setHideGroupMeeting(0) makes isHideGroupMeeting return true.
     */
    public void setHideGroupMeeting(int hideGroupMeeting) {
      this.hideGroupMeeting = hideGroupMeeting;
    }

    public boolean isMeetingRemoteAdjustAv() {
      return meetingRemoteAdjustAv == 1;
    }

    public void setMeetingRemoteAdjustAv(int meetingRemoteAdjustAv) {
      this.meetingRemoteAdjustAv = meetingRemoteAdjustAv;
    }

    public boolean isMeetingShowGuestList() {
      return meetingShowGuestList == 1;
    }

    public void setMeetingShowGuestList(int meetingShowGuestList) {
      this.meetingShowGuestList = meetingShowGuestList;
    }

    public boolean isMeetingWatermark() {
      return meetingWatermark == 1;
    }

    public void setMeetingWatermark(int meetingWatermark) {
      this.meetingWatermark = meetingWatermark;
    }

    public boolean isMeetingLayout1_7() {
      return meetingLayout1_7 == 1;
    }

    public void setMeetingLayout1_7(int meetingLayout1_7) {
      this.meetingLayout1_7 = meetingLayout1_7;
    }

    public boolean isMeetingPersonalChat() {
      return meetingPersonalChat == 1;
    }

    public void setMeetingPersonalChat(int meetingPersonalChat) {
      this.meetingPersonalChat = meetingPersonalChat;
    }

    public boolean isMeetingAppRecord() {
      return meetingAppRecord == 1;
    }

    public void setMeetingAppRecord(int meetingAppRecord) {
      this.meetingAppRecord = meetingAppRecord;
    }

    public boolean isMeetingDetecting() {
      return meetingDetecting == 1;
    }

    public void setMeetingDetecting(int meetingDetecting) {
      this.meetingDetecting = meetingDetecting;
    }

    public boolean isMeetingSettingMicro() {
      return meetingSettingMicro == 1;
    }

    public void setMeetingSettingMicro(int meetingSettingMicro) {
      this.meetingSettingMicro = meetingSettingMicro;
    }

    public boolean isMeetingSettingCamera() {
      return meetingSettingCamera == 1;
    }

    public void setMeetingSettingCamera(int meetingSettingCamera) {
      this.meetingSettingCamera = meetingSettingCamera;
    }

    public boolean isMeetingControlMicro() {
      return meetingControlMicro == 1;
    }

    public void setMeetingControlMicro(int meetingControlMicro) {
      this.meetingControlMicro = meetingControlMicro;
    }

    public boolean isMeetingControlCamera() {
      return meetingControlCamera == 1;
    }

    public void setMeetingControlCamera(int meetingControlCamera) {
      this.meetingControlCamera = meetingControlCamera;
    }

    public boolean isMeetingJoinTipvoice() {
      return meetingJoinTipvoice == 1;
    }

    public int getMeetingJoinTipvoice() {
      return meetingJoinTipvoice;
    }

    public void setMeetingJoinTipvoice(int meetingJoinTipvoice) {
      this.meetingJoinTipvoice = meetingJoinTipvoice;
    }

    public boolean isMeetingAutoMute() {
      return meetingAutoMute == 1;
    }

    public int getMeetingAutoMute() {
      return meetingAutoMute;
    }

    public void setMeetingAutoMute(int meetingAutoMute) {
      this.meetingAutoMute = meetingAutoMute;
    }

    public boolean isMeetingWaitRoom() {
      return meetingWaitRoom == 1;
    }

    public int getMeetingWaitRoom() {
      return meetingWaitRoom;
    }

    public void setMeetingWaitRoom(int meetingWaitRoom) {
      this.meetingWaitRoom = meetingWaitRoom;
    }

    public boolean isMeetingPlace9() {
      return meetingPlace9 == 1;
    }

    public void setMeetingPlace9(int meetingPlace9) {
      this.meetingPlace9 = meetingPlace9;
    }

    /**
     * Returns the stored value unchanged, letting callers tell 0 apart from other non-1 values
     * that the is-methods all fold into false.
     */
    public int getDeviceManage() {
      return deviceManage;
    }

    public int getMeetingCallInRoom() {
      return meetingCallInRoom;
    }

    /**
     * Returns the raw hideGroupMeeting value, so 1 means shown and 0 hidden, the opposite sense
     * from isHideGroupMeeting returning true.
     */
    public int getMeetingGroupMeeting() {
      return hideGroupMeeting;
    }

    public int getMeetingRemoteAdjustAv() {
      return meetingRemoteAdjustAv;
    }

    public int getMeetingShowGuestList() {
      return meetingShowGuestList;
    }

    public int getMeetingWatermark() {
      return meetingWatermark;
    }

    public int getMeetingLayout1_7() {
      return meetingLayout1_7;
    }

    public int getMeetingPersonalChat() {
      return meetingPersonalChat;
    }

    public int getMeetingAppRecord() {
      return meetingAppRecord;
    }

    public int getMeetingDetecting() {
      return meetingDetecting;
    }

    public int getMeetingSettingMicro() {
      return meetingSettingMicro;
    }

    public int getMeetingSettingCamera() {
      return meetingSettingCamera;
    }

    public int getMeetingControlMicro() {
      return meetingControlMicro;
    }

    public int getMeetingControlCamera() {
      return meetingControlCamera;
    }
  }

  /**
   * Per-role hide flags, all public booleans that default to false, so a fresh item hides nothing.
   * There are no accessors; callers read and write the fields directly.
   */
  public static class SettingItem {
    /**
     * 是否隐藏参会人.
     */
    public boolean hideParticipant;
    /**
     * 是否隐藏发消息.
     */
    public boolean hideChat;
    /**
     * 是否隐藏扬声器.
     */
    public boolean hideSpeaker;
    /**
     * 是否隐藏摄像头.
     */
    public boolean hideCamera;
    /**
     * 是否隐藏屏幕分享.
     */
    public boolean hideScreenShare;
    /**
     * 是否隐藏麦克风.
     */
    public boolean hideMicrophone;
    /**
     * 是否隐藏文档.
     */
    public boolean hideDocument;
    /**
     * 是否隐藏修改昵称.
     */
    public boolean hideChangeName;
    /**
     * 是否隐藏投票.
     */
    public boolean hideVote;
    /**
     * 是否隐藏举手.
     */
    public boolean hideRaiseHand;
    /**
     * 是否隐藏点赞.
     */
    public boolean hidePraise;
    /**
     * 是否隐藏群聊.
     */
    public boolean hideGroupChat;
    /**
     * 是否隐藏本地录制.
     */
    public boolean hideLocalRecord;
    /**
     * 是否隐藏云录制.
     */
    public boolean hideRemoteRecord;
    /**
     * 是否隐藏结束会议.
     */
    public boolean hideEnd;
    /**
     * 是否隐藏美颜.
     */
    public boolean hideSkin;
    /**
     * 是否隐藏设置.
     */
    public boolean hideSetting;
    /**
     * 是否隐藏签到.
     */
    public boolean hideSign;
    /**
     * 是否隐藏坐姿检测.
     */
    public boolean hideSittingDetection;
    /**
     * 是否隐藏邀请.
     */
    public boolean hideInvite;
    /**
     * 是否隐藏虚拟背景.
     */
    public boolean hideVirtualBackground;
  }
}
