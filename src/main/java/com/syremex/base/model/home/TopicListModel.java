/*
 * Holds a topic id with its sort number for the home page topic column; both are ints that default
 * to 0 and are never validated.
 */
package com.syremex.base.model.home;

/**
 * 首页专题栏目实体类
 */
public class TopicListModel {
    private int sortNum;
    private int topicId;

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
