/*
 * Holds shared constants for the meeting code: string keys, integer role codes with getRoleNames
 * turning a code into its Chinese display name, and CommandType, whose nested int constants number
 * the commands. The role codes are compile-time constants, so they can serve as the switch labels
 * in getRoleNames; the string keys are not final.
 */
package com.syremex.base.trtc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TrtcConstant {
    /**
     * These keys are not final, so they can be reassigned at run time and cannot serve as case
     * labels.
     */
    public static String trtcParams_key = "trtcParams";
    public static String isFromChild_key = "isFromChild";
    public static String isJoinGroup_key = "isJoinGroup";
    public static String parentRole_key = "parentRole";
    public static String parentName_key = "parentName";
    public static String parentRZYId_key = "parentRZYId";
    public static String parentManagerName_key = "parentManagerName";
    //用户在会议中的身份，主持人
    public static final int userRole_host = 1;
    //用户在会议中的身份，联席主持人
    public static final int userRole_DeputyHost = 2;
    //用户在会议中的身份，嘉宾
    public static final int userRole_Visitor = 3;
    //用户在会议中的身份，用户（参会者）
    public static final int userRole_user = 4;

    /**
     * With source retention the annotation is dropped at compile time, and its fields, implicitly
     * public static final, are inlined wherever they are used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommandType {

        /**
         * Values must be kept unique by hand, because nothing checks for duplicates. The declared
         * codes run from 1 to 74 with gaps: 18, 35, 47, 53, 66, 67, 69 and 72 are not used here.
         */
        public static final int command_update_user_info = 1;
        public static final int command_mute_all = 2;
        public static final int command_unmute_all = 3;
        public static final int command_end_meeting = 4;
        public static final int command_open_mic = 5;
        public static final int command_close_mic = 6;
        public static final int command_open_camera = 7;
        public static final int command_close_camera = 8;
        public static final int command_set_focus = 9;
        public static final int command_unmute_all_dissallowed_release = 10;
        public static final int command_share_screen = 11;
        public static final int command_remove_focus = 12;
        public static final int command_stop_share_screen = 13;
        public static final int command_begin_transcribe = 14;
        public static final int command_stop_transcribe = 15;
        public static final int command_report_volume = 16;
        /**
         * 19, the next number, is declared further down as command_add_user.
         */
        public static final int command_remove_user = 17;
        //停止其他人共享
        public static final int command_stop_other_share_screen = 20;
        //更新会议配置
        public static final int command_update_meeting_config = 21;
        //申请开麦
        public static final int command_applyFor_openMic = 22;
        //同意申请开麦
        public static final int command_agree_openMicApply = 23;
        //拒绝申请开麦
        public static final int command_refuse_openMicApply = 24;
        //申请关闭摄像头
        public static final int command_applyFor_closeCamera = 25;
        //同意申请关闭摄像头
        public static final int command_agree_closeCameraApply = 26;
        //拒绝申请关闭摄像头
        public static final int command_refuse_closeCameraAppky = 27;
        //取消申请开麦
        public static final int command_cancel_applyFor_openMic = 28;
        //取消申请关闭摄像头
        public static final int command_cancel_applyFor_closeCamera = 29;
        //同意开麦邀请
        public static final int command_agree_openMic = 30;
        //拒绝开麦邀请
        public static final int command_refuse_openMic = 31;
        //同意开启摄像头邀请
        public static final int command_agree_openCamera = 32;
        //拒绝开启摄像头邀请
        public static final int command_refuse_openCamera = 33;
        //清空申请、邀请相关数据
        public static final int command_clear_apply = 34;
        //推送麦克风状态
        public static final int command_push_localMicState = 36;
        //添加会议控制人员
        public static final int command_add_meetingControlUsers = 37;
        //接收新的提问
        public static final int command_receiver_new_question = 38;
        //pc请求app配置好的config
        public static final int command_pc_request_appConfig = 39;
        //推送配置给pc
        public static final int command_post_config_to_pc = 40;
        //app接收到config要进行的操作
        public static final int command_app_receive_config = 41;
        //设备状态更新
        public static final int command_device_state_changed = 42;
        //删除提问
        public static final int command_delete_question = 43;
        //更换自定义第一页
        public static final int command_switch_custom_firstPager = 44;
        //取消自定义第一页
        public static final int command_cancel_custom_firstPager = 45;
        //推送专区消息，进行加载
        public static final int command_zone_notify = 46;
        //添加会议成员
        public static final int command_add_user = 19;
        /**
         * 小组
         */
        //分组
        public static final int command_start_group = 48;
        //结束分组
        public static final int command_stop_group = 49;
        //公告
        public static final int command_notice_notify = 50;
        //重新分组
        public static final int command_reset_group = 51;
        //停止上报音量
        public static final int command_stop_report_volume = 52;
        //小组课程推荐
        public static final int command_recomend_course = 54;
        //音乐开始
        public static final int command_start_music = 55;
        //音乐结束
        public static final int command_end_music = 56;
        //音乐暂停
        public static final int command_pause_music = 57;
        //停止其他人音乐
        public static final int command_stopo_other_music = 58;
        //入坐提醒
        public static final int command_sitting_remind = 59;
        //左右两边本地浏览器推荐课程
        public static final int command_recomend_url = 60;
        //开始会议计时
        public static final int command_start_timer = 61;
        //停止会议计时
        public static final int command_stop_timer = 62;
        //app和Pc 同步白板状态(开启白板，同步background)
        public static final int command_set_screen = 63;
        //更新用户状态（阿里云直播的视频流列表）
        public static final int command_update_livestate = 65;
        //主动获取电话状态
        public static final int command_update_user_phonestate = 64;
        //打开对话式ai
        public static final int command_dialogue_ai = 70;
        /**
         * The values after this are out of order (73, 74, then 68), so read the whole list before
         * picking a new code.
         */
        public static final int command_app_receive_config_single = 71;
        //更新课件模板中的放图片的list
        public static final int command_update_mamager=73;
        //上传日志
        public static final int  command_upload_log=74;
        //重新加载会议室列表
        public static final int  command_update_userlist=68;
    }

    /**
     * Returns the display name for a role code, or an empty string for any code not listed; for
     * example, 6 gives an empty string. Roles 1 to 4 have named constants, and 5 and 11 are
     * handled too.
     */
    public static String getRoleNames(int role) {
        switch (role) {
            case userRole_host://主持人 1
                return "主持人";

            case userRole_DeputyHost://联席主持人
                return "联席主持人";

            case userRole_Visitor://嘉宾 3
                return "嘉宾";

            case userRole_user://参会者 4
                return "参会者";
            // 5 and 11 are written as bare numbers, with no named constant.
            case 5:
                return "会议助理";
            case 11:
                return "班组";
        }
        // Every unknown code ends up here, since the switch has no default.
        return "";
    }

}
