/*
 * Shared constants for the SDK. Nested enums name stream states, message kinds, user roles,
 * experimental call kinds, audio and video settings, connection states and bus locations. The
 * ErrorCode holder lists integer codes; BoomRTC.create uses two of them itself, 3000 and 3002.
 * Enums that carry an explicit id expose it through getValue(), so their numbers do not depend on
 * declaration order. The other enums have only name() and ordinal(). BoomRTC methods and
 * IBCEventHandler callbacks take several of these enums directly as parameters.
 */
package cn.dalsano.boomcore;

public class BCConstant {


    /**
     * IBCEventHandler.onStreamStateChange receives these states. They have no explicit id, so
     * ordinal() is their only number, and it shifts if a constant is inserted or moved. For
     * example, UN_SUBSCRIBE has ordinal 6 because it is the seventh constant.
     */
    public enum BCStreamState {
        CLOSE,
        PREVIEW,
        PUBLISH,
        SUBSCRIBE,
        STREAM_ADDED,
        STREAM_REMOVED,
        UN_SUBSCRIBE,
        UN_PUBLISH,
        UN_PREVIEW
    }

    //发送消息类型
    public enum BCMessageType {
        /**
         * Each id matches the constant's position, 0 through 6. getValue() returns the stored id,
         * not ordinal(), so inserting a constant in the middle leaves the existing values
         * unchanged. For example, BC_SCREEN_SHARE.getValue() stays 6.
         */
        BC_CHAT_MESSAGE(0),//聊天的消息
        BC_REMOTE_AUDIO_MESSAGE(1),//远程控制自己音频
        BC_REMOTE_VIDEO_MESSAGE(2),//远程控制自己视频
        BC_LIKE_MESSAGE(3),//点赞的消息
        BC_SHARE_MESSAGE(4),//分享的消息
        BC_CHAT_NOTICE(5),//消息提醒
        BC_SCREEN_SHARE(6);//桌面共享事件
        /**
         * The id is final and set only by the constructor, so each constant's value is fixed once
         * the enum is loaded.
         */
        private final int id;

        BCMessageType(int id) {
            this.id = id;
        }

        public int getValue() {
            return id;
        }
    }

    //用户权限
    public enum BCUserPermission {
        /**
         * Roles have no explicit ids, so only name() and ordinal() identify them. Ordinal follows
         * declaration order, from MASTER (0) to OTHER (7).
         */
        MASTER,            //master
        MANAGER,        // manager
        HONORED_GUEST,        //Honored Guest
        HONORED_GUEST_V,    //Honored Guest  video
        ATTENDEE,
        AUDIENCE_A,
        AUDIENCE,
        OTHER //send,like,audience message receive
    }

    /**
     * BoomRTC.callExperimentalAPI forwards one of these selectors, together with a free-form
     * params string, to BCAdapter. The constants carry no id, only their identity, name and
     * ordinal.
     */
    public enum BCEmbedMethod {
        BC_EMBED_METHOD_BRTC_EXPERIMENTAL,//向RTC 传递自定义的信息
        BC_EMBED_METHOD_BRTC_START_LOCAL_AUDIO,//rtc (loockEnable control audio)
        BC_EMBED_METHOD_BRTC_STOP_LOCAL_AUDIO,//rtc (loockEnable control audio)
        BC_EMBED_METHOD_BRTC_MIRROR_ENABLE,//开启镜像
        BC_EMBED_METHOD_BRTC_MIRROR_DISABLE,//关闭镜像
        BC_EMBED_METHOD_BRTC_MIRROR_AUTO//自动
    }


    /**
     * Ids run from 0 to 4 in declaration order. BoomRTC.setSystemVolumeType passes the enum
     * itself; getValue() gives the int form when one is needed.
     */
    public enum BRTCSystemVolumeType {
        BRTC_SYSTEM_VOLUME_TYPE_AUTO(0),
        BRTC_SYSTEM_VOLUME_TYPE_VOIP(1),
        BRTC_SYSTEM_VOLUME_TYPE_MEDIA(2),
        BRTC_SYSTEM_VOLUME_TYPE_BLUE(3),
        BRTC_SYSTEM_VOLUME_TYPE_WIREDHEADSET(4);

        private final int id;

        BRTCSystemVolumeType(int id) {
            this.id = id;
        }

        public int getValue() {
            return id;
        }
    }




