/*
 * Carries one homework entry as a mutable bean of scores, int status codes, two booleans, text
 * fields and one nested HwAddScoreModel, with a setter and a getter per field and no other logic.
 * Every String getter turns a null field into "" and writes that back, so text read through the
 * getters is never null. getAdditionalInfoVO, by contrast, hands back whatever was set, null
 * included. Numeric fields start at 0 and booleans at false, so an unset value reads the same as
 * an explicit 0 or false, and no call order is needed.
 */
package com.syremex.base.model.course;

/**
 * 作业 -- B1
 */
public class HomeworkListItemB1 {
    private boolean manualListen;

    /**
     * The only reference field without a null default; it stays null until setAdditionalInfoVO is
     * called with an object, and its getter returns it unchanged.
     */
    private HwAddScoreModel additionalInfoVO;

    /**
     * Zero is both the default and a possible stored value, so these int fields cannot tell unset
     * from set to 0.
     */
    private int additionalScore;
    private int additionalStatus;
    private String belongDate;
    private int courseResEvaluation;
    private int courseType;
    private String cream;
    private boolean doWorkStatus;
    private String doWorkTime;
    private String experience;
    private int experienceScore;
    private String instruction;
    private int listenScore;
    private int listenStatus;
    private int readStatus;
    private String resTitle;
    private int score;
    private String upgrade;
    private int upgradeScore;
    private String warningMsg;

    public HwAddScoreModel getAdditionalInfoVO() {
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


    /**
     * Writes "" into the field on the first read of a null, so a getter call changes state: after
     * setBelongDate(null) then getBelongDate(), the field holds "" rather than null. Every other
     * String getter in this class repeats this pattern.
     */
    public String getBelongDate() {
        if(belongDate==null){
            belongDate = "";
        }
        return belongDate;
    }

    public void setBelongDate(String belongDate) {
        this.belongDate = belongDate;
    }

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
        if(cream==null){
            cream = "";
        }
        return cream;
    }

    public void setCream(String cream) {
        this.cream = cream;
    }

    /**
     * Uses the is prefix because the field is boolean, unlike listenStatus and readStatus, which
     * are int codes.
     */
    public boolean isDoWorkStatus() {
        return doWorkStatus;
    }

    public void setDoWorkStatus(boolean doWorkStatus) {
        this.doWorkStatus = doWorkStatus;
    }

    public String getDoWorkTime() {
        if(doWorkTime==null){
            doWorkTime = "";
        }
        return doWorkTime;
    }

    public void setDoWorkTime(String doWorkTime) {
        this.doWorkTime = doWorkTime;
    }

    public String getExperience() {
        if(experience==null){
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
        if(instruction==null){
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

    public String getResTitle() {
        if(resTitle==null){
            resTitle = "";
        }
        return resTitle;
    }

    public void setResTitle(String resTitle) {
        this.resTitle = resTitle;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUpgrade() {
        if(upgrade==null){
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

    /**
     * Since null never comes back from here, test for a missing value with isEmpty() rather than a
     * null check.
     */
    public String getWarningMsg() {
        if(warningMsg==null){
            warningMsg = "";
        }
        return warningMsg;
    }

    public void setWarningMsg(String warningMsg) {
        this.warningMsg = warningMsg;
    }
}
