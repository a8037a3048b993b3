/*
 * Shared int codes for meeting permission settings, forced camera and microphone control, and the
 * kinds of setting dialogs, plus a formatter that turns an early-join option code into a display
 * label.
 */
package com.elmerex.trtc.utils;

/**
 * The five permission groups share the values 1, 2 and 3, meaning everyone, host and co-hosts, or
 * host, co-hosts and guests, so a number has meaning only together with its group.
 */
public class Constants {
    /**
     * 视频权限 全员
     */
    public static final int VIDEO_AUTHORITY_ALL = 1;
    /**
     * 视频权限 主持人联席人
     */
    public static final int VIDEO_AUTHORITY_COMPERE = 2;
    /**
     * 视频权限 主持人联席人嘉宾
     */
    public static final int VIDEO_AUTHORITY_COMPERE_GUEST = 3;

    /**
     * 云音频 全员
     */
    public static final int AUDIO_AUTHORITY_ALL = 1;
    /**
     * 云音频  /主持人联席人
     */
    public static final int AUDIO_AUTHORITY_COMPERE = 2;
    /**
     * 云音频 主持人联席人嘉宾
     */
    public static final int AUDIO_AUTHORITY_COMPERE_GUEST = 3;

    /**
     * 共享屏幕 全员
     */
    public static final int SHARE_SCREEN_AUTHORITY_ALL = 1;
    /**
     * 共享屏幕 主持人联席人
     */
    public static final int SHARE_SCREEN_AUTHORITY_COMPERE = 2;
    /**
     * 共享屏幕 主持人联席人嘉宾
     */
    public static final int SHARE_SCREEN_AUTHORITY_COMPERE_GUEST = 3;

    /**
     * 取消全员静音 全员
     */
    public static final int UNMUTE_ALL = 1;
    /**
     * 取消全员静音 主持人联席人
     */
    public static final int UNMUTE_COMPERE = 2;
    /**
     * 取消全员静音 主持人联席人嘉宾
     */
    public static final int UNMUTE_COMPERE_GUEST = 3;

    /**
     * 关闭全员视频，不支持手动开启 全员
     */
    public static final int CLOSE_VIDEO_ALL = 1;
    /**
     * 关闭全员视频，不支持手动开启 主持人联席人
     */
    public static final int CLOSE_VIDEO_COMPERE = 2;
    /**
     * 关闭全员视频，不支持手动开启  主持人联席人嘉宾
     */
    public static final int CLOSE_VIDEO_COMPERE_GUEST = 3;

    /**
     * 强制关闭参与者摄像头
     */
    public static final int STRONG_CONTROL_VIDEO_CLOSE = 0;
    /**
     * 强制开启参与者摄像头
     */
    public static final int STRONG_CONTROL_VIDEO_OPEN = 1;

    /**
     * 强制关闭参与者麦克风
     */
    public static final int STRONG_CONTROL_AUDIO_CLOSE = 0;
    /**
     * 强制开启参与者麦克风
     */
    public static final int STRONG_CONTROL_AUDIO_OPEN = 1;

    /**
     * The opposite of the video pair below: here 1 means mute and 0 means unmute, while for video
     * 0 closes and 1 opens.
     */
    public static final int DISABLE_AUDIO_ALL_MUTE = 1;//静音
    public static final int DISABLE_AUDIO_ALL_UNMUTE = 0;//取消静音

    public static final int DISABLE_VIDEO_ALL_CLOSE = 0;//关闭视频
    public static final int DISABLE_VIDEO_ALL_OPEN = 1;//打开视频

    ///////////////////////////////////////////////////////////////////////////////////
    //会议配置
    ///////////////////////////////////////////////////////////////////////////////////

    /**
     * 音频授权类型
     */
    public static final int DIALOG_AUDIO_AUTHORITY_TYPE = 1;

    /**
     * 视频授权类型
     */
    public static final int DIALOG_VIDEO_AUTHORITY_TYPE = 2;

    /**
     * 可取消全员静音类型
     */
    public static final int DIALOG_UNMUTE_TYPE = 3;

    /**
     * 关闭视频类型
     */
    public static final int DIALOG_CLOSE_VIDEO_TYPE = 4;

    /**
     * 共享屏幕类型
     */
    public static final int DIALOG_SHEAR_SCREEN_TYPE = 5;

    /**
     * 锁定会议类型
     */
    public static final int DIALOG_LOCK_MEETING_TYPE = 6;

    /**
     * identity is the option code. Codes 0 and 2 to 8 have fixed labels, while 1, negative values
     * and any other unlisted code fall to default and read as immediate join.
     */
    public static String getAllowAheadIntoName(int identity, int customAllowAheadIntoMinute) {
        switch (identity) {
            case 0:
                return "不允许";
            case 2:
                return "提前15分钟";
            case 3:
                return "提前30分钟";
            case 4:
                return "提前1小时";
            case 5:
                return "提前12小时";
            case 6:
                return "提前24小时";
            case 7:
                return "提前48小时";
            case 8:
                // Code 8 splits the custom minutes into hours and the remainder: 90 gives 1 hour
                // 30 minutes, 120 gives 2 hours and 45 gives 45 minutes. Zero or a negative value
                // gives the immediate-join label, because neither part is positive.
                int hour = customAllowAheadIntoMinute / 60;
                int minute = customAllowAheadIntoMinute % 60;
                if (hour > 0 && minute > 0)
                    return String.format("提前%d小时%d分钟", hour, minute);
                else if (hour > 0) {
                    return String.format("提前%d小时", hour);
                } else if (minute > 0) {
                    return String.format("提前%d分钟", minute);
                } else {
                    return "立即入会";
                }
            default:
                return "立即入会";
        }
    }
}
