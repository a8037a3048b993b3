/*
 * Describes one e-book reading item: cover, share cover and name, ids for the book, the read task
 * and the read record, a duration, and the chapters to display. getChapterName turns the chapter
 * list into one display string. The other getters return "" or an empty list instead of null,
 * without changing the stored field.
 */
package com.syremex.base.model.enterprise;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReadVO implements Serializable {
    private String ebookCover;
    private String ebookName;
    //阅读时长
    private int readDuration;
    //阅读记录id
    private int readRecordId;
    //需要展示的章节名称列表
    private List<Chapter> chapterList;

    private int ebookId;
    private int readTaskId;
    private String ebookShareCover;

    /**
     * Appends each chapter name, then a full-width comma when the chapter's position found by
     * indexOf is before the last index. Chapters named A and B give "A，B", and a null or empty
     * list gives "".
     */
    public String getChapterName() {
        if (chapterList != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Chapter chapter : chapterList) {
                stringBuilder.append(chapter.getName());
                if (chapterList.indexOf(chapter) < chapterList.size() - 1) {
                    stringBuilder.append("，");
                }
            }
            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    public void setEbookShareCover(String ebookShareCover) {
        this.ebookShareCover = ebookShareCover;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public void setReadTaskId(int readTaskId) {
        this.readTaskId = readTaskId;
    }

    public String getEbookShareCover() {
        if (ebookShareCover == null) {
            return "";
        }
        return ebookShareCover;
    }

    public int getEbookId() {
        return ebookId;
    }

    public int getReadTaskId() {
        return readTaskId;
    }

    public void setEbookCover(String ebookCover) {
        this.ebookCover = ebookCover;
    }

    public void setEbookName(String ebookName) {
        this.ebookName = ebookName;
    }

    public void setReadDuration(int readDuration) {
        this.readDuration = readDuration;
    }

    public void setReadRecordId(int readRecordId) {
        this.readRecordId = readRecordId;
    }

    public void setChapterList(List<Chapter> chapterList) {
        this.chapterList = chapterList;
    }

    public String getEbookCover() {
        if (ebookCover == null) {
            return "";
        }
        return ebookCover;
    }

    public String getEbookName() {
        if (ebookName == null) {
            return "";
        }
        return ebookName;
    }

    public int getReadDuration() {
        return readDuration;
    }

    public int getReadRecordId() {
        return readRecordId;
    }

    /**
     * The empty list returned for a null field is a fresh one that is not stored, so anything
     * added to it is lost. Call setChapterList to keep a list.
     */
    public List<Chapter> getChapterList() {
        if(chapterList == null) {
            return new ArrayList<>();
        }
        return chapterList;
    }

    /**
     * A non-static inner class, so each Chapter holds a reference to an enclosing ReadVO, and
     * serializing a Chapter also serializes that ReadVO.
     */
    class Chapter implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            if(name == null) {
                return "";
            }
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
