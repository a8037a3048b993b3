/*
 * Flattens an SDK user into a bean of identity, permission, media and hand-raise state for the
 * open API. convert reads the user's own fields, scans its streams for a screen share, then asks
 * the singleton room's stream view model whether this user holds the focused or locked stream and
 * whether their screen stream is forced. Results therefore depend on the room state at the moment
 * of the call, and nothing is updated afterwards. The list overload applies the same conversion to
 * each element in order.
 */
package cn.dalsano.boommeeting.opensdk.apibean;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * UserInfo 会议用户信息
 **/
public class BMUserInfo {
    private String userId;
    private String extUserId;
    private String nickname;
    private String avatar;
    private String permission;
    private boolean audioEnable;
    private boolean videoEnable;
    private boolean hasAudioHandsUp;
    private boolean hasVideoHandsUp;
    private boolean hasHandsUp;
    private boolean hasShareScreen;
    private boolean isLockScreen;
    private boolean isFocusScreen;
    private boolean isFocusIsShare;//该成员的共享流是否是焦点屏幕
    private String pos;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public boolean isAudioEnable() {
        return audioEnable;
    }

    public void setAudioEnable(boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public boolean isVideoEnable() {
        return videoEnable;
    }

    public void setVideoEnable(boolean videoEnable) {
        this.videoEnable = videoEnable;
    }

    public boolean isHasAudioHandsUp() {
        return hasAudioHandsUp;
    }

    public void setHasAudioHandsUp(boolean hasAudioHandsUp) {
        this.hasAudioHandsUp = hasAudioHandsUp;
    }

    public boolean isHasVideoHandsUp() {
        return hasVideoHandsUp;
    }

    public void setHasVideoHandsUp(boolean hasVideoHandsUp) {
        this.hasVideoHandsUp = hasVideoHandsUp;
    }

    public boolean isHasHandsUp() {
        return hasHandsUp;
    }

    public void setHasHandsUp(boolean hasHandsUp) {
        this.hasHandsUp = hasHandsUp;
    }

    public boolean isHasShareScreen() {
        return hasShareScreen;
    }

    public void setHasShareScreen(boolean hasShareScreen) {
        this.hasShareScreen = hasShareScreen;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getExtUserId() {
        return extUserId;
    }

    public void setExtUserId(String extUserId) {
        this.extUserId = extUserId;
    }

    public boolean isFocusScreen() {
        return isFocusScreen;
    }

    public void setFocusScreen(boolean focusScreen) {
        isFocusScreen = focusScreen;
    }

    public boolean isFocusIsShare() {
        return isFocusIsShare;
    }

    public void setFocusIsShare(boolean focusIsShare) {
        isFocusIsShare = focusIsShare;
    }

    public boolean isLockScreen() {
        return isLockScreen;
    }

    public void setLockScreen(boolean lockScreen) {
        isLockScreen = lockScreen;
    }

    @Override
    public String toString() {
        // Leaves out isLockScreen and isFocusIsShare, so those two flags never appear in logs
        // built from this string.
        return "BMUserInfo{" +
                "userId='" + userId + '\'' +
                ", extUserId='" + extUserId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", permission='" + permission + '\'' +
                ", audioEnable=" + audioEnable +
                ", videoEnable=" + videoEnable +
                ", hasAudioHandsUp=" + hasAudioHandsUp +
                ", hasVideoHandsUp=" + hasVideoHandsUp +
                ", hasHandsUp=" + hasHandsUp +
                ", hasShareScreen=" + hasShareScreen +
                ", isFocusScreen=" + isFocusScreen +
                ", pos='" + pos + '\'' +
                '}';
    }

    /**
     * Returns null for a null user, unlike the list overload, which returns an empty list for a
     * null list.
     */
    public static BMUserInfo convert(BMUser bmUser) {
        if (bmUser == null) {
            return null;
        }
        BMUserInfo bmUserInfo = new BMUserInfo();
        bmUserInfo.setUserId(bmUser.getUserId());
        bmUserInfo.setExtUserId(bmUser.getExtUserId());
        bmUserInfo.setAvatar(bmUser.getAvatar());
        // The source getter is getNickName, while this bean stores it as nickname.
        bmUserInfo.setNickname(bmUser.getNickName());
        // Stores the text from name() on the permission value rather than the value itself.
        bmUserInfo.setPermission(bmUser.getPermission().name());
        // Both enable checks pass the user's own id back into the user object.
        bmUserInfo.setAudioEnable(bmUser.getAudioEnable(bmUser.getUserId()));
        bmUserInfo.setVideoEnable(bmUser.getVideoEnable(bmUser.getUserId()));
        bmUserInfo.setHasAudioHandsUp(bmUser.isAudioRaiseHands());
        bmUserInfo.setHasVideoHandsUp(bmUser.isVideoRaiseHands());
        bmUserInfo.setHasHandsUp(bmUser.isRaiseHands());
        bmUserInfo.setPos(bmUser.getPos());
        // All three flags start false, so they stay false when the stream view model is null or
        // reports no match.
        bmUserInfo.setFocusScreen(false);
        bmUserInfo.setFocusIsShare(false);
        bmUserInfo.setLockScreen(false);
        // Stops at the first stream whose isScreen() is true. With no such stream hasShareScreen
        // keeps its default of false, which gives the same result for an empty stream map.
        for (Map.Entry<String, BMBoomStream> entry : bmUser.getStreams().entrySet()) {
            if (entry.getValue().isScreen()) {
                bmUserInfo.setHasShareScreen(true);
                break;
            }
        }
        // Reads shared state from the room singleton, so the result reflects whichever stream
        // models that room holds at call time.
        BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
        if (bmStreamModelVM != null) {
            // Marks focus only when a forced stream model is active and its user id equals this
            // user's id.
            if (bmStreamModelVM.isForceBMStreamModel()) {
                if (bmStreamModelVM.getForceBMStreamModel().getUserId().equals(bmUser.getUserId())) {
                    bmUserInfo.setFocusScreen(true);
                }
            }
            // The lock model is null-checked before its user's id is compared with this user's.
            if (bmStreamModelVM.isLockBMStreamModel()) {
                BMStreamModel bmStreamModel = bmStreamModelVM.getLockBMStreamModel();
                if (bmStreamModel != null) {
                    if (bmStreamModel.getBmUser().getUserId().equals(bmUser.getUserId())) {
                        bmUserInfo.setLockScreen(true);
                    }
                }
            }

            // Looks up this user's screen-type stream model. focusIsShare copies isForce() from
            // it, and stays false when the user has no screen model.
            BMStreamModel bmStreamModel = bmStreamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_SCREEN);
            if (bmStreamModel != null) {
                bmUserInfo.setFocusIsShare(bmStreamModel.isForce());
            }
        }
        return bmUserInfo;
    }

    /**
     * A null input yields an empty list, so callers can iterate without a null check.
     */
    public static List<BMUserInfo> convert(List<BMUser> bmUser) {
        if (bmUser == null) {
            return new ArrayList<>();
        }
        List<BMUserInfo> list = new ArrayList<>();
        for (int i = 0; i < bmUser.size(); i++) {
            // Each element goes through the single-user convert, so a null element adds a null
            // entry and the output keeps the input's size and order.
            list.add(convert(bmUser.get(i)));
        }
        return list;
    }
}
