/*
 * Mutable holder for an e-book's name, cover and EPUB URL, each a String that stays null until it
 * is set. Because it is Serializable, it can go into a Bundle or Intent whole.
 */
package readbook;

import java.io.Serializable;

/**
 * 电子书详情
 */
public class EbookDetailBean implements Serializable {
    private String ebookName;
    private String ebookCover;
    private String epubUrl;

    public String getEbookName() {
        return ebookName;
    }

    public void setEbookName(String ebookName) {
        this.ebookName = ebookName;
    }

    public String getEbookCover() {
        return ebookCover;
    }

    public void setEbookCover(String ebookCover) {
        this.ebookCover = ebookCover;
    }

    public String getEpubUrl() {
        return epubUrl;
    }

    public void setEpubUrl(String epubUrl) {
        this.epubUrl = epubUrl;
    }
}
