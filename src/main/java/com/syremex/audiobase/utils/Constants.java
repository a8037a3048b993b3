/*
 * Shared integer and string constants that callers compare codes against: jump targets, meeting
 * entry types, reply display filters, order statuses, banner jump types and banner display
 * positions.
 */
package com.syremex.audiobase.utils;

/**
 * 常量类
 */
public class Constants {

    public static final int JUMP_WEB_VIEW_TYPE = 1;
    public static final int JUMP_GOODS_PAGE_TYPE = 2;
    public static final int JUMP_COURSE_PAGE_TYPE = 3;
    public static final int JUMP_LIVE_PAGE_TYPE = 5;

    /**
     * Not final, so any code can change this limit at runtime.
     */
    public static int UPLOAD_LOG_MAX_COUNT = 10;

    public static final int ENTER_MEETING_SYSTEM_TYPE = 0;
    public static final int ENTER_MEETING_LIVE_NO_TYPE = 1;
    public static final int ENTER_MEETING_INVITE_TYPE = 1;
    public static final int ENTER_MEETING_VIDEO_TYPE = 10;

    public static final int CLASS_PAGE_TYPE = 7;

    /**
     * These display filters are not final either, so they can be reassigned at runtime.
     */
    public static int ONLY_DISPLAY_TEACHER_REPLY = 1;
    public static int ONLY_DISPLAY_ENTERPRISE_REPLY = 2;
    public static int ONLY_DISPLAY_OTHER_ENTERPRISE = 3;
    public static int ONLY_DISPLAY_MINE_ENTERPRISE = 4;


    /**
     * Order statuses are listed out of numeric order and run 0, 1, 2, 3, 4, 7, 9. Values 5, 6 and
     * 8 have no constant here.
     */
    public static final int ORDER_STATUS_WAIT_RECEIVE_GOODS = 4;
    public static final int ORDER_STATUS_WAIT_SEND_GOODS = 3;
    public static final int ORDER_STATUS_FINISH_PAY = 2;
    public static final int ORDER_STATUS_PROCESS_PAY = 1;
    public static final int ORDER_STATUS_WAIT_PAY = 0;
    public static final int ORDER_STATUS_FINISH_REFUND = 7;
    public static final int ORDER_STATUS_ORDER_CLOSE = 9;

    public static final String MEETING_CAMERA_IS_OPEN="camera_is_open";//直播开启摄像头


    public static final int BANNER_JUMP_NOTHING_TYPE = 1;
    public static final int BANNER_JUMP_WEB_VIEW_TYPE = 2;
    public static final int BANNER_JUMP_GOODS_PAGE_TYPE = 3;
    public static final int BANNER_JUMP_COURSE_PAGE_TYPE = 4;
    public static final int BANNER_JUMP_LIVE_PAGE_TYPE = 5;

    /**
     * 首页跳转
     */
    public static final int HOME_PAGE_TYPE = 1;
    /**
     * 商品跳转
     */
    public static final int GOODS_DETAIL_PAGE_TYPE = 2;
    /**
     * 课程播放页跳转
     */
    public static final int COURSE_PLAY_PAGE_TYPE = 3;

    /**
     * 直播页跳转
     */
    public static final int LIVE_PAGE_TYPE = 4;
    /**
     * 学习页跳转
     */
    public static final int STUDY_PAGE_TYPE = 5;
    /**
     * 我的页跳转
     */
    public static final int MY_CENTER_PAGE_TYPE = 6;
    /**
     * 没有Banner没跳转
     */
    public static final int NO_JUMP_TYPE = 4;


    /**
     * Banner positions run from 1 to 4.
     */
    public static final int BANNER_DISPLAY_HOME_HEADER_POSITION = 1;//首页header
    public static final int BANNER_DISPLAY_HOME_MID_POSITION = 2;//首页中部
    public static final int BANNER_DISPLAY_ALL_COURSE_POSITION = 3;//全部课程页
    public static final int BANNER_DISPLAY_MINE_POSITION = 4;//我的
}
