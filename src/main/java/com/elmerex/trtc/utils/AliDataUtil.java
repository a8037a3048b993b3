/*
 * Builds and posts analytics events for host control actions in a meeting, and keeps a snapshot
 * map of device and meeting state for logging. Each reportTuoYue overload starts from the public
 * fields MapUtil supplies, adds signal_id when it is non-zero, then adds the error flag and
 * message. It then picks an event code from its input and posts the event tagged with the current
 * room id from SDKManager. The first overload keys on an int command and the second on a
 * ControlFunction's name tip; input that matches no branch posts nothing.
 */
package com.elmerex.trtc.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.fragment.ControlFrg;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;

import java.util.HashMap;
import java.util.Map;

public class AliDataUtil {

    public static String trtc_log_act_class = "trtc_log_android";
    /**
     * A single map instance reused by every getTrtcLogPatams call and returned as is, so callers
     * see later writes, and keys from an earlier call stay until they are overwritten.
     */
    public static HashMap<String, String> trtc_log_params = new HashMap<>();

    public static void reportTuoYue(int command, int signal_id, MeetingMemberInfo meetingMemberInfo,
                                    boolean isFail, String errorMsg) {
        AliDataHubNewEventBuilder builder = AliDataHubTools.newTopicEventBuilder();
        Map<String, String> end = MapUtil.getInstance().putTuoYuePublic().end();
        // A zero signal_id is treated as absent: the key is left out rather than sent as 0.
        if (signal_id != 0) {
            end.put("signal_id", String.valueOf(signal_id));
        }
        end.put("error_type", isFail ? "1" : "0");
        // error_type is 1 on failure and 0 otherwise; a null errorMsg is sent as an empty string,
        // so the field is always present.
        end.put("error_message", errorMsg == null ? "" : errorMsg);
        // Command codes map to events as follows: 20 UN_SHARE, 2 STAFF_SHUT, 9 POINT_VIEW, 12
        // UN_POINT_VIEW, 5 or 6 DISTANCE_SOUND, 7 or 8 DISTANCE_VIDEO, and 17 OFF_MEET; any other
        // value returns without posting.
        if (command == 20) {
            builder.setTuoYueConventional("MONITOR", "UN_SHARE", "取消共享",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        } else if (command == 2) {
            builder.setTuoYueConventional("MONITOR", "STAFF_SHUT", "全员静音",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        } else if (command == 9) {
            {
                // Only the focus event carries the member, and only when one is given; a null
                // member posts the event without guest_name.
                if (meetingMemberInfo != null)
                    end.put("guest_name", meetingMemberInfo.getUserName());
                builder.setTuoYueConventional("MONITOR", "POINT_VIEW", "设为焦点主屏",
                        SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_25_params(end).post();
            }
        } else if (command == 12) {
            builder.setTuoYueConventional("MONITOR", "UN_POINT_VIEW", "取消焦点主屏",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        } else if (command == 5 || command == 6) {
            // Each code pair shares one event and differs only in this field: 5 sends 开启 and 6
            // sends 关闭.
            end.put("sound_status", command == 5 ? "开启" : "关闭");
            builder.setTuoYueConventional("MONITOR", "DISTANCE_SOUND", "远程调节音频",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        } else if (command == 7 || command == 8) {
            // Same pairing for video: 7 sends 开启 and 8 sends 关闭.
            end.put("video_status", command == 7 ? "开启" : "关闭");
            builder.setTuoYueConventional("MONITOR", "DISTANCE_VIDEO", "远程调节视频",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        } else if (command == 17) {
            builder.setTuoYueConventional("MONITOR", "OFF_MEET", "移出会议室",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        }
    }

    /**
     * Matches by comparing name tips as strings, not by identity, so any ControlFunction whose tip
     * equals one of the seven listed constants triggers that constant's event.
     */
    public static void reportTuoYue(MeetingMemberInfo meetingMemberInfo,
                                    int signal_id,
                                    ControlFrg.ControlFunction controlFunction,
                                    boolean isFail, String errorMsg) {
        // A tip that StringUtils.isEmpty accepts ends the call before anything is built or posted.
        if (StringUtils.isEmpty(controlFunction.getNameTip())) return;
        AliDataHubNewEventBuilder builder = AliDataHubTools.newTopicEventBuilder();
        Map<String, String> end = MapUtil.getInstance().putTuoYuePublic().end();
        if (signal_id != 0) {
            end.put("signal_id", String.valueOf(signal_id));
        }
        end.put("error_type", isFail ? "1" : "0");
        end.put("error_message", errorMsg == null ? "" : errorMsg);

        // The first equal match wins, and a tip that matches none of the branches posts nothing.
        if (controlFunction.getNameTip().equals(ControlFrg.ControlFunction.rename.getNameTip())) {
            builder.setTuoYueConventional("MONITOR", "NICKNAME", "修改昵称弹窗确认",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        } else if (controlFunction.getNameTip().equals(ControlFrg.ControlFunction.setHost.getNameTip())) {
            builder.setTuoYueConventional("MONITOR", "HOST", "设为主持人按钮",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        } else if (controlFunction.getNameTip().equals(ControlFrg.ControlFunction.removeHost.getNameTip())) {
            builder.setTuoYueConventional("MONITOR", "UN_HOST", "撤销主持人按钮",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        } else if (controlFunction.getNameTip().equals(ControlFrg.ControlFunction.setDeputyHost.getNameTip())) {
            builder.setTuoYueConventional("MONITOR", "CO_HOST", "设为联席主持人",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        } else if (controlFunction.getNameTip().equals(ControlFrg.ControlFunction.removeDeputyHost.getNameTip())) {
            builder.setTuoYueConventional("MONITOR", "UN_CO_HOST", "撤销联席主持人按钮",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        } else if (controlFunction.getNameTip().equals(ControlFrg.ControlFunction.setVisitor.getNameTip())) {
            builder.setTuoYueConventional("MONITOR", "GUEST_HOST", "设为嘉宾",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        } else if (controlFunction.getNameTip().equals(ControlFrg.ControlFunction.removeVisitor.getNameTip())) {
            builder.setTuoYueConventional("MONITOR", "UN_GUEST_HOST", "撤销嘉宾",
                    SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(end).post();
        }
    }

    /**
     * Refreshes orientation and foreground state on every call. Beauty, phone call, driving and
     * picture-in-picture values are refreshed only while a meeting is in progress, and the beauty
     * lookups take their second argument from the joined meeting's config.
     */
    public static HashMap<String, String> getTrtcLogPatams() {
        trtc_log_params.put("方向", ScreenUtils.isPortrait() ? "竖屏" : "横屏");
        trtc_log_params.put("前后台", AppUtils.isAppForeground() ? "前台" : "后台");
        if (SDKManager.isMeetingInProgress()) {
            trtc_log_params.put("isMeetingInProgress", "true");
            trtc_log_params.put("磨皮", String.valueOf(SharedPreUtil.getIntByUser(
                    "magicSmooth", SDKManager.getSingleInstance().getJoinMeetingInfo()
                            .getMeetingInfoConfigVO().getFair())));
            trtc_log_params.put("美白", String.valueOf(SharedPreUtil.getIntByUser(
                    "magicSmooth", SDKManager.getSingleInstance().getJoinMeetingInfo()
                            .getMeetingInfoConfigVO().getWhitening())));
            trtc_log_params.put("接电话", String.valueOf(MeetingConfigManager.getInstance().isCalling()));
            trtc_log_params.put("驾驶", String.valueOf(MeetingConfigManager.getInstance().isDriving()));
            trtc_log_params.put("悬浮窗", String.valueOf(MeetingConfigManager.getInstance().isInPictureInPictureMode()));
        } else {
            // Only this flag is written when no meeting is running, so the in-meeting keys from an
            // earlier call stay in the shared map with their old values.
            trtc_log_params.put("isMeetingInProgress", "false");
        }
        // Returns the shared map itself, not a copy.
        return trtc_log_params;
    }
}
