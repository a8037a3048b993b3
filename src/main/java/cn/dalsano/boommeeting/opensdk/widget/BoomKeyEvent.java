/*
 * Holds key code values for switching layouts, toggling the microphone and showing debug info, for
 * comparison with incoming key codes.
 */
package cn.dalsano.boommeeting.opensdk.widget;

public final class BoomKeyEvent {

    /**
     * UI布局切换
     */
    public static int KEYCODE_LAYOUT = 279;

    /**
     * 切换麦克风开关
     */
    public static int KEYCODE_SWITCH_MIC = 276;

    /**
     * 调试信息
     */
    public static int KEYCODE_DEBUG_INFO = 277;

    private BoomKeyEvent() {
    }

}
