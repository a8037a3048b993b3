/*
 * Holds a list of per-record homework items plus three int counters and a time string, all as
 * plain mutable beans. Data nests downward: the model owns a records list of
 * ClassHomeworkListItem, and each item may hold an HwAddScoreModel and two lists of
 * ClassTeacherReply. String getters and getRecords replace null with an empty value and store it,
 * so a read can change state. The item's reply-list getters and getAdditionalInfoVO return null
 * when unset. Items are inner instances tied to one model, whereas ClassTeacherReply is static and
 * Serializable.
 */
package com.syremex.base.model.course;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *作业
 */
public class HomeworkListModel {
    /**
     * These three int fields have no link in code to the size of records; setters store any value,
     * and unset ones read 0.
     */
    private int current;
    /**
     * Null until set, or until the first read through getRecords, which then fills it with an
     * empty ArrayList.
     */
    private List<ClassHomeworkListItem> records;
    private int size;
    /**
     * Read through getStandardTime, which turns null into "" and keeps that "" in the field.
     */
    private String standardTime;
    private int total;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getStandardTime() {
        if(standardTime==null){
            standardTime = "";
        }
        return standardTime;
    }

    public void setStandardTime(String standardTime) {
        this.standardTime = standardTime;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the live field, not a copy, and creates and stores an empty ArrayList when it is
     * null. So on a fresh model, getRecords().add(item) followed by getRecords().size() gives 1.
     * After setRecords(null), the next call starts a new empty list.
     */
    public List<ClassHomeworkListItem> getRecords() {
        if(records==null){
            records = new ArrayList<>();
        }
        return records;
    }

    /**
     * Stores the caller's list reference unchanged, so later edits to that list show through
     * getRecords, and the reverse.
     */
    public void setRecords(List<ClassHomeworkListItem> records) {
        this.records = records;
    }

    /**
     * A non-static inner class: each instance needs an enclosing HomeworkListModel, is created as
     * model.new ClassHomeworkListItem(), and keeps a hidden reference to that model. Unlike
     * ClassTeacherReply, it does not implement Serializable. It is a plain bean of scores, int
     * status codes, text, one HwAddScoreModel and two reply lists.
     */
    public class ClassHomeworkListItem {
        /**
         * Scores and statuses come as separate int pairs per category, each 0 until set; no method
         * here relates a status to its score.
         */
        private int accuseScore;
        private int accuseStatus;
        /**
         * No default: stays null until set, and getAdditionalInfoVO returns it as is.
         */
        private HwAddScoreModel additionalInfoVO;
        private int additionalScore;
        private int additionalStatus;
        private int classGroupId;
        private String className;
        private String classTeacherName;
        /**
         * This list and teacherReplyList hold the same element type but are separate fields;
         * neither is defaulted, so both read null until set.
         */
        private List<ClassTeacherReply> classTeacherReplyVOList;
        private int complainScore;
        private int complainStatus;
        private String createTime;
        private String determin;
        private String doneTime;
        private String experience;
        private int experienceScore;
        private int id;
        private int lieScore;
        private int lieStatus;
        private int listenScore;
        private int listenStatus;
        private int modelType;//任务模式
        private int oppositionScore;
        private int oppositionStatus;
        private String postContent;
        private int readScore;
        private int readStatus;
        private int recommendStatus;
        private int replyCatFlag;
        private String resTitle;
        private int score;
        /**
         * Stored as given; no code here sums score, teacherScore or the other score fields into
         * it.
         */
        private int scoreTotal;
        private String teacherName;
        private List<ClassTeacherReply> teacherReplyList;
        private int teacherScore;
        private String updateTime;
        private String upgrade;
        private int upgradeScore;
        private int userId;
        private String userName;


        /**
         * Prints only the id: an item with id 57 shows as "57", one never given an id shows as
         * "0", and two items sharing an id print alike.
         */
        @Override
        public String toString() {
            return String.valueOf(id);
        }

        public String getPostContent() {
            if(postContent==null){
                postContent = "";
            }
            return postContent;
        }

        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

        public int getOppositionScore() {
            return oppositionScore;
        }

        public void setOppositionScore(int oppositionScore) {
            this.oppositionScore = oppositionScore;
        }

        public int getOppositionStatus() {
            return oppositionStatus;
        }

        public void setOppositionStatus(int oppositionStatus) {
            this.oppositionStatus = oppositionStatus;
        }

        public int getAccuseScore() {
            return accuseScore;
        }

        public void setAccuseScore(int accuseScore) {
            this.accuseScore = accuseScore;
        }

        public int getAccuseStatus() {
            return accuseStatus;
        }

        public void setAccuseStatus(int accuseStatus) {
            this.accuseStatus = accuseStatus;
        }

        public int getTeacherScore() {
            return teacherScore;
        }

        public void setTeacherScore(int teacherScore) {
            this.teacherScore = teacherScore;
        }

        public void setResTitle(String resTitle) {
            this.resTitle = resTitle;
        }

        /**
         * Uses a ternary instead of writing back, so the field stays null after this call, unlike
         * getClassName and the other String getters of this class.
         */
        public String getResTitle() {
            return resTitle == null ? "" : resTitle;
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

        public HwAddScoreModel getAdditionalInfoVO() {
            return additionalInfoVO;
        }

        public void setAdditionalInfoVO(HwAddScoreModel additionalInfoVO) {
            this.additionalInfoVO = additionalInfoVO;
        }

        public int getModelType() {
            return modelType;
        }

        public void setModelType(int modelType) {
            this.modelType = modelType;
        }

        public String getClassName() {
            if(className==null){
                className = "";
            }
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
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

        public int getReplyCatFlag() {
            return replyCatFlag;
        }

        public void setReplyCatFlag(int replyCatFlag) {
            this.replyCatFlag = replyCatFlag;
        }

        /**
         * Returns the stored list or null; callers that loop over it must check for null first,
         * which getRecords does not require.
         */
        public List<ClassTeacherReply> getTeacherReplyList() {
            return teacherReplyList;
        }

        public void setTeacherReplyList(List<ClassTeacherReply> teacherReplyList) {
            this.teacherReplyList = teacherReplyList;
        }

        public List<ClassTeacherReply> getClassTeacherReplyVOList() {
            return classTeacherReplyVOList;
        }

        public void setClassTeacherReplyVOList(List<ClassTeacherReply> classTeacherReplyVOList) {
            this.classTeacherReplyVOList = classTeacherReplyVOList;
        }

        public int getScoreTotal() {
            return scoreTotal;
        }

        public void setScoreTotal(int scoreTotal) {
            this.scoreTotal = scoreTotal;
        }

        /**
         * Returns whatever the field holds, which is the masked form if getUserName_question has
         * already run.
         */
        public String getUserName() {
            if(userName==null){
                userName = "";
            }
            return userName;
        }
        /**
         * Masks the name by length: empty stays "", one char becomes "*", two chars keep the first
         * and add "*", and longer names keep the first and add "**". So "ABCDE" gives "A**", and
         * the result never exceeds three chars. It overwrites userName itself, so the unmasked
         * name is gone until setUserName is called again. Repeat calls are stable because "*",
         * "A*" and "A**" each map to themselves.
         */
        public String getUserName_question() {
            // Null becomes "" first, so the length() calls below cannot throw.
            if(userName==null){
                userName = "";
            }
            if(userName.length()==1){
                userName = "*";
            } else if(userName.length()==2){
                userName = userName.substring(0,1)+"*";
            } else if(userName.length()>2){
                userName = userName.substring(0,1)+"**";
            }
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getClassTeacherName() {
            if(classTeacherName==null){
                classTeacherName = "";
            }
            return classTeacherName;
        }

        public void setClassTeacherName(String classTeacherName) {
            this.classTeacherName = classTeacherName;
        }

        public String getTeacherName() {
            if(teacherName==null){
                teacherName = "";
            }
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public int getClassGroupId() {
            return classGroupId;
        }

        public void setClassGroupId(int classGroupId) {
            this.classGroupId = classGroupId;
        }

        public int getComplainScore() {
            return complainScore;
        }

        public void setComplainScore(int complainScore) {
            this.complainScore = complainScore;
        }

        public int getComplainStatus() {
            return complainStatus;
        }

        public void setComplainStatus(int complainStatus) {
            this.complainStatus = complainStatus;
        }

        /**
         * Like the other String getters here except getResTitle, writes "" into a null field
         * before returning it.
         */
        public String getCreateTime() {
            if(createTime==null){
                createTime = "";
            }
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDetermin() {
            if(determin==null){
                determin = "";
            }
            return determin;
        }

        public void setDetermin(String determin) {
            this.determin = determin;
        }

        public String getDoneTime() {
            if(doneTime==null){
                doneTime = "";
            }
            return doneTime;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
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

        public int getId() {
            return id;
        }

        /**
         * Changing id also changes what toString returns.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getLieScore() {
            return lieScore;
        }

        public void setLieScore(int lieScore) {
            this.lieScore = lieScore;
        }

        public int getLieStatus() {
            return lieStatus;
        }

        public void setLieStatus(int lieStatus) {
            this.lieStatus = lieStatus;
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

        public int getReadScore() {
            return readScore;
        }

        public void setReadScore(int readScore) {
            this.readScore = readScore;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getUpdateTime() {
            if(updateTime==null){
                updateTime = "";
            }
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * A static nested class, so it holds no reference to an enclosing HomeworkListModel and needs
     * none to be created.
     */
    public static class ClassTeacherReply implements Serializable{
        /**
         * All fields are primitives or Strings, so default serialization covers them. These two
         * audio ints are stored without conversion or range checks and read 0 until set.
         */
        private int audioSize;
        private int audioTimeLength;
        private String createTime;
        private int id;
        /**
         * Exposed through isMyReply and setMyReply, so the bean property name is myReply while the
         * field keeps the is prefix; it defaults to false.
         */
        private boolean isMyReply;
        private int postId;
        private int sourceType;
        private String teacherName;
        private String teacherReply;
        private String teacherReplyTime;
        private int teacherReplyType;

        public int getAudioTimeLength() {
            return audioTimeLength;
        }

        public void setAudioTimeLength(int audioTimeLength) {
            this.audioTimeLength = audioTimeLength;
        }

        public int getAudioSize() {
            return audioSize;
        }

        public void setAudioSize(int audioSize) {
            this.audioSize = audioSize;
        }

        /**
         * Stores "" into a null createTime, as do the other String getters of this class, so
         * reading never yields null.
         */
        public String getCreateTime() {
            if(createTime==null){
                createTime = "";
            }
            return createTime;
        }

        public boolean isMyReply() {
            return isMyReply;
        }

        public void setMyReply(boolean myReply) {
            isMyReply = myReply;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPostId() {
            return postId;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getTeacherName() {
            if(teacherName==null){
                teacherName = "";
            }
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherReplyTime() {
            if(teacherReplyTime==null){
                teacherReplyTime = "";
            }
            return teacherReplyTime;
        }

        public void setTeacherReplyTime(String teacherReplyTime) {
            this.teacherReplyTime = teacherReplyTime;
        }

        /**
         * Returns "" for a reply never set, so empty text and a missing one look the same to
         * callers.
         */
        public String getTeacherReply() {
            if(teacherReply==null){
                teacherReply = "";
            }
            return teacherReply;
        }

        public void setTeacherReply(String teacherReply) {
            this.teacherReply = teacherReply;
        }

        public int getTeacherReplyType() {
            return teacherReplyType;
        }

        public void setTeacherReplyType(int teacherReplyType) {
            this.teacherReplyType = teacherReplyType;
        }
    }

}
