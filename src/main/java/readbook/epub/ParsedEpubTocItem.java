/*
 * One node of an EPUB table of contents, with a chapter id, title and href that read back as empty
 * strings when unset, and a list of child nodes that lets entries nest into a tree.
 */
package readbook.epub;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * EPUB目录节点
 */
public class ParsedEpubTocItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String chapterId;
    private String title;
    private String href;
    /**
     * Never replaced; nested entries are added through getChildren, and an empty list marks a
     * leaf.
     */
    private final List<ParsedEpubTocItem> children = new ArrayList<>();

    public String getChapterId() {
        return chapterId == null ? "" : chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHref() {
        return href == null ? "" : href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public List<ParsedEpubTocItem> getChildren() {
        return children;
    }
}
