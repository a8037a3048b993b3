package cn.dalsano.bloud;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one room participant: its id, a sync flag, its streams keyed by stream id, and its profile
 * UserInfo. Permission keeps rights as a string of single-letter flags. Each has-check looks for
 * its letter, and each setter adds or removes that letter through update.
 */
public class BloudUser {
    private String userId;
    /**
     * Public and also exposed through isSync and setSync; both paths touch the same field.
     */
    public boolean sync;
    /**
     * Keyed by getStreamId, so adding a stream whose id is already present replaces the earlier
     * one.
     */
    private Map<String, BloudStream> bloudStreamMap = new HashMap<>();
    private UserInfo userInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getInfo() {
        return userInfo;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    /**
     * Returns the live map, the same object as getBloudStreamMap, so changes made through it
     * affect this user.
     */
    public Map<String, BloudStream> getBloudStreams() {
        return bloudStreamMap;
    }

    /**
     * A null stream throws here, since its id is read before the put.
     */
    public void addStream(BloudStream stream) {
        this.bloudStreamMap.put(stream.getStreamId(), stream);
    }

    public void removeStream(BloudStream bloudStream) {
        this.bloudStreamMap.remove(bloudStream.getStreamId());
    }

    public void clearStreams() {
        this.bloudStreamMap.clear();
    }

    public BloudStream getStream(String streamId) {
        return this.bloudStreamMap.get(streamId);
    }

    public Map<String, BloudStream> getBloudStreamMap() {
        return bloudStreamMap;
    }

    /**
     * Replaces the map reference outright; a null map makes the add, remove, clear and get methods
     * throw.
     */
    public void setBloudStreamMap(Map<String, BloudStream> bloudStreamMap) {
        this.bloudStreamMap = bloudStreamMap;
    }

    public static class UserInfo {
        public String nickName;
        public String extendInfo;
        public String info;
        public Permission permission;
        public Boolean raiseHands;

        /**
         * The raw permission string is wrapped in a new Permission; a null string makes every
         * has-check and setter on it throw.
         */
        public UserInfo(String nickName, String extendInfo, String info, String permissionStr, Boolean raiseHands) {
            this.nickName = nickName;
            this.extendInfo = extendInfo;
            this.info = info;
            this.permission = new Permission(permissionStr);
            this.raiseHands = raiseHands;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getExtendInfo() {
            return extendInfo;
        }

        public void setExtendInfo(String extendInfo) {
            this.extendInfo = extendInfo;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public Permission getPermission() {
            return permission;
        }

        public void setPermission(Permission permission) {
            this.permission = permission;
        }

        public Boolean getRaiseHands() {
            return raiseHands;
        }

        public void setRaiseHands(Boolean raiseHands) {
            this.raiseHands = raiseHands;
        }
    }

    public static class Permission {
        private String permissionStr;

        public Permission(String permissionStr) {
            this.permissionStr = permissionStr;
        }

        /**
         * True when the letter R appears anywhere in the string.
         */
        public boolean hasRead() {
            return this.permissionStr.indexOf('R') != -1;
        }

        public void setRead(boolean auto) {
            update("R", auto);
        }

        public boolean hasWrite() {
            return this.permissionStr.indexOf('W') != -1;
        }

        public void setWrite(boolean auto) {
            update("W", auto);
        }

        public boolean hasPublish() {
            return this.permissionStr.indexOf('P') != -1;
        }

        public void setPublish(boolean auto) {
            update("P", auto);
        }

        public boolean hasSubscribe() {
            return this.permissionStr.indexOf('S') != -1;
        }

        public void setSubscribe(boolean auto) {
            update("S", auto);
        }

        public boolean hasManage() {
            return this.permissionStr.indexOf('M') != -1;
        }

        public void setManage(boolean auto) {
            update("M", auto);
        }

        public boolean hasAudio() {
            return this.permissionStr.indexOf('A') != -1;
        }

        public void setAudio(boolean enable) {
            update("A", enable);
        }

        public boolean hasVideo() {
            return this.permissionStr.indexOf('V') != -1;
        }

        public void setVideo(boolean enable) {
            update("V", enable);
        }

        public boolean hasOwn() {
            return this.permissionStr.indexOf('O') != -1;
        }

        public void setOwn(boolean auto) {
            update("O", auto);
        }

        public String getPermissionStr() {
            return permissionStr;
        }

        /**
         * Adds the letter only if absent and removes every copy when clearing. From "RS",
         * setWrite(true) gives "RSW", a second setWrite(true) leaves it unchanged, and
         * setRead(false) then gives "SW".
         */
        private void update(String str, boolean auto) {
            if (auto) {
                if (this.permissionStr.indexOf(str) == -1) {
                    this.permissionStr += str;
                }
            } else {
                this.permissionStr = this.permissionStr.replace(str, "");
            }
        }
    }
}
