/*
 * Wraps one event as an int code plus a payload, which is either a typed body or a Bundle. Each
 * constructor sets one payload and leaves the other null. The code defaults to NO_CODE (-1) when
 * none is passed. Either payload can be replaced later through its setter, but the code has no
 * setter and stays as built. The class does no dispatching itself; senders and receivers give an
 * event its meaning by comparing getCode() against the constants below.
 */
package com.syremex.base.event;

import android.os.Bundle;

import java.io.Serializable;

public class MessageEvent<T> implements Serializable {

    /**
     * messageType
     */
    public static final int NO_CODE = -1;
    /**
     * The codes are plain ints, mostly in the 3000s, with a few in the 4000s and two five-digit
     * values. The list is not in numeric order, so scan all of it before picking a value for a new
     * constant.
     */
    public static final int select_home = 3000;//跳转到首页tab
    public static final int post_study_heart = 3001;//发送心跳
    public static final int dis_for_user = 3002; //退出默认登录
    public static final int buy_puk_success = 3003;//购买公开课
    public static final int use_puk_success = 3005;//开通白名单
    public static final int buy_puk_continue = 3235;//通知我开通白名单
    public static final int buy_course_success = 3004;//购买课程
    public static final int buy_enterprise_course_success = 4003;//购买企业课程
    public static final int get_course_success = 4002;//获取课程信息
    public static final int enterprise_hw_filter = 4004;//通知我部门变化
    public static final int update_group_info = 3006;//修改班级信息
    public static final int order_refund_successed = 3007;//订单退款或拒绝
    public static final int group_read_successed = 3009;//设置已读成功
    public static final int group_applyState_changed = 3010;//加入推广小组
    public static final int group_delete_comment_successed = 3012;//删除班级评论成功
    public static final int doHomeworkSuccessed = 3017;//做作业成功
    public static final int refreshClassRoomEnter = 3021;

    public static final int isFromH5 = 3023;//h5处理本地消息的
    public static final int addGroupMembeSuccess = 3054;//加入班级班级班级成员成功
    public static final int exitGroupSuccess = 3051;//退出班级成功

    public static final int removeClassMembeSuccess = 3052;//将学员从班级移除

    public static final int removeGroupMembeSuccess = 3053;//将学员从班级移除

    public static final int refreshClassRoomFragment = 3055;//通知刷新选课中心返回的
    public static final int downloadApk = 3056;//点击下载按钮的时候执行的
    public static final int hasNoPermissionForCourse = 3058;//没有权限
    public static final int clickTodayWare = 3059;//未学习界面课件点击事件
    public static final int updateBillTitle = 3060;//更新展示字样
    public static final int playComplete = 3061;//视频播放完成
    public static final int playStateChange = 3062;//播放状态改变

    public static final int wareListRankChange = 3064;//课程是否已经学习

    public static final int warePlayModelChange = 3065;//播放模式改变

    public static final int warePlayModelChangeAndReport = 3066;//播放模式改变

    public static final int warePlayNumbers = 3067;//播放进度

    public static final int playPauseOrStart = 3068;//播放状态

    public static final int hideBottomEditForDisscussFrg = 3069;//隐藏底部编辑框

    public static final int checkoutData = 3070; //检查数据

    public static final int getHeightOfFunction = 3071; //导航总高度


    public static final int refreshLiveState_start = 3072;//直播开始

    public static final int refreshLiveState_end = 3073;//直播结束


    public static final int live_h5_shareclick = 3074;//直播分享h5页面点击


    public static final int removeMemberSwitch = 3081;//移除成员后是否显示箭头


    public static final int memberInfo = 3082;//班级成员信息

    public static final int discussMemberSuccess = 3083;


    public static final int resetClassName = 3084;//班级信息修改成功


    public static final int resetClassDesc = 3085;//班级信息修改成功


    public static final int resetGroupManager = 3086;//设置教师


    public static final int refreshRecommendhwList = 3087;//刷新推荐推广

    public static final int joinClassSuccess = 3088;//加入班级成功

