/*
 * Holds the settings used to join and show a meeting: server address and signature, proxy info,
 * tokens, user identity, initial microphone and camera state, room id and password, layout and UI
 * flags, and audio device choices. Almost every member is a plain getter/setter pair over one
 * field. The video getter and setter also write a debug log line. deepCopy builds a new instance
 * by assigning each field one by one, and toString prints a readable summary of some of the
 * fields. VideoInfo is a separate nested holder for width, height, bandwidth and fps.
 */
package cn.dalsano.boommeeting.sdk;

import cn.dalsano.bloud.bean.BloudProxiesInfo;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.factory.BCFactory;
import cn.dalsano.boommeeting.opensdk.room.DeviceAudioInType;
import cn.dalsano.logcat.BMLogCat;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field. Any object stored in bloudProxiesInfo,
 * engine, audioRoute, audioInputType or volumeType must therefore itself be serializable at
 * runtime, or writing the config fails. Fields that are never set keep the Java defaults (null, 0,
 * false), except for the explicit initial values given below.
 */
public class BMMeetingConfig implements Serializable {

    private String hostUrl; /// host url
    private String brtcSig; /// brtc sig
    private BloudProxiesInfo bloudProxiesInfo; /// 代理配置信息

    /**
     * 认证信息，可选参数
     */
    private String mediaToken;
    /**
     * customToken  自定义认证参数
     */
    private String customToken;
    /**
     * 用户名称
     */
    private String nickName;

    /**
     * 麦克风是否开启
     */
    private boolean audioEnable = true;

    /**
     * 摄像头是否开启
     */
    private boolean videoenable = true;

    /**
     * 会议id
     */
    private String roomId;

    /**
     * 会议密码
     */
    private String password;

    /**
     * 用户id
     */
    private String userId;


    /**
     * Defaults to false. deepCopy copies it and toString prints it.
     */
    private boolean isShare;

    /**
     * Starts as an empty string, not null, and has no getter or setter. It is only read by
     * toString and deepCopy, so inside this class it always stays "".
     */
    private String binded = "";


    /**
     * 会议类型
     */
    private int meetingType = 1;


    /**
     * Initialised to "" so getSchemeUrl returns a non-null value until a caller explicitly stores
     * null.
     */
    private String schemeUrl = "";

    /**
     * An int with default 0. No range is checked, so any value passed to setGateway is kept as
     * given.
     */
    protected int gateway;

    protected boolean isVideoMir;

    /**
     * Unlike most String fields, toString prints mode without surrounding quotes. An unset mode
     * therefore shows as mode=null.
     */
    protected String mode;


    /// 扩展字段
    private String extra;

    /**
     * Has no default and stays null until setAudioRoute is called, so readers of getAudioRoute
     * must handle null.
     */
    protected BCConstant.BRTCAudioRoute audioRoute;

    /**
     * 15 * 1000 is evaluated once at construction to 15000. setChatShowTime stores any int
     * unchecked, including 0 or negative values.
     */
    protected int chatShowTime = 15 * 1000;


    /**
     * Defaults to true, so the notice flag is on unless a caller turns it off.
     */
    protected boolean showInOutMeetingNotice = true;

    protected boolean activeSubtiles; // 是否默认显示字幕


    public String getBrtcSig() {
        return brtcSig;
    }

