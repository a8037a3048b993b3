/*
 * Describes one ebook in the user's reading-time list: cover, id, name, EPUB link and seconds
 * read, so 5400 means 90 minutes. Only getters exist, so no method here assigns a field; String
 * getters turn null into an empty string.
 */
package com.syremex.base.model.read;

import java.io.Serializable;

public class MyEbookReadDurationItem implements Serializable {

    private String ebookCover;

    private int ebookId;

    private String ebookName;

    private String epubUrl;

    /**
     * 本书阅读时长 单位：秒
     */
    private int readDuration;

    public String getEbookCover() {
        return ebookCover == null ? "" : ebookCover;
    }


    public int getEbookId() {
        return ebookId;
    }


    public String getEbookName() {
        return ebookName == null ? "" : ebookName;
    }

    public String getEpubUrl() {
        return epubUrl == null ? "" : epubUrl;
    }

    public int getReadDuration() {
        return readDuration;
    }
}
