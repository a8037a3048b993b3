/*
 * Serializable description of one incentive rule: the event it reacts to, the poster title and its
 * kind, the reward amount and type, whether the reward is on, and the trigger mode. Codes are
 * stored as plain ints and strings, and no setter checks them against the values listed in the
 * field comments. Only posterTitleType has a non-zero default.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class IncentiveRule implements Serializable{
    /**
     * Kept as a string; IncentiveRuleEventCode.code() produces strings of the form C-01 from enum
     * names such as C_01.
     */
    private String eventCode;//事件编号
    private String eventName;//事件名称
    private String posterTitle;//海报标题
    /**
     * Defaults to 1, the poster-title kind, so an object whose source omits this value still
     * carries a listed kind instead of 0.
     */
    private int posterTitleType = 1;//海报标题类型:1.海报标题，2.学后方案， 3.派课通知
    private int rewardAmount;//奖励数值
    private int rewardEnabled;//是否启用奖励 1:启用，0-未启用
    private String rewardType;//奖励类型: credit - 积分；ticket - 抵扣券
    private String ruleData;//规则数据
    private int ruleId;//规则ID
    /**
     * Lower values sort first, but no ordering is applied here; a list of these rules keeps
     * whatever order it was given.
     */
    private int sortNum;// 排序号，值小靠前
    private String triggerCondition;// 触发条件: single - 单场; cumulative - 累计

    public int getPosterTitleType() {
        return posterTitleType;
    }

    public void setPosterTitleType(int posterTitleType) {
        this.posterTitleType = posterTitleType;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getPosterTitle() {
        return posterTitle;
    }

    public void setPosterTitle(String posterTitle) {
        this.posterTitle = posterTitle;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardEnabled() {
        return rewardEnabled;
    }

    public void setRewardEnabled(int rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getRuleData() {
        return ruleData;
    }

    public void setRuleData(String ruleData) {
        this.ruleData = ruleData;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getTriggerCondition() {
        return triggerCondition;
    }

    public void setTriggerCondition(String triggerCondition) {
        this.triggerCondition = triggerCondition;
    }
}
