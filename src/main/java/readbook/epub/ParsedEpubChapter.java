/*
 * Holds one chapter produced by EPUB parsing: its title, id, text content, href, the id, chapter
 * id and level of a heading found in the body, and an ordered list of text blocks. Each string
 * getter turns an unset or null field into an empty string, so callers do not get null back from
 * them.
 */
package readbook.epub;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * EPUB章节解析结果
 */
public class ParsedEpubChapter implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String chapterId;
    private String content;
    private String href;
    private String bodyHeadingId;
    private String bodyHeadingChapterId;
    /**
     * The level is kept as a string, not a number; an unset level reads back as an empty string.
     */
    private String bodyHeadingLevel;
    /**
     * Created once and never replaced, with no setter; the getter hands out this same list, so
     * callers add or clear the chapter's blocks through it. It starts empty.
     */
    private final List<ParsedEpubTextBlock> textBlocks = new ArrayList<>();

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChapterId() {
        return chapterId == null ? "" : chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHref() {
        return href == null ? "" : href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getBodyHeadingId() {
        return bodyHeadingId == null ? "" : bodyHeadingId;
    }

    public void setBodyHeadingId(String bodyHeadingId) {
        this.bodyHeadingId = bodyHeadingId;
    }

    public String getBodyHeadingChapterId() {
        return bodyHeadingChapterId == null ? "" : bodyHeadingChapterId;
    }

    public void setBodyHeadingChapterId(String bodyHeadingChapterId) {
        this.bodyHeadingChapterId = bodyHeadingChapterId;
    }

    public String getBodyHeadingLevel() {
        return bodyHeadingLevel == null ? "" : bodyHeadingLevel;
    }

    public void setBodyHeadingLevel(String bodyHeadingLevel) {
        this.bodyHeadingLevel = bodyHeadingLevel;
    }

    public List<ParsedEpubTextBlock> getTextBlocks() {
        return textBlocks;
    }
}
