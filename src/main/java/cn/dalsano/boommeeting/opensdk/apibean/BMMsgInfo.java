/*
 * Carries one chat or presence message: sender id and nick name, text, time, whether it is local,
 * and a type code from the four constants. The static convert copies all six values from a
 * BMMessageInfo into a new instance.
 */
package cn.dalsano.boommeeting.opensdk.apibean;

import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;

public class BMMsgInfo {
    /**
     * Type codes 0 to 3 stored in typeMessage; setTypeMessage accepts any int, so values outside
     * this set are kept as given.
     */
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_IN = 1;
    public static final int TYPE_OUT = 2;

    public static final int TYPE_LIKE = 3;

    private String userId;
    private String message;
    private long time;
    private String nickName;
    private boolean isLocal;
    /**
     * Starts at 0, which equals TYPE_CHAT.
     */
    private int typeMessage = 0;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getTypeMessage() {
        return typeMessage;
    }

    public void setTypeMessage(int typeMessage) {
        this.typeMessage = typeMessage;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    /**
     * Copies every field one to one; a null argument throws NullPointerException on the first
     * getter call.
     */
    public static BMMsgInfo convert(BMMessageInfo bmMessageInfo) {
        BMMsgInfo msgInfo = new BMMsgInfo();
        msgInfo.setLocal(bmMessageInfo.isLocal());
        msgInfo.setMessage(bmMessageInfo.getMessage());
        msgInfo.setNickName(bmMessageInfo.getNickName());
        msgInfo.setTime(bmMessageInfo.getTime());
        msgInfo.setTypeMessage(bmMessageInfo.getTypeMessage());
        msgInfo.setUserId(bmMessageInfo.getUserId());
        return msgInfo;
    }

    /**
     * Text fields are wrapped in single quotes, while numbers and flags print bare.
     */
    @Override
    public String toString() {
        return "BMMessageInfo{" +
                "userId='" + userId + '\'' +
                ", message='" + message + '\'' +
                ", time=" + time +
                ", nickName='" + nickName + '\'' +
                ", isLocal=" + isLocal +
                ", typeMessage=" + typeMessage +
                '}';
    }

}
