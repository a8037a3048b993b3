/*
 * Keeps room-wide invitation text and appearance settings in one lazily created shared instance
 * until release() clears both and drops that instance, so the next getInstance() builds an empty
 * one.
 */
package cn.dalsano.boommeeting.opensdk.room;

public class RoomPreserver {
    private static RoomPreserver instance;
    private String mInvitationInfo;
    private BMRoomAppearanceConfig mAppearanceConfig;

    private RoomPreserver() {

    }

    public static RoomPreserver getInstance() {
        if (instance == null) {
            synchronized (RoomPreserver.class) {
                if (instance == null) {
                    instance = new RoomPreserver();
                }
            }
        }

        return instance;
    }

    public void setInvitationInfo(String invitationInfo) {
        // A null argument throws NullPointerException from trim(), leaving the stored value
        // unchanged.
        mInvitationInfo = invitationInfo.trim();
    }

    public String getInvitationInfo() {
        return mInvitationInfo;
    }

    public void setAppearanceConfig(BMRoomAppearanceConfig config) {
        mAppearanceConfig = config;
    }

    public BMRoomAppearanceConfig getAppearanceConfig() {
        if (mAppearanceConfig != null)
            return mAppearanceConfig;

        // The fallback is built fresh on each call and never stored, so edits made to it are lost.
        return new BMRoomAppearanceConfig();
    }

    public void release() {
        mInvitationInfo = null;
        mAppearanceConfig = null;

        clearInstance();
    }

    public static void clearInstance() {
        instance = null;
    }

}
