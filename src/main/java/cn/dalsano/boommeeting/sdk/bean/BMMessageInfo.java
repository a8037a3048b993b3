/*
 * Carries one message as plain mutable state: every getter returns its field unchanged and every
 * setter stores its argument without checks. An unset message therefore has null strings, 0 for
 * time, seq and both type codes, and false for every flag.
 */
package cn.dalsano.boommeeting.sdk.bean;

/**
 * One chat or notice line of the meeting: sender, text, time and seq, whether it is local, private or failed to send.
 */
public class BMMessageInfo {

    private String userId;
    private String nickName;
    private String icon;
    private String message;
    private long time;
    /**
     * seq and the two type codes are plain ints with no range check applied here.
     */
    private int seq;
    private int type;
    private int typeMessage;
    private String to;
    private String toNickName;
    /**
     * All seven flags below start false and change only through their setters.
     */
    private boolean local;
    private boolean sendFail;
    private boolean before;
    private boolean showTipNotice;
    private boolean privateMessage;
    private boolean sensitive;
    private boolean onclick;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    /**
     * Stored as given; no clock is read here, so the caller decides what the value means.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeMessage() {
        return typeMessage;
    }

    public void setTypeMessage(int typeMessage) {
        this.typeMessage = typeMessage;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isSendFail() {
        return sendFail;
    }

    public void setSendFail(boolean sendFail) {
        this.sendFail = sendFail;
    }

    public boolean isBefore() {
        return before;
    }

    public void setBefore(boolean before) {
        this.before = before;
    }

    public boolean isShowTipNotice() {
        return showTipNotice;
    }

    public void setShowTipNotice(boolean showTipNotice) {
        this.showTipNotice = showTipNotice;
    }

    public boolean isPrivateMessage() {
        return privateMessage;
    }

    public void setPrivateMessage(boolean privateMessage) {
        this.privateMessage = privateMessage;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public boolean isOnclick() {
        return onclick;
    }

    public void setOnclick(boolean onclick) {
        this.onclick = onclick;
    }
}
