/*
 * Defines the event object that the EventBus helpers post, together with the catalogue of int
 * codes that posters and subscribers compare against getCode(). Each constructor passes its
 * arguments to the base event class and also keeps its own copies in the fields declared here, and
 * the getters read only those copies. The single-argument constructors use NO_CODE, while
 * EventBusUtils.postCode goes through the int constructor.
 */
package com.syremex.corebase.event;

import android.os.Bundle;

import java.io.Serializable;

/**
 * A base MessageEvent, so base subscribers receive what corebase posts too.
 * Event with an int code, an optional typed message and an optional Bundle. EventBus hands the
 * same instance to every subscriber, so the setters below change what later subscribers see.
 */
public class MessageEvent<T> extends com.syremex.base.event.MessageEvent<T> implements Serializable {
    /**
     * Code given to events built without one by the single-argument constructors; being negative,
     * it cannot equal any of the positive codes below.
     */
    public static final int NO_CODE = -1;
    /**
     * mCode, mMessage and bundle are this class's own copies of the constructor arguments.
     */
    private int mCode;
    private T mMessage;

    /**
     * Null unless a Bundle constructor or setBundle filled it; an event built from a T body has no
     * Bundle.
     */
    private Bundle bundle;
    /**
     * Codes are plain ints with no enum behind them, and they are not declared in numeric order:
     * buy_puk_continue (3235) sits between 3006 and 3007. Before adding a code, search the whole
     * class for its value, because getCode() returns only the int and two constants sharing a
     * value could not be told apart.
     */
    public static final int select_home = 3000;// 选择首页第几个
    public static final int post_study_heart = 3001;// 发送学习心跳

    public static final int dis_for_user = 3002;//结束课程
    public static final int buy_puk_success = 3003;//购买体验班吗
    public static final int use_puk_success = 3005;//使用体验班吗
    public static final int update_group_info = 3006;//修改群信息
    public static final int buy_puk_continue = 3235;
    public static final int order_refund_successed = 3007;
    public static final int group_read_successed = 3009;
    public static final int group_applyState_changed = 3010;
    public static final int group_delete_comment_successed = 3012;

    public static final int doHomeworkSuccessed = 3017;
    public static final int refreshClassRoomEnter = 3021;
    public static final int isFromH5 = 3023;
    public static final int dropoutclassSuccess = 3024;
    public static final int cancelDeleteUser = 3025;
    public static final int loginSuccess = 3026;

    public static final int urlIsEmpty = 3027;
    public static final int refreshAccountSafe = 3029;
    public static final int refreshUserInfo = 3030;

    public static final int refresh_permission = 3033;
    public static final int close_videoplay_activity = 3035;
    public static final int join_class = 3037;
    public static final int get_course_ware_detail = 3038;
    public static final int refresh_home_message = 3039;
    public static final int click_user_message = 3040;

    public static final int post_jpush_alias = 3041;
    public static final int refresh_native_userinfo = 3042;

    public static final int app_back_to_front = 3043;
    public static final int pause_audio = 3045;
    public static final int pause_video = 3046;

    /**
     * The group and class membership codes span 3048 to 3054 but are declared out of order, with
     * addGroupMembeSuccess 3054 first and createGroupSuccess 3048 third.
     */
    public static final int addGroupMembeSuccess = 3054;
    public static final int removeClassMembeSuccess = 3052;
    public static final int createGroupSuccess = 3048;
    public static final int removeGroupMembeSuccess = 3053;
    public static final int exitGroupSuccess = 3051;

    public static final int dismissGroupSuccess = 3049;
    public static final int refresh_group_name = 3050;

    public static final int refreshClassRoomFragment = 3055;
    public static final int refreshVideoResource = 3057;
    public static final int hasNoPermissionForCourse = 3058;
    public static final int clickTodayWare = 3059;
    public static final int updateBillTitle = 3060;
    public static final int playComplete = 3061;
    public static final int playStateChange = 3062;
    public static final int wareListRankChange = 3064;
    public static final int warePlayModelChange = 3065;
    public static final int warePlayModelChangeAndReport = 3066;

    public static final int hw_addscore = 3047;
    public static final int refreshRecommendhwList = 3087;

