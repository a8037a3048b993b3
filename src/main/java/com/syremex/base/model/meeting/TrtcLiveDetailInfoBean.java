/*
 * Carries the details of one live room: start and end timestamps, booking count and status,
 * permission and display flags, names, poster, room ids and the list of buttons to show. Scalar
 * getters return stored values as they are, while string getters replace a null field with an
 * empty string and keep it. ButtonData is a non-static inner class, so each button belongs to a
 * bean instance, and newButtonInstance is how code outside the bean creates one.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;
import java.util.List;

/**
 * 直播间详情数据
 */
public class TrtcLiveDetailInfoBean implements Serializable {
    /**
     * 直播开始时间
     */
    private long beginTimeStamp;
    /**
     * 直播结束时间
     */
    private long endTimeStamp;
    /**
     * 预约人数
     */
    private int bookUserCount;
    /**
     * 邀请按钮是否展示
     * 0 隐藏
     * 1 必定显示
     * 2 基于业务显示名字
     */
    private int inviteButton;
    /**
     * 预约状态
     * 非三端学员
     * 需要预约直播才能进入
     * 预约 0
     * 预约成功取消 1
     */
    private int bookStatus;
    /**
     * 有无直播权限
     * 0 没有
     * 1有
     */
    private int haveMeetingAuth;
    /**
     * 直播间（房间）名字   <--- 直播标题
     */
    private String meetingName;
    /**
     * 直播间封面
     */
    private String livePosterUrl;
    /**
     * 直播间主键id
     */
    private int id;
    /**
     * 房间id
     */
    private String roomId;
    /**
     * rzy房间房间号
     */
    private String rzyRoomId;
    /**
     * 推送时间和结束时间是否显示
     * 0--隐藏
     * 1--显示
     */
    private int delUpdateShowFlag;
    /**
     * 当前直播间相关按钮展示
     */
    private List<ButtonData> buttonShowList;

    /**
     * Creates a ButtonData bound to this bean as its enclosing instance; outside code would
     * otherwise need the form bean.new ButtonData(). The new button is not added to
     * buttonShowList, so callers must add it themselves.
     */
    public ButtonData newButtonInstance() {
        return new ButtonData();
    }

    public long getBeginTimeStamp() {
        return beginTimeStamp;
    }

    public void setBeginTimeStamp(long beginTimeStamp) {
        this.beginTimeStamp = beginTimeStamp;
    }

    public int getBookUserCount() {
        return bookUserCount;
    }

    public void setBookUserCount(int bookUserCount) {
        this.bookUserCount = bookUserCount;
    }

    public int getInviteButton() {
        return inviteButton;
    }

    public void setInviteButton(int inviteButton) {
        this.inviteButton = inviteButton;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public int getHaveMeetingAuth() {
        return haveMeetingAuth;
    }

    public void setHaveMeetingAuth(int haveMeetingAuth) {
        this.haveMeetingAuth = haveMeetingAuth;
    }

    public String getMeetingName() {
        if (meetingName == null) {
            meetingName = "";
        }
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getLivePosterUrl() {
        if (livePosterUrl == null) {
            livePosterUrl = "";
        }
        return livePosterUrl;
    }

    public void setLivePosterUrl(String livePosterUrl) {
        this.livePosterUrl = livePosterUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoomId() {
        if (roomId == null) {
            roomId = "";
        }
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRzyRoomId() {
        if (rzyRoomId == null) {
            rzyRoomId = "";
        }
        return rzyRoomId;
    }

    public void setRzyRoomId(String rzyRoomId) {
        this.rzyRoomId = rzyRoomId;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public int getDelUpdateShowFlag() {
        return delUpdateShowFlag;
    }

    public void setDelUpdateShowFlag(int delUpdateShowFlag) {
        this.delUpdateShowFlag = delUpdateShowFlag;
    }

    /**
     * Unlike the string getters, this returns null when no list was set, so callers must check for
     * null before iterating.
     */
    public List<ButtonData> getButtonShowList() {
        return buttonShowList;
    }

    public void setButtonShowList(List<ButtonData> buttonShowList) {
        this.buttonShowList = buttonShowList;
    }

    /**
     * Holds one button's label, type code and attached value. As a Serializable inner class, each
     * instance keeps a hidden reference to its enclosing TrtcLiveDetailInfoBean. Serializing a
     * button therefore also serializes that whole bean, and a button can only be built through an
     * existing bean.
     */
    public class ButtonData implements Serializable{
        /**
         * 按钮名字
         */
        private String buttonName;
        /**
         * 按钮属性 枚举
         */
        private int buttonType;
        /**
         * 按钮携带值
         */
        private String buttonValue;

        public String getButtonName() {
            if (buttonName == null) {
                buttonName = "";
            }
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        /**
         * Returns the raw type code with no mapping applied; it is 0 when never set.
         */
        public int getButtonType() {
            return buttonType;
        }

        public void setButtonType(int buttonType) {
            this.buttonType = buttonType;
        }

        /**
         * Like getButtonName, this replaces a null value with an empty string and keeps it, so an
         * unset value and an explicitly empty one read the same to callers.
         */
        public String getButtonValue() {
            if (buttonValue == null) {
                buttonValue = "";
            }
            return buttonValue;
        }

        public void setButtonValue(String buttonValue) {
            this.buttonValue = buttonValue;
        }
    }
}
