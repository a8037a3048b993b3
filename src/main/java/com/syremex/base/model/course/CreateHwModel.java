/*
 * Carries one homework evaluation record for a course ware, with titles, dates, texts, scores and
 * status codes as plain fields behind getters and setters. Each String getter stores an empty
 * string into its field when it finds null, so the field is non-null from the first read onward.
 * The int scores and status codes are stored exactly as given, with no range checks and no
 * consistency checks between related fields.
 */
package com.syremex.base.model.course;

import java.io.Serializable;

public class CreateHwModel implements Serializable {

    private int courseResEvaluation;//评价概述 推荐列表
    private int courseType; //课程类型  0:普通课 1 体验课   2.其他课
    /**
     * Stored as a single int; this class never tests individual values or combinations of them.
     */
    private int readStatus;//是否默读 1：默念 2：朗读 4:录音 8:跟读
    private String resTitle;//课件标题
    private boolean doWorkStatus;//是否做作业  当做作业时每个列表都要传

    public String getWarningMsg() {
        if (warningMsg == null) {
            warningMsg = "";
        }
        return warningMsg;
    }

    public void setWarningMsg(String warningMsg) {
        this.warningMsg = warningMsg;
    }

    private String warningMsg;//某些状态不能选择

    public String getResTitle() {
        if (resTitle == null) {
            resTitle = "";
        }
        return resTitle;
    }

    public void setResTitle(String resTitle) {
        this.resTitle = resTitle;
    }

    public HwAddScoreModel getAdditionalInfoVO() {
        // Returns null when unset; unlike the String getters, no default object is substituted.
        return additionalInfoVO;
    }

    public void setAdditionalInfoVO(HwAddScoreModel additionalInfoVO) {
        this.additionalInfoVO = additionalInfoVO;
    }

    public int getAdditionalScore() {
        return additionalScore;
    }

    public void setAdditionalScore(int additionalScore) {
        this.additionalScore = additionalScore;
    }

    public int getAdditionalStatus() {
        return additionalStatus;
    }

    public void setAdditionalStatus(int additionalStatus) {
        this.additionalStatus = additionalStatus;
    }

    private HwAddScoreModel additionalInfoVO;
    private int additionalScore;//额外加分
    /**
     * Independent of additionalScore here: setting either one never changes the other.
     */
    private int additionalStatus;//加分条（为0不显示，为1 显示）

    public String getBelongDate() {
        if (belongDate == null) {
            belongDate = "";
        }
        return belongDate;
    }

    public void setBelongDate(String belongDate) {
        this.belongDate = belongDate;
    }

    private String belongDate;//学习日期

    public int getCourseResEvaluation() {
        return courseResEvaluation;
    }

    public void setCourseResEvaluation(int courseResEvaluation) {
        this.courseResEvaluation = courseResEvaluation;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getCream() {
        if (cream == null) {
            cream = "";
        }
        return cream;
    }

    public void setCream(String cream) {
        this.cream = cream;
    }


    //    评分模块
    private int score;//课件评分
    /**
     * Its getter stores an empty string into the field when it finds null, like the other String
     * getters in this class.
     */
    private String instruction;//备注说明
    private String cream;//奶油

    //    做作业传的部分
    private int experienceScore;//经验分（0-10分）
    private String experience;//课件学习心得 功课
    private int upgradeScore;//课后升级上限（0-10分）
    private String upgrade;//课后升级
    private int listenScore;//音频评分
    /**
     * setListenStatus and setListenScore do not affect each other, so the zero-score rule for the
     * no-audio status must be kept by whatever code fills this object.
     */
    private int listenStatus;//音频状态，为1时代表有音频要评分，为2时代表没有音频；如果无音频，则listenScore=0
    private boolean manualListen;//读作业 是否要读

    public boolean isDoWorkStatus() {
        return doWorkStatus;
    }

    public void setDoWorkStatus(boolean doWorkStatus) {
        this.doWorkStatus = doWorkStatus;
    }

    public String getDoWorkTime() {
        if (doWorkTime == null) {
            doWorkTime = "";
        }
        return doWorkTime;
    }

    public void setDoWorkTime(String doWorkTime) {
        this.doWorkTime = doWorkTime;
    }

    /**
     * Kept as a plain string; this class never parses it as a time.
     */
    private String doWorkTime;//做作业时间


    public String getExperience() {
        if (experience == null) {
            experience = "";
        }
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public int getExperienceScore() {
        return experienceScore;
    }

    public void setExperienceScore(int experienceScore) {
        this.experienceScore = experienceScore;
    }

    public String getInstruction() {
        if (instruction == null) {
            instruction = "";
        }
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public int getListenScore() {
        return listenScore;
    }

    public void setListenScore(int listenScore) {
        this.listenScore = listenScore;
    }

    public int getListenStatus() {
        return listenStatus;
    }

    public void setListenStatus(int listenStatus) {
        this.listenStatus = listenStatus;
    }


    public boolean isManualListen() {
        return manualListen;
    }

    public void setManualListen(boolean manualListen) {
        this.manualListen = manualListen;
    }


    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }


    public String getUpgrade() {
        if (upgrade == null) {
            upgrade = "";
        }
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public int getUpgradeScore() {
        return upgradeScore;
    }

    public void setUpgradeScore(int upgradeScore) {
        this.upgradeScore = upgradeScore;
    }


}