    public static final int joinClassSuccess = 3088;
    /**
     * The download codes form the contiguous block 3089 to 3096; downloadPrepared (3089) is one
     * below downloadOnProgress (3090) even though it is declared after it.
     */
    public static final int downloadOnProgress = 3090;//下载进度
    public static final int downloadPrepared = 3089;//下载准备

    public static final int downloadOnStop = 3091; //下载停止
    public static final int downloadOnCompletion = 3092; //完成下载
    public static final int downloadOnError = 3093; //下载错误
    public static final int downloadOnWait = 3094; //下载等待
    public static final int downloadOnDelete = 3095;//删除下载
    /**
     * downloadOnDelete and downloadOnDeleteAll share a comment but differ in value, 3095 and 3096,
     * so a check for only one of them misses the other.
     */
    public static final int downloadOnDeleteAll = 3096;//删除下载

    /**
     * audio_service_start_success (3354) belongs to the 33xx audio range further down, not to the
     * download block it is declared beside.
     */
    public static final int audio_service_start_success = 3354;

    public static final int editPassword = 3101;//修改密码

    public static final int homeTabShow = 3097; // 控制TabLayout在课程和职购之间切换

    /**
     * The off and on states are the adjacent values 3099 and 3100.
     */
    public static final int linkHeadmaster_off = 3099;//群聊接收能力断开
    public static final int linkHeadmaster_on = 3100;//群聊接收能力连接


    public static final int refresh_community_webview = 3105; // 刷新社区网页


    public static final int webLaunchMeeting = 3104;//Web开启会议

    public static final int playPauseOrStart = 3068;
    public static final int mantleSwitchChanged = 3103;//包层管理开关改变

    public static final int ignoreCurrentPip = 3247;//忽略当前功能

    public static final int joinMeeting = 3078; //加入会议
    public static final int location_success = 3080;



    public static final int refresh_home_top_banner = 3310;


    /**
     * checkoutData through home_score_window occupy the run 3070 to 3075, with the live state
     * start and end pair at 3072 and 3073.
     */
    public static final int checkoutData = 3070;
    public static final int getHeightOfFunction = 3071;
    public static final int refreshLiveState_start = 3072;
    public static final int refreshLiveState_end = 3073;
    public static final int live_h5_shareclick = 3074;
    public static final int home_score_window = 3075;

    public static final int close_live_pop = 3102;


    public static final int app_background = 3359;//app处于后台
    /**
     * Two next/previous pairs are easy to confuse: audio_play_next 3333 with audio_play_previous
     * 3334, and next_audio_resource 3338 with previous_audio_resource 3339.
     */
    public static final int audio_play_next = 3333;
    public static final int previous_audio_resource = 3339;

    public static final int next_audio_resource = 3338;
    public static final int audio_play_previous = 3334;

    public static final int refreshStudyData = 3279;
    /**
     * 首页刷新信息
     */
    public static final int refresh_virtually = 3216;//刷新课程直播专区
    public static final int refresh_zone = 3215;//首页消息红点刷新
    public static final int zone_back_listen = 3214;//返回课程直播专区刷新
    public static final int refresh_zone_discuss_number = 3212;//刷新课程直播圈子提问数字
    public static final int reload_reed_room = 3217;
    public static final int refresh_online_study_num = 3263;//首页直播刷新在线人数


    /**
     * 摄像头和麦克风权限跳转
     */
    public static final int check_voice_permission = 3230;

    /**
     * 腾讯视频通话结束
     */
    public static final int tencent_meeting_end = 3218;//删除通话

    /**
     * 消除红点
     */

    public static final int reload_home_message_count = 3098;

    /**
     * 创建完成刷新页面
     */
    public static final int resetHome = 3221;

    public static final int wechat_bind = 3298;

    public static final int close_liveplay_activity = 3209;
    public static final int show_guide_activity = 3299;
    public static final int send_companyInfo = 3264;


    public static final int activity_swip_down = 3317;

    /**
     * The activity name codes are start 3314, pause 3315, create 3318 and stop 3319, which follows
     * neither their declaration order nor lifecycle order.
     */
    public static final int get_start_activity_name = 3314;
    public static final int get_stop_activity_name = 3319;
    public static final int get_create_activity_name = 3318;

