// Stand-in for the Tencent room engine's definitions (TUIRoomDefine): callbacks, room and user data, stream enums.
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import java.util.List;

public class TUIRoomDefine {

    public interface ActionCallback {
        void onSuccess();

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetRoomInfoCallback {
        void onSuccess(RoomInfo roomInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserListCallback {
        void onSuccess(UserListResult result);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface PlayCallback {
        void onPlaying(String userId);

        void onLoading(String userId);

        void onPlayError(String userId, TUICommonDefine.Error error, String message);
    }

    /**
     * Only roomId is kept here, while the engine's RoomInfo also carries the room's name, owner
     * and settings.
     */
    public static class RoomInfo {
        public String roomId;
    }

    /**
     * This stub keeps only id, name and avatar, whereas the engine's UserInfo also holds the
     * user's role and the state of their audio and video streams.
     */
    public static class UserInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
    }

    public static class UserListResult {
        public List<UserInfo> userInfoList;
        public long nextSequence;
    }

    public static class RoomVideoEncoderParams {
        public VideoQuality videoResolution;
        public ResolutionMode resolutionMode;
        public int fps;
        public int bitrate;
    }

    public enum VideoStreamType {
        CAMERA_STREAM(0),
        SCREEN_STREAM(1),
        CAMERA_STREAM_LOW(2);

        private final int value;

        VideoStreamType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static VideoStreamType fromInt(int value) {
            for (VideoStreamType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return CAMERA_STREAM;
        }
    }

    public enum VideoQuality {
        Q_540P,
        Q_720P
    }

    public enum ResolutionMode {
        LANDSCAPE,
        PORTRAIT
    }

    /**
     * 0 is a change the user made, 1 one made by the room's host.
     */
    public enum ChangeReason {
        CHANGED_BY_SELF(0),
        CHANGED_BY_ADMIN(1);

        private final int value;

        ChangeReason(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Role {
        ROOM_OWNER,
        GENERAL_USER
    }

    public enum KickedOutOfRoomReason {
        BY_ADMIN,
        BY_LOGGED_ON_OTHER_DEVICE
    }
}
