/*
 * Serializable reading task for a group and a book, carrying the book's name and covers, the read
 * date, begin and end time strings, a join flag, read and comment counts, and a list of inner
 * Chapter entries. Two derived views come from that list: getChapterNames joins the names into one
 * sentence, and getChapterIds turns the ids into strings. Both go through getChapterList, so an
 * unset list yields empty results rather than failing.
 */
package com.syremex.base.model.read;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReadTask implements Serializable {
    private int commentTotal;
    private int ebookId;
    private int groupId;
    private int id;
    private int joinFlag;
    private int readCount;
    private String readBeginTimeStr;
    private String readDate;
    private String readEndTimeStr;
    /**
     * Null until setChapterList runs; read it through getChapterList, which substitutes an empty
     * list.
     */
    private List<Chapter> chapterList;
    private String ebookName;
    private String ebookCover;
    private String ebookShareCover;

    public String getChapterNames() {
        // Appends each name followed by a full-width semicolon, or by an ideographic full stop
        // after the last one. Chapters A, B, C give "A；B；C。" and an empty list gives "". The
        // position comes from indexOf, which compares by reference because Chapter does not
        // override equals.
        StringBuilder builder=new StringBuilder();
        for (Chapter chapter : getChapterList()) {
            builder.append(chapter.getChapterName()).append(getChapterList().indexOf(chapter)<getChapterList().size()-1?"\uff1b":"\u3002");
        }
        return builder.toString();
    }


    public void setEbookShareCover(String ebookShareCover) {
        this.ebookShareCover = ebookShareCover;
    }

    public String getEbookShareCover() {
        return ebookShareCover==null?"":ebookShareCover;
    }

    public List<String> getChapterIds(){
        // Reads chapterId directly from each inner Chapter, keeping list order; ids 2 and 5 give
        // ["2", "5"], and an unset list gives an empty list.
        List<String> list=new ArrayList<>();
        for (Chapter chapter : getChapterList()) {
            list.add(String.valueOf(chapter.chapterId));
        }
        return list;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setChapterList(List<Chapter> chapterList) {
        this.chapterList = chapterList;
    }

    public void setEbookCover(String ebookCover) {
        this.ebookCover = ebookCover;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public void setEbookName(String ebookName) {
        this.ebookName = ebookName;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJoinFlag(int joinFlag) {
        this.joinFlag = joinFlag;
    }

    public void setReadBeginTimeStr(String readBeginTimeStr) {
        this.readBeginTimeStr = readBeginTimeStr;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public void setReadEndTimeStr(String readEndTimeStr) {
        this.readEndTimeStr = readEndTimeStr;
    }

    public List<Chapter> getChapterList() {
        // A new empty list is returned on each call when unset, so additions to it are lost.
        return chapterList==null?new ArrayList<>():chapterList;
    }

    public String getEbookCover() {
        return ebookCover==null?"":ebookCover;
    }

    public int getEbookId() {
        return ebookId;
    }

    public String getEbookName() {
        return ebookName==null?"":ebookName;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getJoinFlag() {
        return joinFlag;
    }

    public String getReadBeginTimeStr() {
        return readBeginTimeStr==null?"":readBeginTimeStr;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getReadDate() {
        return readDate==null?"":readDate;
    }

    public String getReadEndTimeStr() {
        return readEndTimeStr==null?"":readEndTimeStr;
    }

    /**
     * A non-static inner class, so each Chapter holds a reference to the ReadTask that created it,
     * and serializing a Chapter also writes that task.
     */
    public class Chapter implements Serializable {
        private int chapterId;
        private String chapterName;

        public int getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            // A null name becomes an empty string, so getChapterNames appends only the separator
            // for that chapter.
            return chapterName==null?"":chapterName;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }
    }
}
