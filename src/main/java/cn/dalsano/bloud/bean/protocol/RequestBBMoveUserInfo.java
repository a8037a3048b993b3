/*
 * Carries the parameters of a request that moves the user named by target, with toWait and
 * autoJoin flags, on top of RequestBase.
 */
package cn.dalsano.bloud.bean.protocol;

public class RequestBBMoveUserInfo extends RequestBase {

    /**
     * Reads false unless set; ResponseBBMoveUserRoomInfo reports a field of the same name.
     */
    private boolean toWait;

    private String target;//目的的用户的id
    /**
     * 是否允许自动加入房间
     */
    private boolean autoJoin;//是否允许加入

    public boolean isToWait() {
        return toWait;
    }

    public void setToWait(boolean toWait) {
        this.toWait = toWait;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean isAutoJoin() {
        return autoJoin;
    }

    public void setAutoJoin(boolean autoJoin) {
        this.autoJoin = autoJoin;
    }
}
