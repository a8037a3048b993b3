package cn.dalsano.boommeeting.sdk;

public class BMConstants {

    /**
     * A static final String initialised with a literal is a compile-time constant, so the compiler
     * copies it into every class that reads it. After changing it, those classes must be
     * recompiled to see the new value; the same holds for the other literal constants here.
     */
    public static final String BM_VERSION = "2.2.1";

    /**
     * Both codes are below 65536, which keeps them within the lower 16 bits that some Android
     * activity-result paths accept for request codes.
     */
    public static final int REQUEST_CODE_SCREEN_PRIMISSION = 801;
    public static final int RESULT_CODE_SCREEN_SHARE = 901;

    public static final String ROOM_SCREEN_SHARE = "close-remote-share";
    public static final String MIXER = "-mixer-";

    public static final String SIGNAL_SOURCE_LABEL = "xinhao"; // 信号源的label标志，其他为大众流或讲师流


    public static final String LABEL_SCREEN = "_screen";  //屏幕分享标志

    public static final String LABEL_TOUPINGMA = "_toupingma"; //投屏码流标志

    public static final String LOW_STREAM = "LowQuality";
    public static final String MID_STREAM = "MidQuality";

    /**
     * No constant has an explicit value, so ordinal() and values() follow declaration order.
     * Inserting a constant in the middle shifts the ordinal of every constant after it, which
     * matters wherever an ordinal is stored or compared.
     */
    public enum UserInfoType{
        UT_USER_NICKNAME,//用户昵称
        UT_USER_AVATER,//用户头像地址
        UT_USER_PERSISSION,//用户权限列表
        UT_USER_VIDEO,//用户是否有视频
        UT_USER_AUDIO,//用户是否有音频
        UT_USER_VIDEO_OPT_REMOTE,//用户强制关闭/开启摄像头
        UT_USER_AUDIO_OPT_REMOTE,//用户强制话筒静音/取消静音
        UT_USER_UNPUBLISH,//取消发布流
        UT_USER_SCREEN,//是否有屏幕共享
        /**举手发言**/
        /**语音举手**/
        UT_USER_AUDIO_HANDSUP,//音频举手
        UT_USER_AUDIO_UNHANDSUP,//音频取消举手 --主持人让用户放下举手
        UT_USER_AUDIO_REJECTED_HANDSUP,//拒绝举手发言
        UT_USER_AUDIO_AGREE_HANDSUP,//同意音频举手
        /**视频举手**/
        UT_USER_VIDEO_HANDSUP,//视频举手
        UT_USER_VIDEO_UNHANDSUP,//视频取消举手 --主持人让用户放下举手
        UT_USER_VIDEO_REJECTED_HANDSUP,//拒绝视频发言
        UT_USER_VIDEO_AGREE_HANDSUP,//同意视频举手
        UT_USER_AUDIO_LEVEL,//声音强度
        UT_USER_VIDEO_MIR, // 镜像
        UT_USER_SIGN_IN, // 已签到
        UT_USER_HANDSUP,// 举手 -- 自己显示状态
        UT_USER_UNHANDSUP, // 放下 -- 自己显示状态
        UT_USER_MASTER_UNHANDSUP, // 主持人让用户放下手
    }

    public enum RoomInfoType{
        RT_ROOM_INIT,//房间初始化完成
        RT_ROOM_LOCK,//房间已锁定
        RT_ROOM_MUTE,//房间已静音
        RT_ROOM_GRUOP_FINISH,// 分组结束
    }

