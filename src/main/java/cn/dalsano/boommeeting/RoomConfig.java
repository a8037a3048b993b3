/*
 * Carries the settings for one meeting join as plain fields behind getters and setters, with no
 * validation and no links between fields; each setter stores exactly what it is given, references
 * included. Fields with no initializer start at Java defaults (null, false, 0), so url, roomId,
 * userId, nickName and the enum fields read null until set. Protected fields can also be written
 * directly by subclasses and by classes in this package, without their setters.
 */
package cn.dalsano.boommeeting;

import cn.dalsano.bloud.bean.BloudProxiesInfo;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.factory.BCFactory;
import cn.dalsano.boommeeting.opensdk.room.DeviceAudioInType;

// 会议配置
public class RoomConfig {

    /**
     * Audio and video start enabled, so a config whose setters are never called reports both as
     * on.
     */
    private boolean audioEnable = true;

    private boolean videoEnable = true;
    private boolean joinedEnable;
    private boolean isShare;
    protected String mode;
    protected int userType;

    /**
     * url, password, nickName, userId, extUserId and roomId are plain strings, stored without
     * trimming or checks.
     */
    private String url;
    private String password;
    private String nickName;
    private String userId;
    /**
     * avatar starts as an empty string rather than null, unlike nickName or userId, so getAvatar
     * returns "" until it is set.
     */
    private String avatar = "";
    private String extUserId;
    private String roomId;
    /**
     * isLogin starts true, so isLogin() reports true until setLogin(false) is called.
     */
    private boolean isLogin = true;

    /**
     * meetingType starts at 1 rather than 0, so getMeetingType returns 1 until it is set.
     */
    private int meetingType = 1;
    /**
     * schemeUrl also defaults to an empty string, while collectionUrl stays null until
     * setCollectionUrl runs.
     */
    private String schemeUrl = "";

    //服务器网关地址“domain”
    protected int gateway;
    // 额外信息
    private String extra;

    private String collectionUrl;

    //视频布局模式
    protected int layoutMode;

    //布局样式
    protected int layoutStyle;
    //聊天框显示的时间长度(单位毫秒)
    protected int chatShowTime = 15000;
    //是否显示进入会议,退出会议信息;
    protected boolean showInOutMeetingNotice = true;

    protected boolean isFixControl;
    protected String title;
    protected boolean activeSubtiles;
    //桌面回话ID
    protected String terminalNumber = "";
    /**
     * terminalType has no initializer and stays null, while terminalNumber starts as an empty
     * string.
     */
    protected String terminalType;
    private String customToken;

    /**
     * audioInputType, volumeType and audioRoute stay null until set, so code reading these enums
     * must allow for null.
     */
    protected DeviceAudioInType audioInputType;

    //声音类型是手机本身(通话类型还有耳机模式)
    protected BCConstant.BRTCSystemVolumeType volumeType;
    //声道路由
    protected BCConstant.BRTCAudioRoute audioRoute;
    //小窗口是否显示在主窗口下面
    protected boolean isHorizontalSubVideo;
    /**
     * notShareScreen and notShareScreenReason are independent: setting the flag neither requires
     * nor clears the reason.
     */
    private boolean notShareScreen;
    private String notShareScreenReason;
    /**
     * wxShareEnable starts true; the other booleans declared alongside it start false.
     */
    private boolean wxShareEnable = true;
    private boolean isVideoMir;
    /**
     * isOpenAi and isAiEnabled are separate flags with their own accessors; setting one leaves the
     * other as it was.
     */
    private boolean isOpenAi;
    private boolean isPublic;
    /**
     * isBig is an int, not a boolean, so getIsBig returns 0 until it is set, and any int is
     * accepted.
     */
    private int isBig;
    private String warn;
    /**
     * listColumn is read and written through getUserListColumns and setUserListColumns; any int is
     * stored, with no check against the values the inline note lists.
     */
    private int listColumn = 1; // 1 2 成员列表 3格子（小）
    protected boolean isSpeakerDetectorEnable;
    protected boolean isAiEnabled;

    /**
     * 是否隐藏普通用户收到的会中呼叫
     */
    protected boolean hideMeetingCallInRoom;


    /**
     * Held by reference, so changes made to the object after setBloudProxiesInfo show through
     * getBloudProxiesInfo.
     */
    private BloudProxiesInfo bloudProxiesInfo;

    /**
     * brtcSig and engine stay null until their setters run; nothing here derives one from the
     * other.
     */
    private String brtcSig;
    private BCFactory.Engine engine;


    public String getBrtcSig() {
        return brtcSig;
    }

    public void setBrtcSig(String brtcSig) {
        this.brtcSig = brtcSig;
    }

    public BCFactory.Engine getEngine() {
        return engine;
    }

    /**
     * Any BCFactory.Engine value, including null, is accepted and stored.
     */
    public void setEngine(BCFactory.Engine engine) {
        this.engine = engine;
    }

    public String getCollectionUrl() {
        return collectionUrl;
    }

    public void setCollectionUrl(String collectionUrl) {
        this.collectionUrl = collectionUrl;
    }

    public String getCustomToken() {
        return customToken;
    }

    public void setCustomToken(String customToken) {
        this.customToken = customToken;
    }

    public DeviceAudioInType getAudioInputType() {
        return audioInputType;
    }

