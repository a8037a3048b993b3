/*
 * Immutable holder for one row of the chapter directory tree and the body text that row shows,
 * built once through the constructor by ReadBookChapterMapper. The three id and title getters turn
 * null into an empty string, while chapter, plainContent and displayText are returned exactly as
 * stored. hasContent checks displayText only, so a row can carry plain text and still report no
 * content.
 */
package readbook.reader.model;

import com.syremex.base.model.read.EBookChapter;

/**
 * 统一的章节展示与正文承载模型。
 * <p>
 * 同时承担两层语义：
 * 1. 作为目录树节点；
 * 2. 作为章节正文载体。
 */
public class ReadBookChapterItem {

    /**
     * Null for table-of-contents nodes that have no stored chapter record behind their id.
     */
    private final EBookChapter chapter;
    private final String selectionId;
    private final String directoryId;
    private final String title;
    private final int level;
    /**
     * The mapper sets this for top-level table-of-contents rows (level 0) and for every row of its
     * flat fallback list.
     */
    private final boolean showDivider;
    private final String plainContent;
    /**
     * Either a plain String or a styled SpannableStringBuilder from the mapper; an empty string
     * for a node shown only as the parent of visible children.
     */
    private final CharSequence displayText;

    public ReadBookChapterItem(EBookChapter chapter,
                               String selectionId,
                               String directoryId,
                               String title,
                               int level,
                               boolean showDivider,
                               String plainContent,
                               CharSequence displayText) {
        this.chapter = chapter;
        this.selectionId = selectionId;
        this.directoryId = directoryId;
        this.title = title;
        this.level = level;
        this.showDivider = showDivider;
        this.plainContent = plainContent;
        this.displayText = displayText;
    }

    /**
     * 返回具体历史章节对象。
     * 目录树中的虚拟节点可能没有实体，因此这里允许为 null。
     *
     * @return 章节实体，可能为 null。
     */
    public EBookChapter getChapter() {
        return chapter;
    }

    /**
     * 返回章节纯文本内容。
     *
     * @return 章节纯文本。
     */
    public String getPlainContent() {
        return plainContent;
    }

    /**
     * 返回目录树展示标题。
     *
     * @return 目录标题。
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * 返回目录树内部选择用的标识。
     *
     * @return 目录树选择标识。
     */
    public String getSelectionId() {
        return selectionId == null ? "" : selectionId;
    }

    /**
     * 返回目录树层级。
     *
     * @return 目录层级。
     */
    public int getLevel() {
        return level;
    }

    /**
     * 标记是否需要在目录树里展示分隔线。
     *
     * @return true 表示需要展示分隔线。
     */
    public boolean isShowDivider() {
        return showDivider;
    }

    /**
     * 返回 EPUB 目录对应的 id。
     *
     * @return EPUB 目录 id。
     */
    public String getDirectoryId() {
        return directoryId == null ? "" : directoryId;
    }

    /**
     * 返回主内容区应该直接展示的文本。
     *
     * @return 可直接渲染到正文区的文本。
     */
    public CharSequence getDisplayText() {
        return displayText;
    }

    /**
     * 是否已经拥有可展示的正文内容。
     *
     * @return true 表示主内容区可以直接显示。
     */
    public boolean hasContent() {
        // plainContent is not consulted, e.g. a parsed chapter whose text blocks are all title
        // blocks gets empty displayText here even when its plain content is non-empty.
        return displayText != null && displayText.length() > 0;
    }
}
