/*
 * Immutable pair of a tag name and text for one block of a chapter, with constants for the title
 * and body tags.
 */
package readbook.epub;

import java.io.Serializable;

/**
 * EPUB章节中的结构化文本块
 */
public class ParsedEpubTextBlock implements Serializable {
    public static final String TAG_TITLE = "title";
    public static final String TAG_BODY = "body";

    private static final long serialVersionUID = 1L;

    private final String tagName;
    private final String text;

    public ParsedEpubTextBlock(String tagName, String text) {
        this.tagName = tagName;
        this.text = text;
    }

    public String getTagName() {
        // A null tag is reported as TAG_BODY, so a block built without a tag counts as body text.
        return tagName == null ? TAG_BODY : tagName;
    }

    public String getText() {
        return text == null ? "" : text;
    }
}