    public static final int get_pause_activity_name = 3315;

    public static final int EnterpriseApplyForJoinClass = 3225;//企业申请加入班级
    public static final int refreshCurrentPage = 3222;//刷新当前页面

    public static final int click_live_more_ware = 3210;//点击直播或答题更多
    public static final int pause_live = 3208;
    public static final int refresh_live_pendant = 3211;//更新挂件


    public static final int refresh_un_join_class = 3309;//刷新待加入班级的课件
    /**
     * These two codes share the 4000s only with get_course_success (4002), declared near the end.
     */
    public static final int buy_enterprise_course_success = 4003;//购买企业课程吗
    public static final int enterprise_hw_filter = 4004;//企业版筛选

    public static final int remove_zone_discuss = 3232;
    public static final int refresh_zone_discuss = 3233;//刷新班级讨论区

    public static final int refreshQuestList = 3076; //刷新智能提问列表

    public static final int setDeputyTeacher = 3077; //设置助教


    public static final int close_splash = 3258; // 关闭开屏页面


    public static final int close_audio_service = 3320;//关闭级联service


    public static final int change_music = 3249;
    public static final int give_like = 3260;
    /**
     * pause 3328, start 3329, close 3331 and change 3332 skip 3330, which is audio_play_stop
     * declared much further down, so check both places when handling playback states.
     */
    public static final int audio_play_pause = 3328;
    public static final int audio_play_start = 3329;
    public static final int audio_play_close = 3331;
    public static final int audio_play_change = 3332;

    /**
     * These three recording codes are consecutive, 3250 to 3252.
     */
    public static final int delete_record = 3250; // 删除录音备注
    public static final int publish_record = 3251; // 提交录音备注
    public static final int publish_record_discuss = 3252; // 提交录音备注 讨论区

    public static final int trtc_background_launcher_app = 3254;// 程序进后台 启动App
    public static final int trtc_exitPip = 3253;// 关闭画中画
    public static final int refresh_experience_comment = 3256; // 评论列表 刷新
    public static final int refresh_experience = 3255; // 体验课 刷新
    public static final int refresh_company_zone = 3257; // 刷新企业


    public static final int select_menu = 3261; // 选择菜单
    public static final int refresh_home_recommand = 3262; // 刷新app 首页数据

    public static final int choice_picture_append = 3300;// 选择图片

    /**
     * The success code (3301) is one below publish_square_content (3302) even though it is
     * declared first; compare against the exact constant, not against a range.
     */
    public static final int publish_square_content_success = 3301;// 发布成功
    public static final int publish_square_content = 3302;// 发布内容

    public static final int trtc_member_join = 3303;

    public static final int play_next_ware = 3305;////播放下一个内容

    public static final int play_advance_ware = 3306;

    public static final int audio_play_progress = 3348; // 更新当前时间

    public static final int save_square_cache = 3308;//保存缓存
    public static final int delete_square_cache_by_id = 3307;//删除单个缓存
    public static final int comment_reply_success = 3311;// 评论或者 回复成功
    public static final int del_comment_reply_success = 3312;// 删除评论或者回复成功
    public static final int wait_ai_reply = 3313;//等待ai 回复

    public static final int audio_list_change_resource = 3341; // 更新资源

    public static final int close_float_audio_service = 3321;//关闭悬浮框service
    public static final int close_audio_activity = 3296;//关闭播放页
    public static final int update_audio_float_window_position = 3322;//更新悬浮窗位置


    public static final int close_meeting_group_chat = 3231;//关闭讨论窗口

    public static final int initTRTCSDKERROR = 3227;

    public static final int refreshSearchRoomEnter = 3224;//课程直播圈子提问

    public static final int audio_play_current_position = 3346;//当前进度播放进度
    public static final int audio_play_onPlayStart = 3343;//播放完成，自动开始播放
    public static final int audio_play_onPlayStartPause = 3344;//播放完成，停止服务


    public static final int audio_cover_restart_fragment = 3349;// 重新开始
    public static final int audio_text_restart_fragment = 3350;// 重新开始 段落

    public static final int audio_play_complete = 3327;// 播放完成

