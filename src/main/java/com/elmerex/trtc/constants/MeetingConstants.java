/*
 * Collects the shared constants for meeting screens: three string keys, int codes for chat style
 * and network-monitor mode, the first-screen layout modes and the reward button kinds.
 */
package com.elmerex.trtc.constants;

public class MeetingConstants {

    // key
    public static final String CHAT_TYPE_KEY = "chat_type_key";
    public static final String NET_MONITOR_KEY = "net_monitor_key";
    public static final String IS_DISPLAY_LIKE_KEY = "is_display_like_key";

    /**
     * Each member's ordinal is fixed by its position, so inserting a member in the middle shifts
     * the ordinal of every member after it.
     */
    public enum FirstScreenMode {
        defaultBigSmall,//默认大小窗模式
        fullScreen,//1v1全屏
        twoUserBisect,//两人等分
        twoUserSpeechRightBig,//1v1演讲 主讲人在右边大窗
        twoUserSpeechLeftBig,//1v1演讲 主讲人在左边大窗
        threeUserUp1AndDown2,//上1下2
        threeUserUp2AndDown1,
        threeUserLeft2AndRight1,
        threeUserLeft1AndRight2,
        fourUserBisect//四窗等分

    }

    // 聊天模式
    public static final int CHAT_TYPE_BARRAGE = 0;
    public static final int CHAT_TYPE_BUBBLE = 1;
    public static final int CHAT_TYPE_CLOSE = 2;

    // 清晰模式
    public static final int NET_MONITOR_TYPE_DISTINCT = 0;

    // 流畅模式
    public static final int NET_MONITOR_TYPE_FLUENCY = 1;


    /**
     * Members follow the GiveUp constants in the same order, so each ordinal() equals the matching
     * GiveUp value; for example, TYPE_GIVE_UP_LOVE has ordinal 2, like GIVE_UP_LOVE.
     */
    public enum TypeGiveUpUI {
        TYPE_GIVE_UP_GIVE, TYPE_GIVE_UP_ROSE,
        TYPE_GIVE_UP_LOVE, TYPE_GIVE_UP_CLAP_HANDS,
        TYPE_GIVE_UP_CLAP_FIREWORKS
    }

}
