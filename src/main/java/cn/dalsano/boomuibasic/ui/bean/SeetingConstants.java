/*
 * Holds string keys for individual meeting settings and permissions. Each value is its constant
 * name in lower case; for example, SEETING_MIC is "seeting_mic". Changing a value changes the key
 * seen by every place that uses the constant.
 */
package cn.dalsano.boomuibasic.ui.bean;

public final class SeetingConstants {
    public static final String SEETING_CAMERA = "seeting_camera";
    public static final String SEETING_MIC = "seeting_mic";
    public static final String SEETING_BUBBLES = "seeting_bubbles";
    public static final String SEETING_MIRROR = "seeting_mirror";
    public static final String SEETING_FROM_WILL_INFORM = "seeting_from_will_inform";
    public static final String SEETING_HIDE_SMALL_WINDOW = "seeting_hide_small_window";
    public static final String SEETING_VIRTUAL_BACKGROUND_PERMISSIONS = "seeting_virtual_background_permissions";
    public static final String SEETING_SCREEN_SHARING_PERMISSION = "seeting_screen_sharing_permission";
    public static final String SEETING_LOCAL_RECORDING_PERMISSION = "seeting_local_recording_permission";

    /**
     * Private constructor, so the final class serves only as a holder of constants.
     */
    private SeetingConstants() {

    }
}