    /**
     * Codes 3089 to 3096 form one consecutive block, so each step of a download has its own code
     * that a receiver can match on.
     */
    public static final int downloadPrepared = 3089;//可以下载了
    public static final int downloadOnProgress = 3090;//下载进度改变
    public static final int downloadOnStop = 3091;//停止
    public static final int downloadOnCompletion = 3092;//下载完成
    public static final int downloadOnError = 3093;//下载出错
    public static final int downloadOnWait = 3094;//等待下载
    public static final int downloadOnDelete = 3095;//删除下载
    public static final int downloadOnDeleteAll = 3096;//删除全部下载

    public static final int homeTabShow = 3097;//首页标签栏目变化

    public static final int reload_home_message_count = 3098;//重新加载首页消息数量

    public static final int linkHeadmaster_off = 3099;//停止连麦
    public static final int linkHeadmaster_on = 3100;//开始连麦
    public static final int editPassword = 3101;//修改密码
    public static final int close_live_pop = 3102;
    public static final int mantleSwitchChanged = 3103;//启用遮罩开始

    public static final int webLaunchMeeting = 3104;//H5跳转到会议

    public static final int refreshUserInfo = 3030;//刷新用户信息

    public static final int refresh_permission = 3033;//更新权限状态

    /**
     * 30571 and 30570 are five-digit codes and differ from refreshVideoResource's 3057 even though
     * their digits begin the same way. They are compared as whole ints, never by prefix.
     */
    public static final int refreshAudioResource = 30571;//刷新音频本地资源状态

    public static final int refreshPortraitVideoResource = 30570;//刷新竖版视频本地资源状态


    public static final int refreshAccountSafe = 3029;//刷新账号与安全页面
    public static final int refreshVideoResource = 3057;//刷新视频本地资源状态

    public static final int close_videoplay_activity = 3035;//关闭视频播放页面


    public static final int allow_location = 3079;//是否允许获取当前地址

    public static final int joinMeeting = 3078;//正在进去会议页面

    public static final int setDeputyTeacher = 3077;//设置助教老师或者班主任

    public static final int remove_hint_success = 3267;//根据作业拒绝的原因删除提示

    public static final int update_trtc_meeting_info = 3266;//更新会议信息


    public static final int location_success = 3080;//获取当前地址成功


    public static final int home_score_window = 3075;//首页影响力展示弹窗

    public static final int refreshQuestList = 3076;//刷新问题列表


    public static final int send_companyInfo = 3264;//填写企业信息赠送金币成功，显示金币动画

    public static final int edit_companyInfo = 3265;//编辑企业信息

    public static final int refresh_company_zone = 3257;//刷新个人参与介绍

    public static final int refresh_experience_comment = 3256;//刷新点评数量

    public static final int refresh_experience = 3255;//刷新评论数量

    public static final int trtc_background_launcher_app = 3254;//app启动当前会议

    public static final int trtc_exitPip = 3253;//后台退出当前会议

    public static final int publish_record_discuss = 3252;//发布结果

    public static final int publish_record = 3251;//发布结果

    public static final int delete_record = 3250;//删除结果

    public static final int change_music = 3249;//切换模式，如果是讲课模式临时打开声音

    public static final int trtc_exitMeeting = 3248;//退出会议

    public static final int ignoreCurrentPip = 3247;//忽略当前房间在pip中出现

    public static final int open_floatingView = 3246;//打开悬浮按钮

    public static final int trtc_pipToFullScreen = 3244;//退出pip跳转到全屏

    public static final int refreshZoneDiscuss = 3243;//刷新讨论

    public static final int refreshUserFollow = 3242;//刷新关注状态

    public static final int trtc_enterPip = 3241;//进入pip模式

    public static final int login_out = 3240;//退出登录微信页面


    public static final int login_app = 3239;

    public static final int close_app = 3238;

    public static final int refresh_course_list = 3237;//刷新列表页面


    public static final int refreshGrowHome = 3236;//刷新家园页面

    public static final int remove_position = 3234;

    public static final int remove_zone_discuss = 3232;

    public static final int refresh_zone_discuss = 3233;//刷新讨论列表

    public static final int close_meeting_group_chat = 3231;

    public static final int check_voice_permission = 3230;//录音权限

    public static final int refresh_hw_level_setting = 3229;//刷新增加作业分值

