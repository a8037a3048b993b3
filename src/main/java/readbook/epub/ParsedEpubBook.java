/*
 * Serializable result of EpubParser.parse that holds a book title, the chapter list and the TOC
 * tree; both lists are final and are filled in place through their getters.
 */
package readbook.epub;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParsedEpubBook implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private final List<ParsedEpubChapter> chapters = new ArrayList<>();
    private final List<ParsedEpubTocItem> tocItems = new ArrayList<>();

    public String getTitle() {
        // Never returns null: an unset title reads as "".
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ParsedEpubChapter> getChapters() {
        return chapters;
    }

    public List<ParsedEpubTocItem> getTocItems() {
        return tocItems;
    }
}