    /**
     * first, mid and last are 3335, 3337 and 3336, so mid has the highest value and numeric order
     * does not give list position.
     */
    public static final int audio_play_first = 3335;// 第一篇
    public static final int audio_play_mid = 3337;// 中间的
    public static final int audio_play_last = 3336;// 最后一篇

    public static final int is_dialog_show = 3360;// 显示dialog

    public static final int refreshGrowHome = 3236;//刷新首页页面

    public static final int audio_play_progress_Buffered = 3351;// 更新当前播放缓存进度

    public static final int is_video_play_start = 3352;// 视频是否开始播放

    public static final int video_play_completed = 3353;

    public static final int refresh_course_ware_play_time = 3284;

    public static final int refreshInteractionTopData = 3287;//刷新互动专区头部数据
    public static final int refreshInteractionDiscuss = 3286;//刷新互动专区讨论区数据
    public static final int refreshInteraction = 3285;//刷新互动专区数据
    public static final int refreshPublicRead = 3278;//刷新教程阅读数据
    public static final int refreshDynamic = 3277;//刷新动态


    public static final int join_trtc = 3268;

    public static final int remove_hint_success = 3267;//删除标注


    public static final int update_trtc_meeting_info = 3266;

    public static final int buy_course_success = 3004;
    public static final int downloadApk = 3056;
    public static final int warePlayNumbers = 3067;
    public static final int hideBottomEditForDisscussFrg = 3069;
    public static final int allow_location = 3079;
    public static final int removeMemberSwitch = 3081;
    public static final int memberInfo = 3082;
    public static final int discussMemberSuccess = 3083;
    public static final int resetClassName = 3084;
    public static final int resetClassDesc = 3085;
    public static final int resetGroupManager = 3086;
    /**
     * The message_type_ codes are 3201, 3203, 3204, 3205 and 3207, plus message_type_meeting at
     * 3228 further down.
     */
    public static final int message_type_system = 3201;
    public static final int message_type_discuss = 3203;
    public static final int message_type_like = 3204;
    public static final int message_type_reminder = 3205;
    public static final int message_type_order = 3207;
    public static final int zone_submit_success = 3213;
    public static final int refresh_trtc_meeting_setting = 3219;
    public static final int add_hint_success = 3220;
    public static final int refreshJoinClassRoomEnter = 3223;
    public static final int deleteMeeting = 3226;
    public static final int message_type_meeting = 3228;
    public static final int refresh_hw_level_setting = 3229;
    public static final int remove_position = 3234;
    public static final int refresh_course_list = 3237;
    public static final int close_app = 3238;
    public static final int login_app = 3239;
    public static final int login_out = 3240;
    public static final int trtc_enterPip = 3241;
    public static final int refreshUserFollow = 3242;
    public static final int refreshZoneDiscuss = 3243;
    public static final int trtc_pipToFullScreen = 3244;
    public static final int open_floatingView = 3246;
    public static final int trtc_exitMeeting = 3248;
    public static final int ignore_backtrtc = 3259;
    public static final int edit_companyInfo = 3265;
    public static final int refresh_user_content_frg = 3269;
    public static final int exit_group = 3270;
    public static final int add_meeting_share = 3271;
    public static final int handle_group_user = 3272;
    public static final int handle_my_note = 3273;
    public static final int update_appconfig = 3274;
    public static final int selectBook = 3275;
    public static final int publishReadTaskSuccess = 3276;
    public static final int disBandClassSuccess = 3280;
    public static final int home_statusbar_black = 3281;
    public static final int home_statusbar_white = 3282;
    public static final int refresh_role_class = 3283;
    public static final int refreshHomeCard = 3288;
    public static final int wareUnLock = 3289;
    /**
     * video_pip_enter through video_pip_command_ignore_onForeground form the unbroken run 3290 to
     * 3295.
     */
    public static final int video_pip_enter = 3290;
    public static final int video_pip_exit = 3291;
    public static final int video_pip_command_enterPip = 3292;
    public static final int video_pip_command_exitPip = 3293;
    public static final int video_pip_command_ignoreCurrentPip = 3294;
    public static final int video_pip_command_ignore_onForeground = 3295;
    public static final int trtc_closeMeeting = 3297;
    public static final int changePlayState = 3304;
    public static final int activity_swip_up = 3316;
    public static final int close_audio_activity_type03 = 3323;
    public static final int send_audio_comment_msg = 3324;
    public static final int on_activity_resumed_event = 3325;
    public static final int audio_play_stop = 3330;
    public static final int audio_playing_resource = 3340;
    public static final int audio_play_unPlayStart = 3342;
    public static final int close_audio_service_type03 = 3345;
    public static final int audio_play_prepared = 3347;
    public static final int is_show_float_window_video_play = 3355;
    public static final int is_show_float_window_audio_play = 3356;
    public static final int update_audio_service_ware_list = 3357;
    public static final int video_play_pause_status_change = 3358;
    public static final int set_study_plan_title = 3361;
    public static final int ware_list_contain_try_see = 3362;
    public static final int classHome_newData_notRefreshUI = 3363;
    public static final int order_buy_success = 3364;
    public static final int close_new_video_player_activity = 3365;
    public static final int on_activity_stopped_event = 3366;
    public static final int home_search_key = 3367;
    /**
     * The select_home_ codes run from 3368 to 3374 without gaps; select_home (3000) near the top
     * is a separate code outside this run.
     */
    public static final int select_home_course_tab = 3368;
    public static final int select_home_study = 3369;
    public static final int select_home_ai = 3370;
    public static final int select_home_square = 3371;
    public static final int select_home_user = 3372;
    public static final int select_home_study_course_tab = 3373;
    public static final int select_home_readbook_tab = 3374;
    public static final int close_player_service = 3375;
    public static final int study_gift_close_fly = 3400;
    public static final int content_input_publish_result = 3401;
    public static final int content_input_publish_status = 3402;
    public static final int get_course_success = 4002;
    /**
     * These two are 3057, the value of refreshVideoResource, with 0 and 1 appended, which puts
     * them outside the four-digit ranges.
     */
    public static final int refreshPortraitVideoResource = 30570;
    public static final int refreshAudioResource = 30571;
    /**
     * The last three codes form their own six-digit range, 101001 to 101003.
     */
    public static final int trtc_close_imFrg = 101001;
    public static final int trtc_screenSwitch_PORTRAIT = 101002;
    public static final int trtc_to_popWeb = 101003;

