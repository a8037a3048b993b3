/*
 * Holds a topic's id and title plus a list of detail entries, each with a title and a description.
 * Getters turn a null string into "" and a null list into a fresh empty list that is not stored.
 */
package com.syremex.base.model.grow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Topic implements Serializable {
    private int prefTopicId;
    private String prefTopicTitle;
    private List<TopDetail> topicDetail;

    public void setTopicDetail(List<TopDetail> topicDetail) {
        this.topicDetail = topicDetail;
    }

    public List<TopDetail> getTopicDetail() {
        // A new list is built on each call while the field is null, so items added to it are not
        // kept.
        return topicDetail == null ? new ArrayList<TopDetail>() : topicDetail;
    }

    public void setPrefTopicId(int prefTopicId) {
        this.prefTopicId = prefTopicId;
    }

    public void setPrefTopicTitle(String prefTopicTitle) {
        this.prefTopicTitle = prefTopicTitle;
    }

    public int getPrefTopicId() {
        return prefTopicId;
    }

    public String getPrefTopicTitle() {
        return prefTopicTitle == null ? "" : prefTopicTitle;
    }


    /**
     * An inner, not static, class: creating one needs an enclosing Topic (topic.new TopDetail()),
     * and serializing it also writes that Topic.
     */
    public class TopDetail implements Serializable {

        private String description;
        private String title;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

    }
}
