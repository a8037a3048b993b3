/*
 * Serializable summary of a published reading record: the reader's id and name, the read duration,
 * the total read days, and the book's name, cover and chapter list as strings.
 */
package com.syremex.base.model.read;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishRecordResult implements Serializable {

    private int id;
    private int userId;
    private int readDuration;
    private String userName;
    private String ebookName;
    private String ebookCover;
    /**
     * Chapters are kept as plain strings; this class does not fix what each string holds.
     */
    private List<String> ebookChapters;
    /**
     * Passed through unchanged; nothing here derives it from readDuration.
     */
    private int totalReadDays;

    public void setEbookChapters(List<String> ebookChapters) {
        this.ebookChapters = ebookChapters;
    }

    public void setEbookCover(String ebookCover) {
        this.ebookCover = ebookCover;
    }

    public void setEbookName(String ebookName) {
        this.ebookName = ebookName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReadDuration(int readDuration) {
        this.readDuration = readDuration;
    }

    public void setTotalReadDays(int totalReadDays) {
        this.totalReadDays = totalReadDays;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<String> getEbookChapters() {
        // Returns a fresh empty list when unset, so adding to the result stores nothing.
        return ebookChapters==null?new ArrayList<String>():ebookChapters;
    }

    public String getEbookCover() {
        return ebookCover==null?"":ebookCover;
    }

    public String getEbookName() {
        return ebookName==null?"":ebookName;
    }

    public int getId() {
        return id;
    }

    public int getReadDuration() {
        return readDuration;
    }

    public int getTotalReadDays() {
        return totalReadDays;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        // Null maps to an empty string, as in the other string getters of this class.
        return userName==null?"":userName;
    }


}