    /**
     * 音频路由类型
     */
    public enum BRTCAudioRoute {
        /**
         * BoomRTC.setAudioRoute takes these constants, getCurrentAudioRoute returns them, and
         * IBCEventHandler.onAudioRouteChange reports them. getValue() maps SPEAKER to 0 through
         * WIRED_HEADSET to 3.
         */
        BRTC_AUDIO_MODE_SPEAKER(0),
        BRTC_AUDIO_MODE_EARPIECE(1),
        BRTC_AUDIO_MODE_BLUE_TOOTH(2),
        BRTC_AUDIO_MODE_WIRED_HEADSET(3);
        private final int id;

        BRTCAudioRoute(int id) {
            this.id = id;
        }

        public int getValue() {
            return id;
        }
    }


    //连接状态类型
    public enum BCConnectionStateType {
        /**
         * Passed to IBCEventHandler.onConnectionChangedToState along with a separate int reason.
         * There are no explicit ids, so ordinal() runs from 0 for DISCONNECTED to 6 for the
         * timeout constant.
         */
        BC_CONNECTION_STATE_DISCONNECTED, // 网络连接断开
        BC_CONNECTION_STATE_CONNECTING, // 建立网络连接中
        BC_CONNECTION_STATE_CONNECTED,  // 网络已连接
        BC_CONNECTION_STATE_RECONNECTING, // 重连中
        BC_CONNECTION_STATE_RECONNECTED, // 重连成功
        BC_CONNECTION_STATE_FAILED, // 连接失败
        BC_CODE_CONNRECT_TIMEOUT // 连接超时
    }


    //方向
    public enum BCOrientationMode {
        /**
         * BoomRTC.setForceOrientation takes a plain int rather than this enum. getValue() gives
         * the int form: 0, 1 or 2, so ORIENTATION_MODE_LANDSACPE.getValue() is 2.
         */
        ORIENTATION_MODE_AUTO(0),
        ORIENTATION_MODE_PORTRAIT(1),
        ORIENTATION_MODE_LANDSACPE(2);
        private final int id;

        BCOrientationMode(int id) {
            this.id = id;
        }

        public int getValue() {
            return id;
        }
    }

    /**
     * renderMode属性表示不同的渲染模式
     */
    public enum BCVideoRenderMode {
        /**
         * Only two modes exist, with ids 0 and 1, which equal their ordinals.
         */
        BC_VIDEO_RENDER_MODE_FIT(0),    //按照设定画布的宽高比进行裁剪，客户端需要设置上层 UI View 的 layout 参数，使其符合 View 的宽高比控制 View 的大小。
        BC_VIDEO_RENDER_MODE_FILL(1);  // 会缩放画面使得四边都紧贴画布边沿，画面有可能缩放变形。

        private final int id;

        BCVideoRenderMode(int id) {
            this.id = id;
        }

        public int getValue() {
            return id;
        }
    }


    /**
     * mirrorType属性表示了本地预览画面镜像模式的类型
     */
    public enum BCVideoMirrorMode {
        /**
         * ENABLED maps to 0 and DISABLED to 1, the opposite of the usual boolean-to-int mapping.
         * Code that turns a boolean flag into this id therefore cannot use true→1.
         */
        BC_VIDEO_MIRROR_MODE_ENABLED(0),          //启用预览镜像
        BC_VIDEO_MIRROR_MODE_DISABLED(1);         //禁用预览镜像

        private final int id;

        BCVideoMirrorMode(int id) {
            this.id = id;
        }

        public int getValue() {
            return id;
        }
    }


    /**
     * 错误码与警告码
     */
    public static final class ErrorCode {

        /**
         * The constructor is private and empty, so the final holder cannot be instantiated. The
         * class serves only as a namespace for static int codes.
         */
        private ErrorCode() {
        }

        public static final int SUCCESS = 0;//成功
        /**
         * This code has the same value, 0, as SUCCESS. A numeric 0 cannot tell the two apart, and
         * comparing against either name matches both.
         */
        public static final int BC_ERR_STREAM_ERROR = 0; //-- 开播失败
        public static final int BC_ERR_AUTH = 14;//-- token权限错误
        public static final int BC_ERR_NOT_FOUND = 10;//-- 房间不存在
        public static final int BC_ERR_TIME_OUT = 11;
        public static final int BC_ERR_UNKNOWN = 33; //-- 未知错误
        public static final int BC_ERR_STATS = 12;
        public static final int BC_ERR_METHOD = 16;//-- 无此方法
        public static final int BC_ERR_SENSITIVE_WORD = 24; //敏感词
        public static final int BC_ERR_EVICTED = 22;//你已经被踢出教室 e.g.
        public static final int BC_ERR_PERMISSION = 23;//-- 无权限操作
        public static final int BC_ERR_SYNC_SESSION = 43;
        public static final int BC_ERR_WAIT_ROOM_UN_OPEN = 44;
        public static final int BC_ERR_MEDIA_PIPLINE = 26; //--流错误
        public static final int BC_ERR_MATER = 37;
        public static final int BC_ERR_NO_STREAM = 27; //--流不存在错误
        public static final int BC_ERR_CONNECTION = 30; //--网络连接错误
        public static final int BC_ERR_CUSTOM_AUTH_FAILED = 18;//-- 自定义校验失败
        public static final int BC_ERR_NOT_START_UP = 17; //未调用start
        public static final int BC_ERR_LOCKED = 28; //-- 此房间已被锁定
        public static final int BC_ERR_NOT_SUPPORTED = 29; //NOT SUPPORT ROLE
        public static final int BC_ERR_MUST_MASTER_ENTER = 34;
        public static final int BC_ERR_PARAM_ERROR = 35;

