/*
 * Constants for the meeting module: the CommandType integer codes for meeting messages, role
 * numbers with their display names, and string keys. isBlock filters a command code against a
 * fixed set, but only when TrtcMoudleManager.isSWZLApp() is true. CommandType has SOURCE
 * retention, so it is absent at runtime and only groups the codes. Its fields are implicitly
 * public static final compile-time constants, which are inlined where they are used, so changing a
 * value needs every user to be recompiled. The codes are written by hand and not in numeric order,
 * so a new code has to be checked against all existing ones.
 */
package com.syremex.trtcbase.trtc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * @description 腾讯trc 常量配置
 */
public class TrtcConstant {

    /**
     * SWZL应用中屏蔽的命令
     */
    private static final Set<Integer> BLOCK_COMMANDS = new HashSet<>(Arrays.asList(
            CommandType.command_receiver_new_question,
            CommandType.command_delete_question,
            CommandType.command_zone_notify,
            CommandType.command_recomend_course,
            CommandType.command_recomend_url,
            CommandType.command_dialogue_ai,
            CommandType.command_zone_notify_new
    ));

    /**
     * Returns false for every code unless isSWZLApp() is true. In that case it returns true only
     * for the seven codes in BLOCK_COMMANDS; for example, both command_zone_notify (46) and
     * command_zone_notify_new (81) are blocked. BLOCK_COMMANDS is built once when the class loads.
     */
    public static boolean isBlock(int command_type) {
        // The app check comes first, so the set lookup is skipped outside that app. command_type
        // is autoboxed to an Integer for contains.
        return TrtcMoudleManager.isSWZLApp() && BLOCK_COMMANDS.contains(command_type);
    }