    /**
     * The same ordering rule applies to this list. Appending new codes just above the closing
     * brace keeps the ordinals of existing codes stable.
     */
    public enum MessageCode{
        MC_ERROR_RELEASE_ROOM,//出错，请先释放之前的资源
        MC_ERROR_SERVER_ERROR,//与服务器交互时，出现异常
        MC_ERROR_CONNECT_TIMEOUT,//连接服务器失败
        MC_ERROR_ERROR_PASSWORD,//加入会议密码错误
        MC_ERROR_MEETING_INVALID,//会议不存在
        MC_ERROR_MEETING_NT_STARTED,//会议未开始
        MC_ERROR_MEETING_LOGIN_ERROR,//登录失败 一般是参数有问题
        MC_ERROR_NUMBER_LIMIT,//超过最大观看人数
        MC_ERROR_ENHANCE,//平台升级中
        MC_ERROR_SERVER_BUSY,//服务器繁忙
        MC_ERROR_REMOVE_MEETING,//会议已取消
        MC_ERROR_OP_PERMISSION,//服务器未开通该操作
        MC_ERROR_SEN_WORD,//上课异常
        MC_ERROR_MEETING_LOCK,//会议被锁
        MC_ERROR_WAITFOR_MASTER,//等待主持人入会
        MC_ERROR_CONNECT_FAILED,//连接服务器失败
        MC_ERROR_UNKNOWN,
        MC_ERROR_SCREEN_CAPTURE_STOP, // 屏幕采集 异常结束
        MC_ERROR_TOAST_UNKNOWN,
        MC_ERROR_TOAST_VERSION,
        MC_ERROR_TOAST_OPEN_AUDIO,
        MC_ERROR_TOAST_OPEN_VIDEO,
        MC_WARN_TOAST_OPEN_AUDIO,
        MC_WARN_TOAST_OPEN_VIDEO,
        MC_ERROR_VLOUD_WARN, // 音量过大
        MC_ERROR_VLOUD_EXIT, // 音量过大异常 sdk 将退出会议
        MC_ERROR_BRTC_AUTO_EXIT, // brtcJavaSdk exit 调用了退出 仅限于 分组 先邀请 再同意 之后再踢人 删除分组 通知用户被邀请，用户进入时 BRTC.exit 就会回调用户 NOT_EXIST. sdk 将退出会议
        MC_EXIT, // 退出会议，异常 已处理退出
        MC_ROOM_OPEN_SDK_LEAVE,//sdk内部离开房间
        MC_ROOM_OPEN_SDK_RELEASE,//sdk内部释放
        MC_ROOM_CLOSE, // 房间关闭提示 公开课、多讲师
        MC_ROOM_SINGLE_CHAT_CLOSE,
        MC_NET_ERROR, // 网络异常需要退出 弹窗提示
        MC_LOCAL_EVICT,//您被踢出会议室
        MC_REMOTE_EVICT,// 踢出会议通知
        MC_USER_AUDIOOFF_SELFOPENAUDIO,//您的声音被关闭，去开启声音
        MC_USER_AUDIOOFF_SELFOPENVIDEO,//您的视频被关闭，去开启视频
        MC_ROOM_AUDIOOFF_OPEN,//您的声音已被开启
        MC_ROOM_AUDIOOFF_CLOSE,//您的声音被关闭
        MC_ROOM_LOCK,//房间已锁定
        MC_ROOM_UNLOCK,//房间已解锁
        MC_LOCAL_PUBLISH,//取消发布 本地
        MC_ROOM_VIDEO_ENABLE_OPEBNED,//房间视频权限开启
        MC_ROOM_VIDEO_ENABLE_OPEBN,//房间视频权限已关闭，8人以上主流打开失败
        MC_ROOM_VIDEO_ENABLE_CLOSE,//房间视频权限已关闭
        MC_ROOM_AUDIO_ENABLE_OPEBNED,//房间音频权限开启
        MC_ROOM_AUDIO_ENABLE_OPEBN,//房间音频权限已关闭
        MC_ROOM_AUDIO_ENABLE_CLOSE,//房间音频权限已关闭
        MC_ROOM_CHECK_AUDIO_ENABLE_OPEBN,//房间音频权限不允许操作
        MC_ROOM_VIDEO_OPT_REMOTE,//房间视频被强制开启/关闭
        MC_ROOM_AUDIO_OPT_REMOTE,//房间音频被强制开启/关闭
        MC_ROOM_SCREEN_NOT_OPEN_VIDEO,//需要先打开视频才能共享屏幕
        MC_ROOM_SCREEN_OPEN_TIPS,//自己屏幕共享

        MC_ROOM_MASTER_LEAVE_CHANGE_LOCAL,//当前主持人退出，主持人权限将交给
        MC_ROOM_MASTER_CHANGE_LOCAL,//主持人身份发生变化
        MC_ROOM_MASTER_CHANGE_REMOTE,//用户成为主持人
        MC_ROOM_MANAGER_CHANGE_LOCAL, // 自己被设置为管理员
        MC_ROOM_UNDO_MANAGER_CHANGE_LOCAL, // 自己取消管理员
        MC_ROOM_HONORED_CHANGE_LOCAL, // 自己被设置为联席主持人
        MC_ROOM_UNDO_HONORED_CHANGE_LOCAL, // 自己被取消联席主持人

