/*
 * Serializable chapter record of an ebook with its content, lock status, sort position and two
 * possible name fields. Content and name getters fall back to an empty string, and getChapterName
 * falls back to name. getIdStr gives the numeric id as text for string-based id lists.
 */
package com.syremex.base.model.read;

import java.io.Serializable;

public class EBookChapter implements Serializable {
    private String directoryId;
    private String selectionId;
    private String chapterContent;
    private int chapterLockStatus;
    private String chapterName;
    private int chapterSort;
    private int ebookId;
    private int id;
    private String name;

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public int getEbookId() {
        return ebookId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setChapterSort(int chapterSort) {
        this.chapterSort = chapterSort;
    }

    public int getChapterSort() {
        return chapterSort;
    }

    public String getChapterContent() {
        return chapterContent == null ? "" : chapterContent;
    }

    public int getChapterLockStatus() {
        return chapterLockStatus;
    }

    public String getChapterName() {
        // Prefers chapterName, then name, then an empty string. For example, chapterName null and
        // name "Intro" yields "Intro", while both null yields "".
        return chapterName == null ? (name==null?"":name) : chapterName;
    }

    public int getId() {
        return id;
    }

    public String getIdStr() {
        // Used where ids are gathered as strings, as in PublicReadContent.getChaptersIdsArray; an
        // unset id gives "0".
        return String.valueOf(id);
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public void setChapterLockStatus(int chapterLockStatus) {
        this.chapterLockStatus = chapterLockStatus;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDirectoryId() {
        // Returns the raw field, so null stays null; getSelectionId behaves the same way.
        return directoryId;
    }

    public void setDirectoryId(String directoryId) {
        this.directoryId = directoryId;
    }

    public String getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(String selectionId) {
        this.selectionId = selectionId;
    }
}