    /**
     * 命令
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommandType {

        /**
         * 业务:收到更新用户信息的消息
         */
        int command_update_user_info = 1;
        /**
         * 业务behavior:请求一键静音
         */
        int command_mute_all = 2;
        /**
         * 消息id:取消一键静音
         * 业务behavior:请求一键取消静音
         */
        int command_unmute_all = 3;
        /**
         * 消息id:主持人一键结束会议
         * 业务behavior:
         */
        int command_end_meeting = 4;
        /**
         * 消息id:开启麦克风
         */
        int command_open_mic = 5;
        /**
         * 消息id:请求静音Message:操作Type:1       静音自己 type=2，自己取消静音。type=3   被请求静音。type=4 被请求取消静音，可以多个用，隔开的来批量
         */
        int command_close_mic = 6;
        /**
         * 消息id:请求开摄像头 被请求开摄像头
         */
        int command_open_camera = 7;
        /**
         * 消息id:取消打开摄像头 被请求关闭摄像头可以多个用，隔开的来批量
         */
        int command_close_camera = 8;
        /**
         * 消息id:设置重点会员：重点会员优先视频，在接下来仅显示重点会员的视频。Message:会员列表，用，隔开的会议id
         */
        int command_set_focus = 9;
        /**
         * 消息id:已被一键静音，主持人允许发言被请求了开麦克风
         */
        int command_unmute_all_dissallowed_release = 10;
        /**
         * 消息id:取消设置重点会员，清空“重点会员优先视频”，在接下来，不再重点显示之前重点用户的视频。
         */
        int command_remove_focus = 12;
        /**
         * 消息id:共享屏幕
         */
        int command_share_screen = 11;
        /**
         * 消息id:对方用户停止屏幕共享
         */
        int command_stop_share_screen = 13;
        /**
         * 消息id:同步，开启语音转字幕（只有管理员才能接收到）Message:转写录音用户名字Needsave:0
         */
        int command_begin_transcribe = 14;
        /**
         * 消息id:同步（只有管理员才能接收到）Message:转写录音用户名字停止语音转字幕Needsave:0
         */
        int command_stop_transcribe = 15;
        /**
         * 消息id:报告音量群发，Message: 用“，”隔开的音量，对应“，”里面的名字Needsave:0
         */
        int command_report_volume = 16;
        /**
         * 业务:更新成员列表,如果分类了，则需要把成员一个个处理成分类，再按 1 是主持人 2是分会场的主要人物 3 掉线人员 4是主会场的 其他人
         * 业务的behavior:1代表主持人 2，代表主要人物 3代表其他人 4代表不在会议列表里面的人
         * 业务behavior:更新会员列表
         */
        int command_update_userlist = 82;
        /**
         * 消息id:移除会员Message:会员idNeedsave:1
         * 业务自定义消息:行为Behavior:1
         */
        int command_remove_user = 17;
        /**
         * 业务:收到结束分享的消息
         */
        int command_stop_other_share_screen = 20;
        /**
         * 业务:有新成员入会
         */
        int command_add_user = 19;
        /**
         * 消息id:会议全部配置改变、返回消息里面，会议配置bean（权限打开摄像头，是否静音，是否禁言，是否允许摄像头伸入，底部menu，以及底部menu管理员，普通用户开启状态）
         */
        int command_update_meeting_config = 21;
        /**
         * 消息id:申请按麦 Message:地址Type:2       管理员 2，收到toast，远端收到隐藏申请按麦按键，并且显示取消申请按麦按键。3       非管理员 2，可以多个用，隔开的来批量
         */
        int command_applyFor_openMic = 22;
        /**
         * 消息id:拒绝申请按麦Message:地址Type:2       管理员直接拒绝该用户的申请接麦。3       非管理员 2，可以多个用，隔开的来批量
         */
        int command_refuse_openMicApply = 24;
        /**
         * 消息id: 同意申请按麦Type:2Message:地址       管理员直接同意该用户的申请接麦并关闭申请按麦权限。远端显示申请按麦按钮。非管理员 2，可以多个用，隔开的来批量
         */
        int command_agree_openMicApply = 23;
        /**
         * 消息id:申请关闭摄像头 Message:地址Type:2       管理员可以申请要求他人关闭摄像头，收到toast，远端收到隐藏申请关闭摄像头按键，并且显示取消申请关闭摄像头按键。3       非管理员 2，可以多个用，隔开的来批量
         */
        int command_applyFor_closeCamera = 25;
        /**
         * 消息id:拒绝申请关闭摄像头Message:地址Type:2       管理员直接拒绝该用户的申请      3       非管理员 2
         */
        int command_refuse_closeCameraAppky = 27;
        /**
         * 消息id:同意申请关闭摄像头Message:地址Type:2       管理员直接同意该用户的申请，申请名单里面删除该用户。关闭申请关闭摄像头权限。其他用户显示申请关闭摄像头按钮，并且收到取消申请关闭摄像头失败提示。3       非管理员 2，可以多个用，隔开的来批量
         */
        int command_agree_closeCameraApply = 26;
        /**
         * 消息id:取消申请按麦Message:地址Type:2       管理员直接删除该用户，并让该用户隐藏取消申请开麦按键，仅显示申请开麦按键，3必须为2       非管理员 2，取消申请成功，隐藏掉取消申请按麦的按钮。显示申请按麦按钮。不再举手，取消发言权限。可以多个用，隔开的来批量
         */
        int command_cancel_applyFor_openMic = 28;
        /**
         * 消息id:取消申请关闭摄像头Message:地址
         */
        int command_cancel_applyFor_closeCamera = 29;
        /**
         * 消息id:拒绝打开麦克风（广播）Message:地址
         */
        int command_refuse_openMic = 31;
        /**
         * 消息id:同意打开麦克风Message:地址
         */
        int command_agree_openMic = 30;
        /**
         * 消息id:请求打开摄像头被请求用户key:地址
         */
        int command_refuse_openCamera = 33;
        /**
         * 消息id:同意开启摄像头被请求用户key:地址
         */
        int command_agree_openCamera = 32;
        /**
         * 消息id:应答服务器创建群聊成功用户收到进入会议室(context, group_id, meetingInfo);
         */
        int ai_member_joinMeeting = 77;
        /**
         * 消息id:清空当前会议的申请权限发送给该用户清空该用户的申请开麦权限
         */
        int command_clear_apply = 34;
        /**
         * 消息id:增加主持人成员
         */
        int command_add_meetingControlUsers = 37;
        /**
         * 消息id:发言通知
         */
        int command_push_localMicState = 36;
        /**
         * 消息id:收到新投稿、新提问，显示无讲解界面红点
         */
        int command_receiver_new_question = 38;
        /**
         * 消息id:动态通知
         */
        @Deprecated
        int command_zone_notify = 46;
        /**
         * 消息id:动态通知
         */
        int command_zone_notify_new = 81;
        /**
         * 消息id:删除提问
         */
        int command_delete_question = 43;
        /**
         * 消息id:切换自定义首页，有权限的PC端都应该切换到该指定模块
         */
        int command_switch_custom_firstPager = 44;
        /**
         * 消息id:取消自定义首界面
         */
        int command_cancel_custom_firstPager = 45;
        /**
         * 消息id:向服务器请求配置
         */
        int command_pc_request_appConfig = 39;
        /**
         * 消息id:放弃控制并把新的配置发给hellotalk
         */
        int command_post_config_to_pc = 40;
        /**
         * 消息id:接收到hello talk 发送给对应的用户
         */
        int command_app_receive_config = 41;