        public static final int BC_ERR_NO_SERVICE = 13;
        /**
         * BC_ERR_INVALID_REQUEST and BC_K_ERROR_CODE_15 below are both 15, so a received 15
         * matches either name.
         */
        public static final int BC_ERR_INVALID_REQUEST = 15;
        public static final int BC_ERR_MESSAGE = 39;
        public static final int BC_ERR_SESSION_ID = 40;
        public static final int BC_ERR_MASTER_CHANGE = 41;
        public static final int BC_ERR_MASTER_BLACK = 42;

        public static final int BC_ERR_STREAM_NOT_FOUN = 38;
        public static final int BC_ERR_VERSION = 46;

        public static final int BC_ERR_PULLER_REQUEST = 36;
        public static final int BC_ERR_SESSION_CLOSED = 99;


        public static final int BC_ERR_NOT_AT_ROOM = 25;
        public static final int BC_ERR_QD_TLS = 20; //-- 网络传输协议错误
        public static final int BC_ERR_OVER_LOAD = 21; //-- 请勿使用高并发登录
        public static final int BC_ERR_USER_LIMIT = 19; //用户数量超出了限制

        public static final int BC_K_ERROR_CODE_URL_OR_DATA = 1;
        public static final int BC_K_ERROR_CODE_SOCKET_DISCONNECT = 256;
        public static final int BC_K_ERROR_CODE_SOCKET = 257;
        public static final int BC_K_ERROR_CODE_SOCKET_FAILED = 258;
        public static final int BC_K_ERROR_CODE_DATA_CONNECTING_FAILED = 259;
        public static final int BC_K_ERROR_CODE_DATA_CONNECTED_FAILED = 260;
        public static final int BC_K_ERROR_CODE_DATA_CHANNEL_FAILED = 518;
        public static final int BC_K_ERROR_CODE_PC_FAILED = 513;
        public static final int BC_K_ERROR_CODE_ICE_FAILED = 514;
        public static final int BC_K_ERROR_CODE_ICE_RE_CONNECT_FAILED = 515;

        /**
         * Codes named WARN share one int space with the error codes. Nothing in their type
         * separates warnings from errors; only the name does.
         */
        public static final int BC_K_WARN_CODE_STREAM_ALREADY_EXIST = 65025;
        public static final int BC_K_WARN_CODE_NOT_FIND_STREAM_IN_USER = 65026;

        public static final int BC_K_ERROR_CODE_STREAM_FAILED = 1025;
        public static final int BC_K_ERROR_CODE_RESET_STREAM_FAILED = 1281;
        public static final int BC_K_ERROR_CODE_ADD_LOCAL_STREAM_FAILED = 1282;
        public static final int BC_K_ERROR_CODE_SERVER_NO_RESPONDING = 1537;
        public static final int BC_K_ERROR_CODE_PEER_NOT_FOUND = 769;

        public static final int BC_K_ERROR_CODE_DATA_CHANNEL_SEND_FAILED = 2049;
        public static final int BC_K_ERROR_CODE_CONNECTION_STATE_CONNECTED = 2561;
        public static final int BC_K_ERROR_CODE_CONNECTION_STATE_DISCONNECTED = 2562;
        public static final int BC_K_ERROR_CODE_CHECK_STATE = 2817;

        public static final int BC_K_ERROR_CODE_PERMISSION_DENIED = 1793;
        public static final int BC_K_ERROR_CODE_DISPATCH_FAILED = 3328;
        public static final int BC_K_ERROR_CODE_RELEASE_ROOM_FAILED = 3072;
        public static final int BC_SUCCESS_MOVE_WAIT_ROOM = 1001;
        public static final int BC_FAIL_MOVE_WAIT_ROOM = 1002;

