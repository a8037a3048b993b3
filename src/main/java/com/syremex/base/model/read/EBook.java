/*
 * Serializable ebook record holding the book's covers, name, sort order, EPUB url, a selected
 * chapter name and its chapter ids. String getters other than getEpubUrl turn null into an empty
 * string. Chapter ids can be set either as integers or as strings, which setChapterIdsStr
 * converts.
 */
package com.syremex.base.model.read;

import com.syremex.base.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EBook implements Serializable {
    private String epubUrl;
    private String ebookCover;
    private int dataFlag;
    private String ebookName;
    private String ebookShareCover;
    private int id;
    private int ebookSort;
    /**
     * Stays null until one of the two chapter-id setters runs; getChapterIds hides that from
     * callers.
     */
    private List<Integer> chapterIds;
    private String selectChapterName;


    public void setDataFlag(int dataFlag) {
        this.dataFlag = dataFlag;
    }

    public void setEbookCover(String ebookCover) {
        this.ebookCover = ebookCover;
    }

    public void setEbookName(String ebookName) {
        this.ebookName = ebookName;
    }

    public void setEbookShareCover(String ebookShareCover) {
        this.ebookShareCover = ebookShareCover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDataFlag() {
        return dataFlag;
    }

    public String getEbookCover() {
        return ebookCover == null ? "" : ebookCover;
    }

    public String getEbookName() {
        return ebookName == null ? "" : ebookName;
    }

    public String getEbookShareCover() {
        return ebookShareCover == null ? "" : ebookShareCover;
    }

    public int getId() {
        return id;
    }

    public int getEbookSort() {
        return ebookSort;
    }

    public void setEbookSort(int ebookSort) {
        this.ebookSort = ebookSort;
    }

    /**
     * Builds a new list in input order, converting each entry with StringUtils.toInt and 0 as its
     * second argument. Duplicates are kept, and a null input stores an empty list rather than
     * null.
     */
    public void setChapterIdsStr(List<String> chapterIds) {
        List<Integer> list = new ArrayList<>();
        if (chapterIds != null)
            for (String s : chapterIds) {
                list.add(StringUtils.toInt(s, 0));
            }
        this.chapterIds = list;
    }

    public void setChapterIds(List<Integer> chapterIds) {
        this.chapterIds = chapterIds;
    }

    public List<Integer> getChapterIds() {
        // A fresh list is returned when nothing was set, so items added to it are not stored here.
        return chapterIds == null ? new ArrayList<>() : chapterIds;
    }

    public void setSelectChapterName(String selectChapterName) {
        this.selectChapterName = selectChapterName;
    }

    public String getSelectChapterName() {
        return selectChapterName == null ? "" : selectChapterName;
    }

    public String getEpubUrl() {
        // Unlike the other string getters, this returns the raw field, which may be null.
        return epubUrl;
    }

    public void setEpubUrl(String epubUrl) {
        this.epubUrl = epubUrl;
    }
}