    public static final int message_type_meeting = 3228;//正在进入会议消息


    public static final int initTRTCSDKERROR = 3227;//应用失效

    public static final int deleteMeeting = 3226;//删除会议

    public static final int EnterpriseApplyForJoinClass = 3225;//企业管理-申请入班

    public static final int refreshSearchRoomEnter = 3224;//刷新搜索进入课堂

    public static final int refreshJoinClassRoomEnter = 3223;

    public static final int refreshCurrentPage = 3222;

    public static final int resetHome = 3221;


    public static final int add_hint_success = 3220;//根据作业拒绝的原因添加提示


    public static final int refresh_trtc_meeting_setting = 3219;//刷新配置项

    public static final int tencent_meeting_end = 3218;//会议结束

    public static final int reload_reed_room = 3217;//重载默认课堂


    public static final int refresh_virtually = 3216;//刷新虚拟人物

    public static final int refresh_zone = 3215;//刷新家园

    public static final int zone_back_listen = 3214;


    public static final int refresh_zone_discuss_number = 3212;//刷新原创回复数量

    public static final int zone_submit_success = 3213;
    public static final int refresh_live_pendant = 3211;//刷新房间点赞信息

    public static final int click_live_more_ware = 3210;//点击直播更多课件

    public static final int close_liveplay_activity = 3209;//关闭直播间

    public static final int pause_live = 3208;

    public static final int message_type_order = 3207;

    /**
     * The message_type_ codes are not consecutive: 3201, 3203, 3204, 3205 and 3207 appear here,
     * and message_type_meeting is 3228.
     */
    public static final int message_type_system = 3201;

    public static final int message_type_discuss = 3203;

    public static final int message_type_reminder = 3205;

    public static final int message_type_like = 3204;

    public static final int update_appconfig = 3274;//更新地址

    public static final int selectBook = 3275;//点击选择图书

    public static final int publishReadTaskSuccess = 3276;//成功发布阅读任务

    public static final int refreshDynamic = 3277;//刷新原创首页

    public static final int refreshPublicRead = 3278;//刷新公众阅读首页

    public static final int refreshStudyData = 3279;//刷新学员活跃度

    public static final int disBandClassSuccess = 3280;

    public static final int home_statusbar_black = 3281;//首页待生效课程,轮播图上面的statusbar变黑，并清除停用图片

    public static final int home_statusbar_white = 3282;//首页待生效课程,轮播图上面的statusbar变白，并缓存图片

    public static final int refresh_role_class = 3283;//刷新角色班级信息

    public static final int refresh_course_ware_play_time = 3284;//刷新播放时间事件。

    public static final int refreshInteraction = 3285;//刷新互动首页

    public static final int refreshInteractionDiscuss = 3286;//刷新原创互动讨论

    public static final int refreshInteractionTopData = 3287;//刷新互动头部数据

    public static final int refreshHomeCard = 3288;//刷新主页收入卡片

    public static final int wareUnLock = 3289;//课件解锁事件


    /**
     * Codes 3290 to 3295 are one consecutive run: video_pip_enter and video_pip_exit come first,
     * followed by four video_pip_command_ codes.
     */
    public static final int video_pip_enter = 3290;


    public static final int video_pip_exit = 3291;


    public static final int video_pip_command_enterPip = 3292;


    public static final int video_pip_command_exitPip = 3293;

    public static final int video_pip_command_ignoreCurrentPip = 3294;


    public static final int video_pip_command_ignore_onForeground = 3295;

    public static final int close_audio_activity = 3296;



    public static final int trtc_closeMeeting = 3297;


    public static final int wechat_bind = 3298;//微信绑定

    public static final int show_guide_activity = 3299;//显示引导页

    public static final int choice_picture_append = 3300;//继续选择图片

    public static final int publish_square_content_success = 3301;//发布成功
    public static final int publish_square_content = 3302;//发布文字

    public static final int trtc_member_join = 3303;//进入会议

    public static final int changePlayState = 3304;//切换播放状态

    public static final int play_next_ware = 3305;//播放下一个课件视频

    public static final int play_advance_ware = 3306;//播放上一个课件视频

