/*
 * Holds one command message: its code, the sender's and operator's ids, the sender's name and
 * role, a millisecond timestamp, a random value, a voice flag and a list of user ids. Setters
 * store values as given. getUserIdList returns a new empty list when none was set, and getUserName
 * returns "" for null.
 */
package com.syremex.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommandBack implements Serializable {
    private int command;//95投票选人，96投票倒计时，97抽奖，98投票计时，99选择结果，100-下课，101-选择人,102进班返回，103进房，104禁止直播互动
    private int operateUserId;// 操作人（可以是老师id；也可以是用户id）
    private int random;
    private int shareScreenVoice;//是否有声音
    private long timestamp;//毫秒时间戳
    private int userId;//直播发送人userId（不是微信里面那个id，是变化的，真正的用户唯一id）
    /**
     * May be null until set; read it through getUserIdList to get a list in every case.
     */
    private List<Integer> userIdList;
    private String userName;//用户昵称
    private int userRole;//1老师，2班长，3副班长，4-用户

    public void setCommand(int command) {
        this.command = command;
    }

    public void setOperateUserId(int operateUserId) {
        this.operateUserId = operateUserId;
    }

    public void setRandom(int random) {
        this.random = random;
    }

    public void setShareScreenVoice(int shareScreenVoice) {
        this.shareScreenVoice = shareScreenVoice;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserIdList(List<Integer> userIdList) {
        this.userIdList = userIdList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getCommand() {
        return command;
    }

    public int getOperateUserId() {
        return operateUserId;
    }

    public int getRandom() {
        return random;
    }

    public int getShareScreenVoice() {
        return shareScreenVoice;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * A missing list yields a new empty list each time, so elements added to it are lost; a list
     * that was set is returned by reference.
     */
    public List<Integer> getUserIdList() {
        if (userIdList == null) {
            return new ArrayList<>();
        }
        return userIdList;
    }

    public String getUserName() {
        if (userName == null) {
            return "";
        }
        return userName;
    }

    public int getUserRole() {
        return userRole;
    }
}