    /**
     * The code falls back to NO_CODE and bundle stays null, so getBundle() on such an event
     * returns null.
     */
    public MessageEvent(T mMessage) {
        super(mMessage);
        this.mMessage = mMessage;
        this.mCode = NO_CODE;
    }

    /**
     * For a Bundle-only event, mMessage stays null and the code is NO_CODE.
     */
    public MessageEvent(Bundle bundle) {
        super(bundle);
        this.bundle = bundle;
        this.mCode = NO_CODE;
    }

    /**
     * For a Bundle with an explicit code, mMessage stays null.
     */
    public MessageEvent(Bundle bundle, int mCode) {
        super(bundle, mCode);
        this.bundle = bundle;
        this.mCode = mCode;
    }

    /**
     * For a typed body with an explicit code, bundle stays null; the int constructor below
     * delegates here.
     */
    public MessageEvent(T mMessage, int mCode) {
        super(mMessage, mCode);
        this.mMessage = mMessage;
        this.mCode = mCode;
    }

    // Code-only event; the message body is an empty string
    public MessageEvent(int code) {
        // The cast is unchecked and erased at runtime, so the body is always a String, and a
        // reader that takes getMessageBody() as a non-String T gets a ClassCastException there.
        // For example, postCode(3026) yields code 3026 (loginSuccess), a String body and a null
        // Bundle.
        this((T) "", code);
    }

    /**
     * Only the T constructors and setmMessage set this value, so events built from a Bundle return
     * null.
     */
    public T getMessageBody() {
        return mMessage;
    }

    /**
     * Replaces only the field declared here and does not call into the superclass.
     */
    public void setmMessage(T mMessage) {
        this.mMessage = mMessage;
    }

    /**
     * Overrides the base getCode that EventBusUtils.post calls, so posting this class logs this
     * mCode; NO_CODE (-1) means no code was given.
     */
    public int getCode() {
        return mCode;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Like setmMessage, this changes only the field declared here; an event built from a code or a
     * T body can gain a Bundle this way.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