        MC_ROOM_MANAGER_CHANGE_REMOTE, // 被移交管理员
        MC_ROOM_UNDO_MANAGER_CHANGE_REMOTE, // 取消管理员
        MC_ROOM_HONORED_CHANGE_REMOTE, // 被设置为联席主持人
        MC_ROOM_UNDO_HONORED_CHANGE_REMOTE, // 被取消联席主持人

        MC_USER_JOIN,//用户入房间间房间
        MC_USER_LEAVE,//用户离开房间
        MC_TP_USER_LEAVE,// 投屏码用户退出
        MC_USER_REJOINED,//当前房间已被其他设备或其他App连接，旧房间退出
        MC_SYNC_ERROR,
        MC_USER_MIC_MASTER_OPEN,//管理员打开您的麦克风
        MC_USER_MIC_MSSTER_CLOSE,//管理员关闭您的麦克风
        MC_USER_MIC_MSSTER_MUTE,//管理员打开麦克风,您的麦克风已静音
        MC_USER_MIC_LOCAL_OPEN,//您的麦克风已打开
        MC_USER_MIC_LOCAL_CLOSE,//您的麦克风已关闭
        MC_USER_VIDEO_LOCAL_OPEN,//您的视频已打开
        MC_USER_VIDEO_LOCAL_CLOSE,//您的视频已关闭
        MC_USER_NAME_LOCAL_CHANGE,//您的名字被主持人修改
        MC_USER_MIR_OPEN, // 镜像开启
        MC_USER_MIR_CLOSE, // 镜像关闭
        MC_USER_SCREEN_MASTER_CLOSE, // 管理员关闭了您的屏幕共享
        MC_SCREEN_ERROR_ENTER_CONFIG, // 分享屏幕采集时，进入会议异常提示
        MC_SCREEN_ROOM_JOIN_SUCCESS, // 分享屏幕 进入会议成功

        MC_ROOM_RAISE_HANDS_REFUSED, // 举手已被主持人拒绝
        MC_ROOM_RAISE_HANDS_ALLOW_ON_AUDIO_OFF, // 举手被允许发言：音频被打开，视频被关闭
        MC_ROOM_RAISE_HANDS_ALLOW_ON_AUDIO, // 举手被允许发言：麦克风已打开

        MC_ROOM_RE_IN_MEETING_ERROR, // 主持人重新入会
        MC_ROOM_VIDEO_RAISE_HANDS_REFUSED, // 视频举手拒绝
        MC_ROOM_VIDEO_RAISE_HANDS_ALLOW_AUDIO, // 视频举手同意--麦克风开启
        MC_ROOM_USER_ALLOW_AUDIO, // 同意用户发言
        MC_ROOM_ON_RECEIVE_GIVE_LIKE, // 收到点赞消息
        MC_ROOM_USER_NOT_LOGIN, // 用户未登录
        MC_USER_MIC_DISABLE,
        MC_USER_MIC_ENABLE,
        MC_USER_SHARE_SCREEN, // 分享屏幕跳转
        MC_USER_CHILD_GROUP_FINISH, // 主持人结束了分组讨论
        MC_USER_INVITE_CHILD_GROUP, // 您收到一条分组讨论邀请
        MC_USER_INVITE_UNKNOWN, // 您收到的邀请已失效
        MC_LAYOUT_DEFINE_NO_SWITCH_PAGE, // 自定义布局没有多个视图，不允许切换视图
        MC_ROLL_NO_PAGE, // 当前视图只有一个用户，不允许切换
        MC_MAIN_LAYOUT_NO_PAGE, // 主讲人不允许翻页
        MC_MAIN_LAYOUT_CANCLE, // 是否 撤销远端用户观看users。
        MC_LAYOUT_TILE_FILL, // 平铺模式不允许填充
        MC_LAYOUT_FIRST_PAGE,// 第一个视图
        MC_LAYOUT_LAST_PAGE, // 最后一个视图
        MC_LAYOUT_LOCK_NO_OPT, // 当前房间已锁定，不允许操作
        MC_LAYOUT_LINE, // 页面布局 --- 线性布局切换
        MC_LAYOUT_GRID, // 页面布局 --- 混帧2x3
        MC_LAYOUT_MIX_17, // 页面布局 --- 混帧1x7
        MC_LAYOUT_MIX_28, // 页面布局 --- 混帧2x8
        MC_LAYOUT_MAIN, // 页面布局 --- 主讲人布局
        MC_LAYOUT_LOCAL,

        MC_ERR_MESSAGE, // 通用 错误
        MC_ERR_SHAR_COMPUTER_FAIL,
        MC_REMOTE_UPLOAD_LOG_STATUS,
    }

