/*
 * Holds a timer snapshot as raw JSON text plus a currTime value, and decodes that text on demand
 * into the *_local fields. The decoded fields stay as they were until one of the parser methods
 * runs. The no-argument form reads the object's own data and currTime, so those must be set first.
 * The two-argument form parses the given text and then stores both arguments, so afterwards the
 * raw and decoded fields match.
 */
package com.syremex.base.trtc.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syremex.base.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class JoinMeetingTimerData implements Serializable {
    private long currTime;
    private String data;

    public long getCurrTime() {
        return currTime;
    }

    public void setCurrTime(long currTime) {
        this.currTime = currTime;
    }

    public String getData() {
        if (data == null) {
            data = "";
        }
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void parser() {
        parser(data, currTime);
    }

    /**
     * Returns early, changing nothing, if StringUtils.isEmpty reports the text empty or if the
     * parsed object is null or has no keys. Malformed text makes JSON.parseObject throw before any
     * field is set.
     */
    public void parser(String data, long currTime) {
        if (StringUtils.isEmpty(data)) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject == null || jsonObject.isEmpty()) {
            return;
        }
        // Missing keys give 0 or false through getIntValue and getBooleanValue. Trace:
        // {"state":1,"downTime":30,"isAllSelected":true,"userList":["a","b"]} yields state 1,
        // downTime 30, selected true and uids [a, b].
        setState_local(jsonObject.getIntValue("state"));
        setDownTime_local(jsonObject.getIntValue("downTime"));
        setAllSelected_local(jsonObject.getBooleanValue("isAllSelected"));

        List<String> list = JSONObject.parseArray(jsonObject.getString("userList"), String.class);
        setUids_local(list);

        // Stored last, so a call that returns early or throws leaves both the raw and the decoded
        // fields as they were.
        setCurrTime(currTime);
        setData(data);
    }

    private int state_local;
    private int downTime_local;
    private boolean isAllSelected_local;
    private List<String> uids_local;

    public int getState_local() {
        return state_local;
    }

    public void setState_local(int state_local) {
        this.state_local = state_local;
    }

    public int getDownTime_local() {
        return downTime_local;
    }

    public void setDownTime_local(int downTime_local) {
        this.downTime_local = downTime_local;
    }

    public boolean isAllSelected_local() {
        return isAllSelected_local;
    }

    public void setAllSelected_local(boolean allSelected_local) {
        isAllSelected_local = allSelected_local;
    }

    public List<String> getUids_local() {
        return uids_local;
    }

    public void setUids_local(List<String> uids_local) {
        this.uids_local = uids_local;
    }
}