        /**
         *恢复 主持端发送给服务器，服务器发送给参会者离开后恢复的配置
         */
        int command_app_receive_config_single = 71;
        /**
         * 消息id:pc端设备状态改变
         */
        int command_device_state_changed = 42;
        /**
         * 消息id:通知消息
         */
        int command_notice_notify = 50;
        /**
         * 消息id:分组开始
         */
        int command_start_group = 48;
        /**
         * 消息id:分组结束
         */
        int command_stop_group = 49;
        /**
         * 消息id:重新分组
         */
        int command_reset_group = 51;
        /**
         * 消息id:停止报告音量
         */
        int command_stop_report_volume = 52;

        /**
         * 推荐课程通知
         */
        int command_recomend_course = 54;
        /**
         * 行为路由通知
         */
        int command_dialogue_ai = 70;

        /**
         * 推荐路由通知
         */
        int command_recomend_url = 60;
        /**
         * 开始播放音乐通知
         */
        int command_start_music = 55;
        /**
         * 结束播放音乐通知
         */
        int command_end_music = 56;
        /**
         * 暂停播放音乐通知
         */
        int command_pause_music = 57;
        /**
         * 结束他人播放音乐通知
         */
        int command_stopo_other_music = 58;
        /**
         * 坐姿提醒
         */
        int command_sitting_remind = 59;

        /**
         * 改变分享内容显示
         */
        int command_set_screen = 63;

        /**
         * 开始计时器
         */
        int command_start_timer = 61;
        /**
         * 结束计时器
         */
        int command_stop_timer = 62;
        /**
         * 电话状态改变
         */
        int command_update_user_phonestate = 64;
        /**
         * 麦克，摄像头实时状态改变
         */
        int command_update_livestate = 65;

        /**
         * 用户列表更新
         */
        int command_update_userlist_old = 68;

        /**
         * 管理员更新
         */
        int command_update_mamager = 73;

        /**
         * 收到命令上传log
         */
        int command_upload_log = 74;

    }


    /**
     * 角色
     */
    public static final int userRole_host = 1;  //主持人
    /**
     * The role constants cover the numbers 1 to 4. getRoleNames also knows 5 and 11, which have no
     * constant here.
     */
    public static final int userRole_DeputyHost = 2;  //副主持人
    public static final int userRole_Visitor = 3;  //嘉宾
    public static final int userRole_user = 4;  //参会者


    /**
     * 获取角色名称
     */
    public static String getRoleNames(int role) {
        // Maps a role number to its display string. For example, 4 returns "参会者" and 2 returns
        // "联席主持人".
        switch (role) {
            case 11:
                return "班组";
            case 5:
                return "会议助理";
            case 4:
                return "参会者";
            case 3:
                return "嘉宾";
            case 2:
                return "联席主持人";
            case 1:
                return "主持人";
        }
        // Any other number, including 0 and negatives, falls through to an empty string, never
        // null.
        return "";
    }


    /**
     * These are plain string key names. They are public static but not final, so any code can
     * reassign one at runtime and every later reader sees the new value.
     */
    public static String trtcParams_key = "trtcParams";
    public static String isNewTask_key = "isNewTask";
    public static String isFromChild_key = "isFromChild";//是否从子会议室进父会议室
    public static String isJoinGroup_key = "isJoinGroup";
    public static String parentRole_key = "parentRole";
    public static String parentName_key = "parentName";
    public static String parentRZYId_key = "parentRZYId";
    public static String parentManagerName_key = "parentManagerName";
}
