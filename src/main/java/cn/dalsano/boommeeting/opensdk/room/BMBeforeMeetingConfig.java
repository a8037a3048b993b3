/*
 * Persists eight boolean pre-meeting settings and one integer layout mode in shared preferences,
 * and mirrors each value into a public map. Every getter reads its stored preference, writes the
 * result into configMap under a separate map key, and returns it. Every setter writes the
 * preference first and then the map entry. The preference keys and map keys are two different sets
 * of strings, so changing one setting means keeping its preference key, its map key and both
 * accessors in step. Only the user-notice setter also forwards its value to SdkMeetingControl.
 */
package cn.dalsano.boommeeting.opensdk.room;

import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.util.ContextUtil;

import java.util.HashMap;
import java.util.Map;

public class BMBeforeMeetingConfig {

    /**
     * Created lazily by getInstance on its first call. Because the field is public, code can also
     * read it directly and will see null before that first call.
     */
    public static BMBeforeMeetingConfig instance;
    public static BMBeforeMeetingConfig getInstance() {
        if (instance == null)
            instance = new BMBeforeMeetingConfig();
        return instance;
    }

    /**
     * Holds the last value read or written for each setting under its map key. A setting has no
     * entry until one of its accessors runs, so the map reflects only the settings touched so far
     * in this process.
     */
    public Map<String, Object> configMap = new HashMap<>();

    private final String OPEN_CAMERA = "openCamera";
    public boolean isOpenCamera() {
        // This preference key is separate from the OPEN_CAMERA map key. The getter and setter must
        // use the identical string, or they would read and write different stored entries.
        final String key = "seeting_camera";
        // Returns false when nothing has been stored yet, and that default is also copied into the
        // map.
        boolean value = SharePreferenceUtils.getBoolean(ContextUtil.getContext(), key, false);
        configMap.put(OPEN_CAMERA, value);
        return value;
    }
    public void setOpenCamera(boolean enabled) {
        final String key = "seeting_camera";
        SharePreferenceUtils.putBoolean(ContextUtil.getContext(), key, enabled);
        configMap.put(OPEN_CAMERA, enabled);
    }

    private final String OPEN_MICROPHONE = "openMicrophone";
    public boolean isOpenMicrophone() {
        final String key = "seeting_mic";
        boolean value = SharePreferenceUtils.getBoolean(ContextUtil.getContext(), key, false);
        configMap.put(OPEN_MICROPHONE, value);
        return value;
    }
    public void setOpenMicrophone(boolean enabled) {
        final String key = "seeting_mic";
        SharePreferenceUtils.putBoolean(ContextUtil.getContext(), key, enabled);
        configMap.put(OPEN_MICROPHONE, enabled);
    }

    private final String USER_STATS_NOTICE = "userStatsNotice";
    public boolean isUserStatsNotice() {
        final String key = "seeting_from_will_inform";
        boolean value = SharePreferenceUtils.getBoolean(ContextUtil.getContext(), key, false);
        configMap.put(USER_STATS_NOTICE, value);
        return value;
    }
    public void setUserStatsNotice(boolean enabled) {
        final String key = "seeting_from_will_inform";
        SharePreferenceUtils.putBoolean(ContextUtil.getContext(), key, enabled);
        configMap.put(USER_STATS_NOTICE, enabled);
        // Only the setter forwards the new value to the SdkMeetingControl singleton, so reading
        // this setting never changes the meeting control's state.
        SdkMeetingControl.getInstance().setShowInOutMeetingNotice(enabled);
    }

    private final String VIDEO_MIRROR = "videoMirror";
    public boolean isVideoMirror() {
        final String key = "seeting_mirror";
        boolean value = SharePreferenceUtils.getBoolean(ContextUtil.getContext(), key, false);
        configMap.put(VIDEO_MIRROR, value);
        return value;
    }
    public void setVideoMirror(boolean enabled) {
        final String key = "seeting_mirror";
        SharePreferenceUtils.putBoolean(ContextUtil.getContext(), key, enabled);
        configMap.put(VIDEO_MIRROR, enabled);
    }

    private final String HORIZONTAL_SUB_VIDEO = "horizontalSubVideo";
    public boolean isHorizontalSubVideo() {
        final String key = "seeting_hide_small_window";
        boolean value = SharePreferenceUtils.getBoolean(ContextUtil.getContext(), key, false);
        configMap.put(HORIZONTAL_SUB_VIDEO, value);
        return value;
    }
    public void setHorizontalSubVideo(boolean enabled) {
        final String key = "seeting_hide_small_window";
        SharePreferenceUtils.putBoolean(ContextUtil.getContext(), key, enabled);
        configMap.put(HORIZONTAL_SUB_VIDEO, enabled);
    }

    private final String LOCK_SCREEN_UN_EXIT_ROOM = "lockScreenUnExitRoom";
    public boolean isLockScreenUnExitRoom() {
        final String key = "lock_screen_un_exit_room";
        // Defaults to true when unset, unlike the camera, microphone and mirror settings, which
        // default to false.
        boolean value = SharePreferenceUtils.getBoolean(ContextUtil.getContext(), key, true);
        configMap.put(LOCK_SCREEN_UN_EXIT_ROOM, value);
        return value;
    }
    public void setLockScreenUnExitRoom(boolean enabled) {
        final String key = "lock_screen_un_exit_room";
        SharePreferenceUtils.putBoolean(ContextUtil.getContext(), key, enabled);
        configMap.put(LOCK_SCREEN_UN_EXIT_ROOM, enabled);
    }

    private final String CHAT_MESSAGE_BUBBLE = "chatMessageBubble";
    public boolean isChatMessageBubble() {
        final String key = "chat_message_bubble";
        // Also defaults to true when nothing has been stored.
        boolean value = SharePreferenceUtils.getBoolean(ContextUtil.getContext(), key, true);
        configMap.put(CHAT_MESSAGE_BUBBLE, value);
        return value;
    }
    public void setChatMessageBubble(boolean enabled) {
        final String key = "chat_message_bubble";
        SharePreferenceUtils.putBoolean(ContextUtil.getContext(), key, enabled);
        configMap.put(CHAT_MESSAGE_BUBBLE, enabled);
    }

    private final String VOICE_ENCOURAGE = "voiceEncourage";
    public boolean isSpeakerDetector() {
        final String key = "speaker_detector_status";
        boolean value = SharePreferenceUtils.getBoolean(ContextUtil.getContext(), key, false);
        // Stored in the map under the VOICE_ENCOURAGE key, even though the accessors and the
        // preference key name a speaker detector.
        configMap.put(VOICE_ENCOURAGE, value);
        return value;
    }
    public void setSpeakerDetector(boolean enabled) {
        final String key = "speaker_detector_status";
        SharePreferenceUtils.putBoolean(ContextUtil.getContext(), key, enabled);
        configMap.put(VOICE_ENCOURAGE, enabled);
    }

    private final String GRID_MODE = "windowLayoutMode";
    public int getGridMode() {
        final String key = "grid_mode";
        // Defaults to 0 when unset. No range check is done here, so any int passed to setGridMode
        // is stored and read back as is.
        int value = SharePreferenceUtils.getInt(ContextUtil.getContext(), key, 0);
        configMap.put(GRID_MODE, value);
        return value;
    }
    public void setGridMode(int mode) {
        final String key = "grid_mode";
        SharePreferenceUtils.putInt(ContextUtil.getContext(), key, mode);
        configMap.put(GRID_MODE, mode);
    }
}
