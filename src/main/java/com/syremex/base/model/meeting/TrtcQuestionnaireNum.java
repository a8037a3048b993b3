/*
 * Tracks the questionnaire messages of one template as two sets of string keys: all keys received,
 * and those still unread. Counts are taken as set sizes. The add, subtraction, subtractionUnread
 * and clearUnread methods keep the unread set inside the total set, as long as the sets are
 * changed only through them. The setters replace a set without that check.
 */
package com.syremex.base.model.meeting;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class TrtcQuestionnaireNum implements Serializable {
    /**
     * 模板id
     */
    private String id;
    /**
     * 模板标题
     */
    private String title;
    /**
     * 总数记录
     */
    private Set<String> totalList;
    /**
     * 未读记录
     */
    private Set<String> unreadList;

    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Set<String> getTotalList() {
        if (totalList == null) {
            totalList = new HashSet<>();
        }
        return totalList;
    }

    public void setTotalList(Set<String> totalList) {
        this.totalList = totalList;
    }

    public Set<String> getUnreadList() {
        if (unreadList == null) {
            unreadList = new HashSet<>();
        }
        return unreadList;
    }

    public void setUnreadList(Set<String> unreadList) {
        this.unreadList = unreadList;
    }

    /**
     * 获取未读数量
     */
    public int getUnreadNums() {
        return getUnreadList().size();
    }

    /**
     * 获取总数量
     */
    public int getTotalNums() {
        return getTotalList().size();
    }

    /**
     * Sets ignore duplicates, so repeating a key changes no count, but it does mark an
     * already-read key unread again. For example, after add("a"), subtractionUnread("a") and
     * add("a"), total is 1 and unread is 1.
     */
    public void add(String data) {
        getTotalList().add(data);
        getUnreadList().add(data);
    }

    public void subtraction(String data) {
        getTotalList().remove(data);
        getUnreadList().remove(data);
    }

    public void subtractionUnread(String data) {
        getUnreadList().remove(data);
    }

    public void clearUnread() {
        getUnreadList().clear();
    }

}
