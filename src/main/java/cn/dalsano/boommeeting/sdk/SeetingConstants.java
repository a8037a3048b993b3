/*
 * String keys under which individual setting states are cached. Each of the thirteen values is
 * distinct, so storing one setting never overwrites the state cached under another key.
 */
package cn.dalsano.boommeeting.sdk;

/**
 * 用来缓存各设置状态 key
 */
public final class SeetingConstants {

    public static final String SEETING_MIRROR = "seeting_mirror";

    public static final String SEETING_MIC = "seeting_mic";
    public static final String SEETING_CAMERA = "seeting_camera";
    public static final String SEETING_BUBBLES = "seeting_bubbles";

    public static final String GRID_MODE = "grid_mode";

    public static final String SEETING_LOCAL_RECORDING_PERMISSION = "seeting_local_recording_permission";

    //共享屏幕权限
    public static final String SEETING_SCREEN_SHARING_PERMISSION = "seeting_screen_sharing_permission";

    /**
     * 班级课堂是否拉取第三方结构数据
     */
    public static final String SEETING_FROM_WILL_INFORM = "seeting_from_will_inform";

    /**
     * 主讲人检测功能开启状态
     */
    public static final String SPEAKER_DETECTOR_STATUS = "speaker_detector_status";

    public static final String SEETING_HIDE_SMALL_WINDOW = "seeting_hide_small_window";

    public static final String SEETING_VIRTUAL_BACKGROUND_PERMISSIONS = "seeting_virtual_background_permissions";

    /**
     * 锁屏时不退出房间
     */
    public static final String LOCK_SCREEN_UN_EXIT_ROOM = "lock_screen_un_exit_room";

    public static final String CHAT_MESSAGE_BUBBLE = "chat_message_bubble";

    /**
     * Private so this holder of constants is never instantiated.
     */
    private SeetingConstants() {
    }

}
