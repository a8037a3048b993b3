/*
 * Groups the integer and string codes the app uses to tell apart page kinds, jump targets, banner
 * slots, meeting entry options, order states and reply-display filters, plus a log upload limit.
 * Each group starts its own numbering, so the same number means different things in different
 * groups, and a code is only meaningful next to the group it was read for.
 */
package com.syremex.base.utils;

public class Constants {

    public final static String MEETING_CAMERA_IS_OPEN = "camera_is_open";
    // -------------------------------上传日志------------------------------------------------
    public static int UPLOAD_LOG_MAX_COUNT = 10;
    // 首页页面结构相关
    // 跳转类型
    public final static int JUMP_WEB_VIEW_TYPE = 1;// webview形式
    public final static int JUMP_GOODS_PAGE_TYPE = 2;// 商品详情页
    public final static int JUMP_COURSE_PAGE_TYPE = 3;// 课程详情页
    public final static int NO_JUMP_TYPE = 4;// 不跳转
    public final static int JUMP_LIVE_PAGE_TYPE = 5;// 直播页
    // 页面类型
    public final static int HOME_PAGE_TYPE = 1;// 首页类型
    public final static int GOODS_DETAIL_PAGE_TYPE = 2;// 商品详情页面
    public final static int COURSE_PLAY_PAGE_TYPE = 3;// 课程录播页面
    public final static int LIVE_PAGE_TYPE = 4;// 直播页面
    public final static int STUDY_PAGE_TYPE = 5;// 课表页
    public final static int MY_CENTER_PAGE_TYPE = 6;// 我的中心
    public final static int CLASS_PAGE_TYPE = 7;// 课程直播课表页


    // -------------------首页轮播图相关，banner相关---------------------//
    // 位置类型
    public final static int BANNER_DISPLAY_HOME_HEADER_POSITION = 1;// 首页头部banner
    public final static int BANNER_DISPLAY_HOME_MID_POSITION = 2;// 首页中部banner
    public final static int BANNER_DISPLAY_ALL_COURSE_POSITION = 3;// 全部课程banner
    public final static int BANNER_DISPLAY_MINE_POSITION = 4;// 我的中心banner
    // 跳转类型
    public final static int BANNER_JUMP_NOTHING_TYPE = 1;// 什么都不做
    /**
     * Banner jump codes are offset by one from the page jump codes above: a web view is 2 here but
     * 1 in JUMP_WEB_VIEW_TYPE, so the two sets can't be swapped.
     */
    public final static int BANNER_JUMP_WEB_VIEW_TYPE = 2;// webview形式
    public final static int BANNER_JUMP_GOODS_PAGE_TYPE = 3;// 商品详情页
    public final static int BANNER_JUMP_COURSE_PAGE_TYPE = 4;// 课程详情页
    public final static int BANNER_JUMP_LIVE_PAGE_TYPE = 5;// 直播页

    // -----------------------------进入会议------------------------------------
    // 直播（8）、录播（9）、基础课录制（10）
    public final static int ENTER_MEETING_VIDEO_TYPE = 10;// 基础课
    // 视频来源：用户发起呼叫（0）、用户扫码接听（1）
    public final static int ENTER_MEETING_SYSTEM_TYPE = 0;// 用户发起呼叫
    // 视频参数
    public final static int ENTER_MEETING_LIVE_NO_TYPE = 1;// 直前体验
    // -------------------------------商家服务------------------------------------
    // 订单状态
    public final static int ORDER_STATUS_WAIT_PAY = 0;// 待付款
    public final static int ORDER_STATUS_PROCESS_PAY = 1;// 处理中
    public final static int ORDER_STATUS_FINISH_PAY = 2;// 已付款
    public final static int ORDER_STATUS_WAIT_SEND_GOODS = 3;// 待发货
    public final static int ORDER_STATUS_WAIT_RECEIVE_GOODS = 4;// 待收货
    /**
     * Numbering skips 5, 6 and 8, so a status with one of those values matches none of these
     * constants.
     */
    public final static int ORDER_STATUS_FINISH_REFUND = 7;// 已取消
    public final static int ORDER_STATUS_ORDER_CLOSE = 9;// 已关闭

    // --------------------------------课堂互动-----------------------------------------------
    public static int ONLY_DISPLAY_TEACHER_REPLY = 1;// 仅显示导师用户ID，学员+导师回复链中的导师
    public static int ONLY_DISPLAY_ENTERPRISE_REPLY = 2;// 仅显示当前观众本人ID，企业号名称，学员+企业号回复链中的学员和企业号
    public static int ONLY_DISPLAY_OTHER_ENTERPRISE = 3;// 仅显示其他企业号在学员对应的企业号下回复的那一条
    public static int ONLY_DISPLAY_MINE_ENTERPRISE = 4;// 仅显示我的企业号对应的回复链
    // --------------------------------入会邀请-----------------------------------------
    public final static int ENTER_MEETING_INVITE_TYPE = 1;// 0 代表入会邀请，1:代表入会成功
}
