package com.elmerex.trtc.bean;

/**
 * A like shown in the room's like list: who sent it, which gift type (0-4) and how many.
 */
public class MessageInfo {

    private int type;
    private String nickName;
    private int giftNum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }
}