    /**
     * TYPE_SYSTEM is declared first, so it has ordinal 0 and comes first in values().
     */
    public enum TypeLanguage{
        TYPE_SYSTEM, // 跟随系统
        TYPE_CHINA, // 中文
        TYPE_ENGLISH // 英文
    }

    public enum TypeFragmentState{
        TYPE_SHOW,
        TYPE_HIDE,
        TYPE_REMOVE,
        TYPE_ADD,
    }

    public enum TypeScreenOrientation {
        ORIENTATION_LEFT,
        ORIENTATION_TOP,
        ORIENTATION_RIGHT,
        ORIENTATION_BOTTOM,
    }

    public enum TypeRoomState{
        JOINED, // join success
        LEAVE // 只需要关闭 UI 无须退出会议
    }

    public enum TypeControllerUI{
        TYPE_CONTROLLER,
        TYPE_CONTROLLER_UI_MIC, // TOOL 麦操作
        TYPE_CONTROLLER_UI_CAMERA, // TOOL 摄像头操作
        TYPE_CONTROLLER_UI_USER, // TOOL 远端用户操作
        TYPE_CONTROLLER_UI_SCREEN, // TOOL 屏幕分享
        TYPE_CONTROLLER_UI_SWITCH_CAMERA, // TOOL 切换摄像头
        TYPE_CONTROLLER_UI_SWITCH_SPEAK, // TOOL 切换扬声器
        TYPE_CONTROLLER_UI_MAIN, // NAV 设为主讲人
        TYPE_CONTROLLER_UI_UNMAIN, // NAV 取消设为讲人
        TYPE_CONTROLLER_UI_SHAER_SCREEN, // NAV 分享屏幕 -- 主讲人设置之后显示
        TYPE_CONTROLLER_UI_CHANGE_NAME, // LIST 更改名字（本地、远端）
        TYPE_CONTROLLER_UI_CHANGE_MASTER, // LIST 转交主持权限
        TYPE_CONTROLLER_UI_CHANGE_MANAGER, // LIST 设置管理员
        TYPE_CONTROLLER_UI_CHANGE_HONORED, // LIST 设置联席主持人
        TYPE_CONTROLLER_UI_EVICTED, // LIST 踢出会议
        TYPE_CONTROLLER_UI_WAITING_ROOM, // 等待上课页面
        TYPE_CONTROLLER_UI_USER_DIALOG,
        TYPE_CONTROLLER_UI_MEETING_END, // 上课结束
        TYPE_CONTROLLER_UICF_ROOM_ID, // NAV ROOM_ID 弹窗显示
        TYPE_CONTROLLER_UI_INVITATION, // NAV 邀请码弹窗显示
        TYPE_CONTROLLER_UI_CHAT, // NAV 聊天
        TYPE_CONTROLLER_UI_LOCK, // NAV 锁定
        TYPE_CONTROLLER_UI_LONY_MAIN, // NAV 取消主讲人
        TYPE_CONTROLLER_UI_GROUP_CHAT, // 组内聊天
        TYPE_CONTROLLER_UI_SETTING, // 设置
        TYPE_CONTROLLER_UIOCR, // 白板键盘
        TYPE_CONTROLLER_UIOCR_END, // 白板键盘
        TYPE_CONTROLLER_VOTE, // 投票
        TYPE_CONTROLLER_SKIN, // 美颜
        TYPE_CONTROLLER_VIRTUAL, // 虚拟背景
        TYPE_CONTROLLER_SIGN_IN, // 签到
        TYPE_CONTROLLER_FLOAT, // 浮窗
        TYPE_CONTROLLER_UI_FILE_UPDATE, // 文件上传
        TYPE_CONTROLLER_UI_ALL_MIC, // 全员禁麦
        TYPE_CONTROLLER_UI_NOTICE, // 公告
        TYPE_CONTROLLER_USER_NUMBER, // 人数
        TYPE_CONTROLLER_ENHANCE, // 升级
        TYPE_CONTROLLER_AUDIO_VIDEO, // 强制打开麦克风、摄像头
        TYPE_CONTROLLER_UPDATE_LOG, //上传日志
        TYPE_CONTROLLER_RAISE_HANDS, // 举手发言
        TYPE_CONTROLLER_DISABLING_RAISE_HANDS, // 禁用举手发言
        TYPE_CONTROLLER_RAISE_HANDS_DOWN, // 放下（我的）
        TYPE_CONTROLLER_HOST_RAISE_HANDS_DOWN, // 让用户放下（管理员、主持人让远端用户（自己管辖下的用户）放下）
        TYPE_CONTROLLER_AUDIO_HANDS_DOWN, // 主持人让用户放下手（管理员、主持人让远端用户（自己管辖下的用户）放下）
        TYPE_CONTROLLER_VIDEO_HANDS_DOWN, // 让用户放下视频举手
        TYPE_CONTROLLER_ALL_HANDS_DOWN, // 全部放下 （一个人的 音频、视频
        TYPE_CONTROLLER_DEL_RAISE_HANDS, // 取消音频举手（本地的放下）
        TYPE_CONTROLLER_NO_MUTE_AGREE_RAISE_HANDS, // 允许打开麦克风发言
        TYPE_CONTROLLER_MUTE_ALLOW_AUDIO_RAISE_HANDS, // 允许打开麦克风发言并静音
        TYPE_CONTROLLER_UI_HANDS_LIST, // 举手列表弹窗显示
        TYPE_CONTROLLER_UI_ALLOW_AUDIO, // 举手列表弹窗 --默认静音，打开麦克风
        TYPE_CONTROLLER_VIDEO_RAISE_HANDS, // 视频举手
        TYPE_CONTROLLER_VIDEO_DEL_RAISE_HANDS, // 取消视频举手（本地的放下）
        TYPE_CONTROLLER_VIDEO_ALLOW_RAISE_HANDS,  // 允许打开视频发言
        TYPE_CONTROLLER_ALL_DEL_RAISE_HANDS, // 取消全部举手（本地的放下）
        TYPE_CONTROLLER_GIVE_LIKE, // 点赞
        TYPE_CONTROLLER_UI_WARN_USER, // 警告用户
        TYPE_CONTROLLER_UI_SITTING_POSITION_DETECTION, // 坐姿检测
        TYPE_CONTROLLER_UI_SET_FOCUS_SCREEN, // 设置焦点画面
        TYPE_CONTROLLER_UI_SET_UNFOCUS_SCREEN, // 取消设置焦点画面
        TYPE_CONTROLLER_UI_SET_SHARED_FOCUS_SCREEN, // 设置共享焦点画面
        TYPE_CONTROLLER_UI_SET_DISCONNECT_AUDIO, // 断开音频链接
        TYPE_CONTROLLER_UI_SET_SELECT_AUDIO, // 选择音频
        TYPE_CONTROLLER_UI_REMOTE_UPLOAD_LOG, // 远程日志上传
        TYPE_CONTROLLER_STATISTACS, // 实时数据
    }

