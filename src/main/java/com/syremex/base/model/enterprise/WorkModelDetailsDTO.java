/*
 * Holds the settings of one template item as plain state for Java serialization: the linked e-book
 * and its chapters, option and audio lists, display texts, length limits, score and share data.
 * Each object-typed getter hides null, returning "" for strings and a new empty ArrayList for
 * lists, so callers need no null checks. getSubjectApp and setSubjectApp go further and keep the
 * field itself non-null. getChaptersIdsArray and getChaptersName derive flat views of the chapter
 * list on every call and cache nothing, so they always reflect the latest setChapterList.
 */
package com.syremex.base.model.enterprise;

import com.syremex.base.model.read.EBookChapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every non-transient field. The lists and
 * their EBookChapter, AppOptionVO and WorkModelAudioVO elements must be serializable too, or
 * writing throws NotSerializableException.
 */
public class WorkModelDetailsDTO implements Serializable {

    /**
     * Kept as a long, unlike the int ids below. No other member here reads it, and it stays 0
     * until set.
     */
    private long readRecordId;

    public void setReadRecordId(long val) {
        readRecordId = val;
    }
    public long getReadRecordId() {
        return readRecordId;
    }

    private int ebookId;
    private String ebookName;
    private ArrayList<EBookChapter> chapterList;
    public void setEbookId(int ebookId)  { this.ebookId = ebookId; }
    public void setEbookName(String ebookName)  { this.ebookName = ebookName; }
    public void setChapterList(ArrayList<EBookChapter> chapterList)  { this.chapterList = chapterList; }

    public int getEbookId() { return ebookId; }
    public String getEbookName() { if(ebookName == null) {return "";} return this.ebookName; }
    /**
     * When the field is null, this returns a fresh empty list that is not stored, so elements
     * added to it are lost; call setChapterList to attach a list the object keeps. A non-null
     * field is returned as is, so changes made through it do alter this object.
     */
    public ArrayList<EBookChapter> getChapterList() {
        if(chapterList == null) {
            return new ArrayList<EBookChapter>();
        }
        return this.chapterList;
    }
    /**
     * Maps each chapter to its getIdStr value in list order, so the result has the same size as
     * getChapterList. With no chapters set it is an empty list, never null.
     */
    public ArrayList<String> getChaptersIdsArray() {
        ArrayList<String> list = new ArrayList<>();
        for(EBookChapter chapter : getChapterList()) {
            list.add(chapter.getIdStr());
        }
        return list;
    }

    /**
     * Joins chapter names with commas in list order. For example, names A, B and C give "A,B,C",
     * one chapter gives just its name, and no chapters give an empty string.
     */
    public String getChaptersName()
    {
        StringBuilder result = new StringBuilder();
        ArrayList<EBookChapter> chapters = getChapterList();
        for(int i = 0; i < chapters.size(); i++){
            EBookChapter chapter = chapters.get(i);

            result.append(chapter.getChapterName());
            // The comma goes after every element except the last, so the result never ends with a
            // separator.
            if (i != chapters.size() - 1) {
                result.append(",");
            }
        }
        return result.toString();
    }

    private int showStyle;//作业模版标识 1, "平铺填空"2,"单行填空"3,"问句",4."短文",

    public int getShowStyle() {
        return showStyle;
    }
    private List<AppOptionVO> appOptionList;

    public WorkModelDetailsDTO() {
        super();
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setAppOptionList(List<AppOptionVO> appOptionList) {
        this.appOptionList = appOptionList;
    }

    /**
     * Same rule as getChapterList: a null field yields a new, unstored empty list on each call.
     */
    public List<AppOptionVO> getAppOptionList() {
        if(appOptionList == null)
            return new ArrayList<>();
        return appOptionList;
    }

    private List<WorkModelAudioVO> audioList;

    public List<WorkModelAudioVO> getAudioList() {
        if(audioList == null) {
            return new ArrayList<>();
        }

        return audioList;
    }

    public void setAudioList(List<WorkModelAudioVO> audioList) {
        this.audioList = audioList;
    }

    private String descriptionOne;//做作业时的大标题

    public String getDescriptionOne() {
        if(descriptionOne == null) {
            return "";
        }
        return descriptionOne;
    }

    public void setDescriptionOne(String descriptionOne) {
        this.descriptionOne = descriptionOne;
    }

    private String descriptionTwo;//做作业时的副标题

    public String getDescriptionTwo() {
        if(descriptionTwo == null) {
            return "";
        }
        return descriptionTwo;
    }

    public void setDescriptionTwo(String descriptionTwo) {
        this.descriptionTwo = descriptionTwo;
    }

    private int parentIdApp;//主题父属性ID

    public int getParentIdApp() {
        return parentIdApp;
    }

    public void setParentIdApp(int parentIdApp) {
        this.parentIdApp = parentIdApp;
    }

    private String subjectApp;//主题字符串

    /**
     * Unlike the other string getters, this writes "" back into the field, so after the first call
     * the field is non-null.
     */
    public String getSubjectApp() {
        if(subjectApp == null) {
            subjectApp = "";
        }
        return subjectApp;
    }

    /**
     * Null is turned into "" here as well, so after any call to this setter the field is non-null.
     * Any other value is stored unchanged.
     */
    public void setSubjectApp(String subjectApp) {
        if(subjectApp != null) {
            this.subjectApp = subjectApp;
            return;
        }
        this.subjectApp = "";
    }

    private String content;

    public String getContent() {
        return this.content == null ? "" : this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Primitive fields like this one have no null case: they read 0 until their setter runs.
     * Setters here store any value without range checks.
     */
    private int defaultValue;
    public int getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    private String description;
    public String getDescription() {
        return this.description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int manualStatus; //是否有操作手册
    public int getManualStatus() {
        return manualStatus;
    }

    public void setManualStatus(int manualStatus) {
        this.manualStatus = manualStatus;
    }

    private int maxLength;//最大长度在平铺模块表示词数

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    private int minLength;//最小长度在平铺模块表示词数

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    private String prompt;//本段可以用来书写的内容标识

    public String getPrompt() {
        return this.prompt == null ? "" : prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    private int score;//分值

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    private int showStatus;//是否必填

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    private String showTitle;

    public String getShowTitle() {
        return this.showTitle == null ? "" : showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    private int sorted;

    public int getSorted() {
        return sorted;
    }

    public void setSorted(int sorted) {
        this.sorted = sorted;
    }

    private String title;


    public String getTitle() {
        return this.title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private int type;//1 present 2 future 3 past

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String words;

    public String getWords() {
        return this.words == null ? "" : words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    private String answer;

    public String getAnswer() {
        return this.answer == null ? "" : answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    private String shareImageUrl;

    public String getShareImageUrl() {
        return this.shareImageUrl == null ? "" : shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    private String shareStatus;

    public String getShareStatus() {
        return this.shareStatus == null ? "" : shareStatus;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }
}