    public void setBrtcSig(String brtcSig) {
        this.brtcSig = brtcSig;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public BloudProxiesInfo getBloudProxiesInfo() {
        return bloudProxiesInfo;
    }

    public void setBloudProxiesInfo(BloudProxiesInfo bloudProxiesInfo) {
        this.bloudProxiesInfo = bloudProxiesInfo;
    }

    public int getGateway() {
        return gateway;
    }

    public void setGateway(int gateway) {
        this.gateway = gateway;
    }

    public boolean isVideoMir() {
        return isVideoMir;
    }

    public void setVideoMir(boolean videoMir) {
        isVideoMir = videoMir;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getMediaToken() {
        return mediaToken;
    }

    public void setMediaToken(String mediaToken) {
        this.mediaToken = mediaToken;
    }

    public String getCustomToken() {
        return customToken;
    }

    public void setCustomToken(String customToken) {
        this.customToken = customToken;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isAudioEnable() {
        return audioEnable;
    }

    public void setAudioEnable(boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public boolean isVideoenable() {
        // Logs on every read, not only on change. Code that polls this getter produces one debug
        // line per call, for example "get视频状态true".
        BMLogCat.d("get视频状态" + videoenable);
        return videoenable;
    }

    public void setVideoenable(boolean videoenable) {
        // The log line is written before the field is assigned. It shows the incoming value, such
        // as "set视频状态false", not the previous one.
        BMLogCat.d("set视频状态" + videoenable);
        this.videoenable = videoenable;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Defaults to null, while terminalNumber defaults to "". A caller that reads both must
     * null-check only this one.
     */
    protected String terminalType; /// 使用端类型

    /**
     * 使用端编号
     */
    protected String terminalNumber = "";

    public String getExtUserId() {
        return extUserId;
    }

    public void setExtUserId(String extUserId) {
        this.extUserId = extUserId;
    }

    /**
     * Declared after its accessors, which is legal in Java because field order does not affect
     * access. deepCopy copies it, but toString does not print it.
     */
    private String extUserId;

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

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

    /**
     * Default 0 until setUserType is called. No set of allowed values is enforced here.
     */
    protected int userType;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * Default false. It is independent of userId and tokens, so setting a userId does not flip it.
     */
    private boolean isLogin;

    public int getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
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
     * Both layout values default to 0 and are stored without validation through their setters.
     */
    protected int layoutMode;

    protected int layoutStyle;

    public int getChatShowTime() {
        return chatShowTime;
    }

    public void setChatShowTime(int chatShowTime) {
        this.chatShowTime = chatShowTime;
    }

    public void setShowInOutMeetingNotice(boolean showInOutMeetingNotice) {
        this.showInOutMeetingNotice = showInOutMeetingNotice;
    }

    public boolean isShowInOutMeetingNotice() {
        return showInOutMeetingNotice;
    }

    public boolean isActiveSubtiles() {
        return activeSubtiles;
    }

    public void setActiveSubtiles(boolean activeSubtiles) {
        this.activeSubtiles = activeSubtiles;
    }


    protected String title;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * Null until setEngine is called. deepCopy passes the same reference to the copy rather than
     * creating a new one.
     */
    private BCFactory.Engine engine;

    public BCFactory.Engine getEngine() {
        return engine;
    }

    public void setEngine(BCFactory.Engine engine) {
        this.engine = engine;
    }

    /**
     * 是否是线下固定的会议室
     */
    protected boolean isFixControl;

    /**
     * Both audioInputType and volumeType start as null. Code reading them must supply its own
     * fallback when nothing was set.
     */
    protected DeviceAudioInType audioInputType;

    protected BCConstant.BRTCSystemVolumeType volumeType;

    public boolean isFixControl() {
        return isFixControl;
    }

    public void setFixControl(boolean fixControl) {
        isFixControl = fixControl;
    }

    public DeviceAudioInType getAudioInputType() {
        return audioInputType;
    }

    public void setAudioInputType(DeviceAudioInType audioInputType) {
        this.audioInputType = audioInputType;
    }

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

    protected boolean isHorizontalSubVideo;

    public boolean isHorizontalSubVideo() {
        return isHorizontalSubVideo;
    }

    public void setHorizontalSubVideo(boolean horizontalSubVideo) {
        isHorizontalSubVideo = horizontalSubVideo;
    }

    private boolean notShareScreen;

    public boolean isNotShareScreen() {
        return notShareScreen;
    }

    public void setNotShareScreen(boolean notShareScreen) {
        this.notShareScreen = notShareScreen;
    }

    private String notShareScreenReason;

    public String getNotShareScreenReason() {
        return notShareScreenReason;
    }

    public void setNotShareScreenReason(String notShareScreenReason) {
        this.notShareScreenReason = notShareScreenReason;
    }

    /**
     * Defaults to true, unlike most boolean flags here, which default to false.
     */
    private boolean wxShareEnable = true;

    public boolean isWxShareEnable() {
        return wxShareEnable;
    }

    public void setWxShareEnable(boolean wxShareEnable) {
        this.wxShareEnable = wxShareEnable;
    }

    private boolean isPublic;

    public boolean isPublic() {
        return isPublic;
    }

    /**
     * The setter is named setIsPublic while the getter is isPublic. Tools that pair accessors by
     * bean naming may not match these two.
     */
    public void setIsPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    protected boolean isOpenAI;

    public boolean isOpenAI() {
        return isOpenAI;
    }

    public void setOpenAI(boolean openAI) {
        isOpenAI = openAI;
    }

    protected boolean isAiEnabled;

    public boolean isAiEnabled() {
        return isAiEnabled;
    }

    public void setAiEnabled(boolean aiEnabled) {
        isAiEnabled = aiEnabled;
    }

    /**
     * 大教室会议模式 0 小教室, 1 大教室
     */
    protected int isBig;

    /**
     * Returns the raw stored int. Use isBigRoom when only a yes/no answer is needed.
     */
    public int getIsBig() {
        return isBig;
    }

    /**
     * Only the exact value 1 counts as a big room. The default 0, or any other number such as 2 or
     * -1, returns false.
     */
    public boolean isBigRoom() {
        return this.isBig == 1;
    }

    /**
     * Stores the int unchecked. A value other than 0 or 1 is kept, and isBigRoom reports it as not
     * big.
     */
    public void setIsBig(int is_big) {
        this.isBig = is_big;
    }

    private String warn; // 警告消息

    public String getWarn() {
        return warn;
    }

    public void setWarn(String warn) {
        this.warn = warn;
    }

    /**
     * Defaults to 1. Only the accessors getUserListColumns and setUserListColumns reach it,
     * because their names differ from the field's.
     */
    private int listColumn = 1; // 会中用户列表每行列数

    public int getUserListColumns() {
        return listColumn;
    }

    /**
     * No lower bound is enforced, so 0 or a negative column count is stored as given.
     */
    public void setUserListColumns(int listColumn) {
        this.listColumn = listColumn;
    }


    /**
     * 是否开启说话者检测
     */
    protected boolean isSpeakerDetectorEnable;

    public boolean isSpeakerDetectorEnable() {
        return isSpeakerDetectorEnable;
    }

    public void setSpeakerDetectorEnable(boolean speakerDetectorEnable) {
        isSpeakerDetectorEnable = speakerDetectorEnable;
    }

    /**
     * 是否隐藏会令
     */
    protected boolean hideMeetingCall;

    /**
     * Reads and writes the hideMeetingCall field under a longer accessor name. deepCopy copies the
     * field directly, not through these methods.
     */
    public boolean isHideMeetingCallInRoom() {
        return hideMeetingCall;
    }

    public void setHideMeetingCallInRoom(boolean hideMeetingCall) {
        this.hideMeetingCall = hideMeetingCall;
    }

    @Override
    public String toString() {
        // Produces a brace-wrapped list of name=value pairs. String fields are wrapped in single
        // quotes, and a null field prints as the text null. isBig and listColumn are ints but are
        // also quoted, so defaults print as isBig='0' and listColumn='1'. Only some fields appear.
        // deepCopy assigns the full set.
        return "BMMeetingConfig{" +
                "hostUrl='" + hostUrl + '\'' +
                ", bloudProxiesInfo='" + bloudProxiesInfo + '\'' +
                ", mediaToken='" + mediaToken + '\'' +
                ", customToken='" + customToken + '\'' +
                ", nickName='" + nickName + '\'' +
                ", audioEnable=" + audioEnable +
                ", videoenable=" + videoenable +
                ", roomId='" + roomId + '\'' +
                ", password='" + password + '\'' +
                ", userId='" + userId + '\'' +
                ", isShare=" + isShare +
                ", binded='" + binded + '\'' +
                ", mode=" + mode +
                ", userType=" + userType +
                ", avatar='" + avatar + '\'' +
                ", isLogin=" + isLogin +
                ", meetingType=" + meetingType +
                ", schemeUrl='" + schemeUrl + '\'' +
                ", gateway=" + gateway +
                ", isVideoMir=" + isVideoMir +
                ", extra='" + extra + '\'' +
                ", layoutMode=" + layoutMode +
                ", layoutStyle=" + layoutStyle +
                ", chatShowTime=" + chatShowTime +
                ", terminalType = " + terminalType +
                ", showInOutMeetingNotice=" + showInOutMeetingNotice +
                ", activeSubtiles=" + activeSubtiles +
                ", title='" + title + '\'' +
                ", isBig='" + isBig + '\'' +
                ", listColumn='" + listColumn + '\'' +
                '}';
    }


    /**
     * Always creates a plain BMMeetingConfig via new, even when called on a subclass. Extra
     * subclass fields and the subclass type are not carried into the result. A field added to this
     * class must also be assigned here, or the copy silently keeps the constructor default. For
     * example, a new String field would come back as null.
     */
    public BMMeetingConfig deepCopy() {
        // The new instance starts with the field initialisers, such as audioEnable true and
        // chatShowTime 15000. The assignments below then overwrite them with this instance's
        // values.
        BMMeetingConfig mBMMeetingConfig = new BMMeetingConfig();

        mBMMeetingConfig.hostUrl = this.hostUrl;
        // Assigning an object field copies the reference, so both configs share one
        // BloudProxiesInfo. A change made to it through either config is seen by the other.
        // Strings are immutable, so sharing them has no such effect.
        mBMMeetingConfig.bloudProxiesInfo = this.bloudProxiesInfo;
        mBMMeetingConfig.mediaToken = this.mediaToken;
        mBMMeetingConfig.customToken = this.customToken;
        mBMMeetingConfig.nickName = this.nickName;
        mBMMeetingConfig.audioEnable = this.audioEnable;
        mBMMeetingConfig.videoenable = this.videoenable;
        mBMMeetingConfig.roomId = this.roomId;
        mBMMeetingConfig.password = this.password;
        mBMMeetingConfig.userId = this.userId;
        mBMMeetingConfig.extUserId = this.extUserId;
        mBMMeetingConfig.isShare = this.isShare;
        mBMMeetingConfig.binded = this.binded;
        mBMMeetingConfig.mode = this.mode;
        mBMMeetingConfig.userType = this.userType;
        mBMMeetingConfig.avatar = this.avatar;
        mBMMeetingConfig.isLogin = this.isLogin;
        mBMMeetingConfig.meetingType = this.meetingType;
        mBMMeetingConfig.schemeUrl = this.schemeUrl;
        mBMMeetingConfig.gateway = this.gateway;
        mBMMeetingConfig.isVideoMir = this.isVideoMir;
        mBMMeetingConfig.extra = this.extra;
        mBMMeetingConfig.layoutMode = this.layoutMode;
        mBMMeetingConfig.layoutStyle = this.layoutStyle;
        mBMMeetingConfig.chatShowTime = this.chatShowTime;
        mBMMeetingConfig.showInOutMeetingNotice = this.showInOutMeetingNotice;
        mBMMeetingConfig.activeSubtiles = this.activeSubtiles;
        mBMMeetingConfig.title = this.title;
        mBMMeetingConfig.engine = this.engine;
        mBMMeetingConfig.brtcSig = this.brtcSig;
        mBMMeetingConfig.isPublic = this.isPublic;
        mBMMeetingConfig.warn = this.warn;
        mBMMeetingConfig.terminalType = this.terminalType;
        mBMMeetingConfig.terminalNumber = this.terminalNumber;
        mBMMeetingConfig.isFixControl = this.isFixControl;
        // The enum-typed and other object fields below are likewise shared by reference with the
        // original.
        mBMMeetingConfig.audioInputType = this.audioInputType;
        mBMMeetingConfig.volumeType = this.volumeType;
        mBMMeetingConfig.audioRoute = this.audioRoute;
        mBMMeetingConfig.isHorizontalSubVideo = this.isHorizontalSubVideo;
        mBMMeetingConfig.notShareScreen = this.notShareScreen;
        mBMMeetingConfig.notShareScreenReason = this.notShareScreenReason;
        mBMMeetingConfig.wxShareEnable = this.wxShareEnable;
        mBMMeetingConfig.isOpenAI = this.isOpenAI;
        mBMMeetingConfig.isAiEnabled = this.isAiEnabled;
        mBMMeetingConfig.listColumn = this.listColumn;
        mBMMeetingConfig.isBig = this.isBig;
        mBMMeetingConfig.isSpeakerDetectorEnable = this.isSpeakerDetectorEnable;
        mBMMeetingConfig.hideMeetingCall = this.hideMeetingCall;

        return mBMMeetingConfig;
    }


    /**
     * A standalone value holder. It is Serializable, like its outer class, and has no link to any
     * BMMeetingConfig field. It does no validation, so zero or negative sizes, bandwidth or fps
     * are kept as given.
     */
    public static class VideoInfo implements Serializable {

        private int width;
        private int height;
        private int bandWidth;
        private int fps;

        /**
         * The three-argument form leaves fps at its default 0. Callers that need a frame rate must
         * use the four-argument constructor or call setFps.
         */
        public VideoInfo(int width, int height, int bandWidth) {
            this.width = width;
            this.height = height;
            this.bandWidth = bandWidth;
        }

        /**
         * Stores all four values exactly as passed. For example, new VideoInfo(1280, 720, 1500,
         * 15) yields getFps() == 15.
         */
        public VideoInfo(int width, int height, int bandWidth, int fps) {
            this.width = width;
            this.height = height;
            this.bandWidth = bandWidth;
            this.fps = fps;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getBandWidth() {
            return bandWidth;
        }

        public void setBandWidth(int bandWidth) {
            this.bandWidth = bandWidth;
        }

        public int getFps() {
            return fps;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }
    }
}