    public enum TypeGiveUpUI{
        TYPE_GIVE_UP_GIVE, // 赠送礼物
        TYPE_GIVE_UP_ROSE, // 赠送玫瑰
        TYPE_GIVE_UP_LOVE, // 赠送爱心
        TYPE_GIVE_UP_CLAP_HANDS, // 掌声
        TYPE_GIVE_UP_CLAP_FIREWORKS, // 烟火
    }

    /**
     * Same ordering rule as the other enums here; TYPE_MAIN has ordinal 0 and TYPE_EMPTY has
     * ordinal 3.
     */
    public enum TypeStreamModel{
        TYPE_MAIN, // 主流 数据
        TYPE_SCREEN, // 屏幕数据
        TYPE_HOLDER, // 占位
        TYPE_EMPTY, // 空，搜索无数据
    }

    public enum StreamType{
        TYPE_MAIN_SUB, // 主流 副流
        TYPE_SIMULCAST, // 大小流
        TYPE_SCREEN, // 屏幕流
        TYPE_SIGNAL, // 信号源
        TYPE_UN_KOWN, // 未知
    }
    public enum PullStreamType{
        MAIN_STREAM_TYPE,
        MID_STREAM_TYPE,
        SUB_STREAM_TYPE,
        NONE_STREAM_TYPE,
    }

    public enum UICheckState{
        TRUE,
        FALSE,
        UNCHANGE
    }

    public enum UIAVEnable{
        MIC,
        VIDEO,
        ALL,
        NONE
    }