        public static final int BC_K_WARN_CODE_STREAM_NOT_EXIST = 64513;
        public static final int BC_K_WARN_CODE_CHECK_STATE = 64769;
        public static final int BC_K_WARN_CODE_CLIENT_ALREADY_INITED = 65281;
        public static final int BC_K_ERROR_CODE_15 = 15;


        public static final int BC_ERR_AI_USER = 45;


        /**
         * The negative values here (-1, and -2004 just below) lie outside every positive code in
         * this class, so they never collide with the other constants.
         */
        public static final int BC_ERROR_UNKNOWN = -1;

        public static final int BC_ERR_QUERY_PUBLIC_IP_SERVICE = -2004;//IP轮询相关服务器无响应

        /**
         * Codes from 3000 upward are reported by BoomRTC.create. When the handler is null it
         * throws a NullPointerException whose message is "3000". When the app ID is null it
         * reports 3002 through onError.
         */
        public static final int BC_ERROR_INVALID_HANDLER = 3000;

        public static final int BC_ERROR_INVALID_RTC = 3001;

        public static final int BC_ERROR_INVALID_APPID = 3002;

        public static final int BC_ERROR_INVALID_URI_TYPE = 3003;

        public static final int BC_ERROR_INVALID_USER_TOKEN = 3004;

        public static final int BC_ERROR_INVALID_ROOMID = 3005;

        public static final int BC_ERROR_INVALID_USER = 3006;

        public static final int BC_ERROR_INVALID_USERID = 3007;

        public static final int BC_ERROR_INVALID_USERNAME = 3008;

        public static final int BC_ERROR_INVALID_PUBLISH_STREAMID = 3009;

        public static final int BC_ERROR_INVALID_UNPUBLISH_STREAMID = 3010;

        public static final int BC_ERROR_INVALID_SUBSCRIBE_STREAMID = 3011;

        public static final int BC_ERROR_INVALID_UNSUBSCRIBE_STREAMID = 3012;

        public static final int BC_ERROR_INVALID_ADD_STREAM_CANVAS_STREAMID = 3013;

        public static final int BC_ERROR_INVALID_ADD_STREAM_CANVAS_CANVAS = 3014;

        public static final int BC_ERROR_INVALID_REMOVE_STREAM_CANVAS_STREAMID = 3015;

        public static final int BC_ERROR_INVALID_REMOVE_STREAM_CANVAS_CANVAS = 3016;

        public static final int BC_ERROR_INVALID_MUTE_AUDIO_STREAMID = 3017;

        public static final int BC_ERROR_INVALID_MUTE_AUDIO_MUTE = 3018;

        public static final int BC_ERROR_INVALID_MUTE_VIDEO_STREAMID = 3019;

        public static final int BC_ERROR_INVALID_MUTE_VIDEO_MUTE = 3020;

        public static final int BC_ERROR_INVALID_GET_USERINFO_USERID = 3021;

        public static final int BC_ERROR_INVALID_GET_USERSTREAMS_USERID = 3022;

        public static final int BC_ERROR_INVALID_GET_STREAMINFO_STREAMID = 3023;

        public static final int BC_ERROR_INVALID_CAMREA = 3024;

        public static final int BC_ERROR_SCREEN_CAPTURE = 3026;

        public static final int BC_ERROR_CONNECT_FAILED = 4001;

        public static final int BC_ERROR_CONNECT_TIMEOUT = 4002;

        public static final int BC_ERROR_CONNECT_REJOINED = 4003;

        public static final int BC_ERROR_BRTC_AUTO_EXIT = 4004;

        public static final int BC_ERROR_SCREEN_CAPTURE_STOP = 3027;

        public static final int BC_WARN_INVALID_CAMREA = 3028;

        public static final int BC_WARN_INVALID_MIC = 3029;

        /**
         * This constant and BC_ERROR_INVALID_SPEAK on the next line share 3025, so a handler that
         * receives 3025 cannot tell the two names apart by code alone.
         */
        public static final int BC_ERROR_INVALID_MIC = 3025;
        public static final int BC_ERROR_INVALID_SPEAK = 3025;
    }


    /**
     * Ids start at 1, so getValue() is always ordinal() + 1 here. For example, FOREIGN returns 2
     * while its ordinal is 1.
     */
    public enum BCBusLocationType {
        BC_BUS_LOCATION_TYPE_CHINA(1),
        BC_BUS_LOCATION_TYPE_FOREIGN(2);

        private final int id;

        BCBusLocationType(int id) {
            this.id = id;
        }

        public int getValue() {
            return id;
        }
    }

}
