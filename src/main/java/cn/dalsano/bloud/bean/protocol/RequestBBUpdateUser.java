/*
 * Builds a user-update request as a chain of nested holders. The request's info is an
 * UdateParamBean, which pairs a target with an UpdateUserBean. That bean's userinfo is a
 * UserinfoBean, whose status is a StatusBean with three hand-raise flags. Every reference starts
 * null, so a caller builds the inner objects and attaches each to its parent through the setters.
 * roomId and userId sit at the top level beside info.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBUpdateUser extends RequestBase {
    /**
     * 更新用户信息
     */
    private UdateParamBean info;
    private String roomId;
    private String userId;

    /**
     * Pairs a target string with the UpdateUserBean held in info; both stay null until set.
     */
    public static class UdateParamBean {

        private UpdateUserBean info;
        private String target;

        public UpdateUserBean getInfo() {
            return info;
        }

        public void setInfo(UpdateUserBean info) {
            this.info = info;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }

    public static class UpdateUserBean {

        private String nickname;
        /**
         * Boxed so it can be null before setRaiseHands runs; the setter boxes its primitive
         * argument, so once it is called the field is never null again.
         */
        private Boolean raiseHands;
        private UserinfoBean userinfo;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Boolean.TRUE.equals returns false for null, so an unset field reads as false instead of
         * throwing on unboxing.
         */
        public boolean isRaiseHands() {
            return Boolean.TRUE.equals(raiseHands);
        }

        public void setRaiseHands(boolean raiseHands) {
            this.raiseHands = raiseHands;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }
    }

    public static class UserinfoBean {

        /**
         * Same pattern as raiseHands: null until set, and isIsLogin maps null to false.
         */
        private Boolean isLogin;
        /**
         * 加入的时间
         */
        private int jointime;
        private String pos;

        private String avatar;
        private StatusBean status;

        public boolean isIsLogin() {
            return Boolean.TRUE.equals(isLogin);
        }

        public void setIsLogin(boolean isLogin) {
            this.isLogin = isLogin;
        }

        public int getJointime() {
            return jointime;
        }

        public void setJointime(int jointime) {
            this.jointime = jointime;
        }

        public String getPos() {
            return pos;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }
    }

    /**
     * Unlike the fields above, these are primitive booleans, so each reads false until set and is
     * never null.
     */
    public static class StatusBean {
        /**
         * raiseHand //是否举手
         * raiseHandsAudio //是否自讨音频
         * raiseHandsVideo //是否自讨视频
         */

        private boolean raiseHand;
        private boolean raiseHandsAudio;
        private boolean raiseHandsVideo;

        public boolean isRaiseHand() {
            return raiseHand;
        }

        public void setRaiseHand(boolean raiseHand) {
            this.raiseHand = raiseHand;
        }

        public boolean isRaiseHandsAudio() {
            return raiseHandsAudio;
        }

        public void setRaiseHandsAudio(boolean raiseHandsAudio) {
            this.raiseHandsAudio = raiseHandsAudio;
        }

        public boolean isRaiseHandsVideo() {
            return raiseHandsVideo;
        }

        public void setRaiseHandsVideo(boolean raiseHandsVideo) {
            this.raiseHandsVideo = raiseHandsVideo;
        }
    }

    public UdateParamBean getInfo() {
        return info;
    }

    public void setInfo(UdateParamBean info) {
        this.info = info;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
