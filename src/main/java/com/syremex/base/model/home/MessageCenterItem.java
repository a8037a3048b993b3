/*
 * Holds one message-center row: push type, text, time string and count. getText and getTimeStr
 * store "" into the field on a null read, so after the first call neither value is null until a
 * setter passes null again.
 */
package com.syremex.base.model.home;

public class MessageCenterItem {
    private int pushType;
    private String text;
    private String timeStr;
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getText() {
        if (this.text == null) {
            this.text = "";
        }
       return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTimeStr() {
        if (this.timeStr == null) {
            this.timeStr = "";
        }
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
