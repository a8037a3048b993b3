/*
 * Holds one collected ebook passage for a featured list, with the book's cover, name and ids, like
 * state and count, an epub flag and an AI sort value. Only getters exist, so no method here
 * assigns a field; String getters give an empty string for null and ints read 0 when unset.
 */
package com.syremex.base.model.read;

import java.io.Serializable;

/**
 * 今日精选页-精选集
 */
public class TodayFeaturedEbookCollect implements Serializable {

    /**
     * AI推荐排序
     */
    private int aiSelectSort;

    /**
     *  收藏的文章内容
     */
    private String collectContent;

    private String createTime;

    private String ebookCover;

    private int ebookId;

    private int id;

    private String ebookName;

    private int epubFlag;

    /**
     * 点赞状态	0-否 1-是
     */
    private int likeFlag;

    private int likeTotal;

    /**
     * No sorting happens here; the value is only returned.
     */
    public int getAiSelectSort() {
        return aiSelectSort;
    }

    public String getCollectContent() {
        return collectContent == null ? "" : collectContent;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getEbookCover() {
        return ebookCover == null ? "" : ebookCover;
    }

    public int getEbookId() {
        return ebookId;
    }

    public int getId() {
        return id;
    }

    public String getEbookName() {
        return ebookName == null ? "" : ebookName;
    }

    public int getEpubFlag() {
        return epubFlag;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public int getLikeTotal() {
        return likeTotal;
    }
}
