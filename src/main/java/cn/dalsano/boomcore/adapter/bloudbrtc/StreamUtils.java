package cn.dalsano.boomcore.adapter.bloudbrtc;

import android.text.TextUtils;

/**
 * 流工具类
 */
public final class StreamUtils {

    private StreamUtils() {
    }


    /**
     * 获取屏幕共享的streamId
     *
     * @param userId userID
     * @return streamId
     */
    public static String getSubStreamID(String userId) {
        // For example, "u1" gives "u1_screen", and convertWebScreenUserID turns it back.
        return userId + "_screen";
    }


    /**
     * @param streamID streamID
     * @param userId   user
     * @return 是否是网页屏幕共享
     */
    public static boolean isWebScreen(String streamID, String userId) {
        // userId must be non-null, because only streamID is checked for empty. A "web" or "pc"
        // anywhere in userId counts.
        return !TextUtils.isEmpty(streamID) && streamID.contains("_screen") && (userId.contains("web") || userId.contains("pc"));
    }


    /**
     * @param streamID streamID
     * @param userId   user
     * @return 是否是App屏幕共享
     */
    public static boolean isAppScreen(String streamID, String userId) {
        // Complement of isWebScreen for screen streams, with the same non-null userId rule.
        return !TextUtils.isEmpty(streamID) && streamID.contains("_screen") && !(userId.contains("web") || userId.contains("pc"));
    }


    /**
     * @param streamID streamID
     * @return 是否是屏幕共享
     */
    public static boolean isScreen(String streamID) {
        return !TextUtils.isEmpty(streamID) && streamID.contains("_screen");
    }


    /**
     * 获取网页屏幕共享的userID
     *
     * @param streamID streamID
     */
    public static String convertWebScreenUserID(String streamID) {
        // Removes every "_screen", so "pc1_screen" gives "pc1". A null streamID throws.
        return streamID.replace("_screen", "");
    }
}