    public void setAudioInputType(DeviceAudioInType type) {
        this.audioInputType = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // 空密码按无密码处理
    public String getPassword() {
        // Only the exact empty string maps to null: setPassword("") and setPassword(null) both
        // read back null, but " " is returned as it is.
        if ("".equals(password)) {
            return null;
        }
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    //用户ID，手机号等自定义字符串
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    //外部用户ID
    public String getExtUserId() {
        return extUserId;
    }

    public void setExtUserId(String extUserId) {
        this.extUserId = extUserId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isAudioEnable() {
        return audioEnable;
    }

    /**
     * Overrides the default of true; calling it with false is the only way to turn audio off here.
     */
    public void setAudioEnable(boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public boolean isVideoEnable() {
        return videoEnable;
    }

    public void setVideoEnable(boolean videoEnable) {
        this.videoEnable = videoEnable;
    }

    public boolean isJoinedEnable() {
        return joinedEnable;
    }

    public void setJoinedEnable(boolean joinedEnable) {
        this.joinedEnable = joinedEnable;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    //会议模式
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    //会议类型
    public int getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    //会议方式的地址
    public String getSchemeUrl() {
        return schemeUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }

    //服务器网关地址“domain”
    public int getGateway() {
        return gateway;
    }

    public void setGateway(int gateway) {
        this.gateway = gateway;
    }

    /**
     * extra is an opaque string; this class neither parses nor checks it.
     */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public int getLayoutStyle() {
        return layoutStyle;
    }

    public void setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    /**
     * Any int is stored, including zero or a negative value, with no check; the default is 15000.
     */
    public int getChatShowTime() {
        return chatShowTime;
    }

    public void setChatShowTime(int chatShowTime) {
        this.chatShowTime = chatShowTime;
    }

    /**
     * Here the setter comes before the getter; both act on showInOutMeetingNotice, which starts
     * true.
     */
    public void setShowInOutMeetingNotice(boolean isShow) {
        showInOutMeetingNotice = isShow;
    }

    public boolean isShowInOutMeetingNotice() {
        return showInOutMeetingNotice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isActiveSubtiles() {
        return activeSubtiles;
    }

    public void setActiveSubtiles(boolean activeSubtiles) {
        this.activeSubtiles = activeSubtiles;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public boolean isFixControl() {
        return isFixControl;
    }

    public void setFixControl(boolean fixControl) {
        isFixControl = fixControl;
    }

    /**
     * Returns the enum held in the protected field, which a subclass may have set directly without
     * calling setVolumeType.
     */
    public BCConstant.BRTCSystemVolumeType getVolumeType() {
        return volumeType;
    }

    public void setVolumeType(BCConstant.BRTCSystemVolumeType volumeType) {
        this.volumeType = volumeType;
    }

    public BCConstant.BRTCAudioRoute getAudioRoute() {
        return audioRoute;
    }

    public void setAudioRoute(BCConstant.BRTCAudioRoute audioRoute) {
        this.audioRoute = audioRoute;
    }

    public boolean isHorizontalSubVideo() {
        return isHorizontalSubVideo;
    }

    public void setHorizontalSubVideo(boolean horizontalSubVideo) {
        isHorizontalSubVideo = horizontalSubVideo;
    }

    public boolean isNotShareScreen() {
        return notShareScreen;
    }

    public void setNotShareScreen(boolean notShareScreen) {
        this.notShareScreen = notShareScreen;
    }

    public String getNotShareScreenReason() {
        return notShareScreenReason;
    }

    public void setNotShareScreenReason(String notShareScreenReason) {
        this.notShareScreenReason = notShareScreenReason;
    }

    public boolean isWxShareEnable() {
        return wxShareEnable;
    }

    public void setWxShareEnable(boolean wxShareEnable) {
        this.wxShareEnable = wxShareEnable;
    }

    public boolean isVideoMir() {
        return isVideoMir;
    }

    public void setVideoMir(boolean videoMir) {
        isVideoMir = videoMir;
    }

    public boolean isOpenAi() {
        return isOpenAi;
    }

    public void setOpenAi(boolean openAi) {
        isOpenAi = openAi;
    }

    public boolean isAiEnabled() {
        return isAiEnabled;
    }

    public void setAiEnabled(boolean enabled) {
        isAiEnabled = enabled;
    }

    /**
     * The getter is named isPublicBoo and the setter setIsPublic; both use the isPublic field.
     */
    public boolean isPublicBoo() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public int getIsBig() {
        return isBig;
    }

    public void setIsBig(int isBig) {
        this.isBig = isBig;
    }

    public String getWarn() {
        return warn;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    public int getUserListColumns() {
        return listColumn;
    }

    public void setUserListColumns(int columns) {
        listColumn = columns;
    }

    public boolean isSpeakerDetectorEnable() {
        return isSpeakerDetectorEnable;
    }

    public void setSpeakerDetectorEnable(boolean speakerDetectorEnable) {
        isSpeakerDetectorEnable = speakerDetectorEnable;
    }

    public boolean isHideMeetingCallInRoom() {
        return hideMeetingCallInRoom;
    }

    public void setHideMeetingCallInRoom(boolean hideMeetingCallInRoom) {
        this.hideMeetingCallInRoom = hideMeetingCallInRoom;
    }

    public BloudProxiesInfo getBloudProxiesInfo() {
        return bloudProxiesInfo;
    }

    public void setBloudProxiesInfo(BloudProxiesInfo bloudProxiesInfo) {
        this.bloudProxiesInfo = bloudProxiesInfo;
    }
}