    public static final int delete_square_cache_by_id = 3307;//删除草稿

    public static final int save_square_cache = 3308;//保存草稿


    public static final int post_jpush_alias = 3041;//注册jpush别名


    public static final int click_user_message = 3040;//点击用户消息


    public static final int refresh_home_message = 3039;//刷新我在首页的信息


    public static final int get_course_ware_detail = 3038;//课件详情


    public static final int join_class = 3037;//按照班级为单位的加入班级回暖


    public static final int join_trtc = 3268;//进入会议

    public static final int refresh_user_content_frg = 3269;//修改用户信息

    public static final int handle_group_user = 3272;//处理批量用户请求

    public static final int handle_my_note = 3273;//处理我的笔记

    public static final int exit_group = 3270;//离开页面

    public static final int add_meeting_share = 3271;//分享会议内容

    public static final int refresh_home_recommand = 3262;

    public static final int select_menu = 3261;//转动作业页

    public static final int give_like = 3260;//点赞

    public static final int ignore_backtrtc = 3259;//忽略恢复会议

    public static final int refresh_native_userinfo = 3042;//刷新本地用户信息

    public static final int close_splash = 3258;//关闭启屏页

    public static final int app_back_to_front = 3043;//app后台切换到前台

    public static final int pause_audio = 3045;//暂停音频

    public static final int pause_video = 3046;//暂停视频

    public static final int hw_addscore = 3047;//作业加分刷新

    public static final int createGroupSuccess = 3048;//创建班级

    public static final int dismissGroupSuccess = 3049;//解散班级

    public static final int refresh_group_name = 3050;


    public static final int cancelDeleteUser = 3025;//取消删除学员

    public static final int dropoutclassSuccess = 3024;//退出班级成功

    public static final int loginSuccess = 3026;//登录成功，更新网络id为user_id

    public static final int urlIsEmpty = 3027;//url地址为空


    public static final int refresh_online_study_num = 3263;//刷新线上学习


    /**
     * message's body object
     */
    private T mMessage;
    /**
     * Set only by a constructor. It holds NO_CODE when the constructor took no code, and any int
     * otherwise, since nothing limits it to the constants above.
     */
    private int mCode;
    /**
     * Second kind of payload. It is null for events built from a message body unless setBundle is
     * called later. It is independent of mMessage, so an event can carry both.
     */
    private Bundle bundle;

    /**
     * Body-only event. The code is NO_CODE and the bundle stays null, so a receiver has to look at
     * the body or its type to tell such events apart.
     */
    public MessageEvent(T message) {
        mMessage = message;
        mCode = NO_CODE;
    }

    /**
     * Bundle-only event with code NO_CODE. The body stays null, so getMessageBody() returns null.
     */
    public MessageEvent(Bundle bundle) {
        this.bundle = bundle;
        mCode = NO_CODE;
    }

    /**
     * Bundle plus an explicit code. The body stays null.
     */
    public MessageEvent(Bundle bundle, int code) {
        this.bundle = bundle;
        mCode = code;
    }

    /**
     * Body plus an explicit code. The bundle stays null until setBundle is called.
     */
    public MessageEvent(T message, int code) {
        mMessage = message;
        mCode = code;
    }

    public MessageEvent(int code) {
        // Code-only event. It delegates to the body-and-code constructor with an empty string cast
        // to T. The cast is unchecked, so the stored body is a String whatever T is declared as.
        // Reading it into a variable of another type throws ClassCastException at that point, not
        // here.
        this((T) "", code);
    }

    /**
     * Returns the body as stored. This is null for the Bundle constructors and the empty string
     * for the code-only constructor.
     */
    public T getMessageBody() {
        return mMessage;
    }

    /**
     * Replaces the body in place. The code and the bundle are unchanged.
     */
    public void setmMessage(T mMessage) {
        this.mMessage = mMessage;
    }

    /**
     * NO_CODE (-1) means no code was given. Otherwise it is the value passed at construction.
     */
    public int getCode() {
        return mCode;
    }

    /**
     * Null unless a Bundle constructor or setBundle supplied one.
     */
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Attaches or replaces the bundle on an existing event. The body and the code are left as they
     * were.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