    /**
     * Uses the same key-carrying pattern as TypeMeetingSetting. Here only MICROVOLUME and
     * DIRECTIONCAMERA have keys that differ from their constant names. The two RESOLVING_POWER
     * constants use their own names as keys, so for them getName() and name() return the same
     * string.
     */
    public enum TypeDeviceDetection {
        MICROVOLUME("microVolume"), // 麦克风声量
        DIRECTIONCAMERA("directionCamera"), // 摄像头画面方向
        RESOLVING_POWER_WIDTH("RESOLVING_POWER_WIDTH"), // 镜头分辨率
        RESOLVING_POWER_HEIGHT("RESOLVING_POWER_HEIGHT"),
        /**
         * Ends the constant list; add new detection types above this line.
         */
        ;

        private String name;

        TypeDeviceDetection(String name) {
            this.name = name;
        }

        /**
         * Returns the stored key. For MICROVOLUME that is "microVolume", not the "MICROVOLUME"
         * that name() returns.
         */
        public String getName() {
            return name;
        }
    }

    /**
     * Each constant carries its own key string, which often differs from the constant name. For
     * example, TYPE_NOTICE holds "joinNotice" and TYPE_LOCAL_RECORD_ENABLE holds "recordEnable".
     * Renaming a constant leaves its key alone, but editing a string changes the key that
     * getName() hands out.
     */
    public enum TypeMeetingSetting{
        TYPE_CHAT_NOTICE("chatNotice"),
        TYPE_CHAT_NOTICE_RICH("chatNoticeRich"),
        TYPE_CHAT_TIP_NOTICE("showTipNotice"), // 聊天弹窗提醒
        TYPE_NOTICE("joinNotice"), // 入会提醒
        TYPE_VIDEO_MIR("videoMir"), // 镜像
        TYPE_AUDIO_OUTPUT_MODE("audioOutputMode"), // 音效模式
        TYPE_CHAT_ENABLE("chatEnable"), // chat 权限
        TYPE_GIVE_LIKE_ENABLE("giveLikeEnable"), // 点赞权限
        TYPE_SCREEN_SHARE_MODEL("screenShareModel"), // 共享文件模式
        TYPE_FILE_UPDATE_MODEL("fileUpdateModel"), // 上传文件权限
        TYPE_JOIN_AUDIO_ENABLE("joinAudioEnable"), // 入会打开麦克风
        TYPE_JOIN_VIDEO_ENABLE("joinVideoEnable"), // 入会打开摄像头
        TYPE_USER_LIST_ENABLE("userListEnable"), // 名单权限
        TYPE_AUDIO_ENABLE("audioEnable"), // 麦
        TYPE_VIDEO_ENABLE("videoEnable"), // 摄像头
        TYPE_MODIFY_NAME_ENABLE("modifyNameEnable"), // 修改名字
        TYPE_BACK_GROUND_AI_ENABLE("backgroundAIEnable"), // 虚拟背景
        TYPE_LOCAL_RECORD_ENABLE("recordEnable"), // 本地录制
        TYPE_FORCE_OPEN_USER_MIC("forceOpenUserMic"), // 强制打开麦克风
        TYPE_FORCE_OPEN_USER_CAMERA("forceOpenUserCamera"), // 强制打开摄像头
        TYPE_FORCE_ONLY_ONE_PERSON_SHARE("onlyOnePersonShare"), // 同一时刻只允许一人屏幕共享
        TYPE_JOIN_CU_VOICE("joinCueVoice"), // 入会提醒音
        TYPE_WATERMARK("watermark"), // 水印
        TYPE_ACTIVESUBTILES("activeSubtiles"), // AI 同传
        TYPE_RAISEHANDSPERMISSION("raiseHandEnable"), // 举手发言
        TYPE_AUTOMUTE("autoMute"), // 自动静音
        TYPE_USER_JOIN_MASTER_VOICE("userJoinMasterVoice"), // 用户入会，播放主持人声音
        TYPE_ALL_USER_RECEIVE_JOIN_LEAVE_MESSAGES("allUserReceiveJoinLeaveMessages"), // 所有用户可以接收到某个用户的加入离开通知消息

        /**
         * This semicolon closes the constant list and must stay before the fields. New constants
         * go above it; the trailing comma on the last constant is legal Java.
         */
        ;

        /**
         * Only the constructor assigns this in this file. Each enum constant exists once per class
         * loader, so any later write would be seen by every user of that constant.
         */
        private String name;

        TypeMeetingSetting(String name) {
            this.name = name;
        }

        /**
         * Returns the stored key, not the constant name. TYPE_NOTICE.getName() gives "joinNotice",
         * while the built-in name() gives "TYPE_NOTICE", so using one where the other is expected
         * silently yields a different string.
         */
        public String getName() {
            return name;
        }
    }
}
