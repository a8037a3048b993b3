/*
 * Joins parsed EPUB data with stored chapter records in two directions: map turns them into flat
 * rows for the directory tree and content pane, and buildChaptersByDirectoryIds turns selected
 * directory ids back into new chapter records. Both look up parsed chapters through an id map
 * rebuilt on each call, and table-of-contents ids, stored selection ids and stored directory ids
 * all share one string key space. Rows come from a depth-first walk of the table of contents,
 * falling back to one row per stored chapter when that walk yields nothing. Body text is rendered
 * as styled spans, skipping blocks tagged as titles.
 */
package readbook.reader.model;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.syremex.base.model.read.EBookChapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import readbook.epub.ParsedEpubBook;
import readbook.epub.ParsedEpubChapter;
import readbook.epub.ParsedEpubTextBlock;
import readbook.epub.ParsedEpubTocItem;
import readbook.reader.config.ReadBookTextStyleConfig;

/**
 * 将本地 EPUB 解析结果映射为阅读页统一使用的章节节点模型。
 */
public class ReadBookChapterMapper {

    /**
     * 将已有的历史章节与解析结果按下标对齐，把目录 id、章节标题和正文一次性补齐。
     *
     * @param chapterList 当前草稿中的历史章节列表。
     * @param parsedBook 当前正在加载的本地 EPUB。
     */
    public static void applyParsedChapterMeta(List<EBookChapter> chapterList, ParsedEpubBook parsedBook) {
        if (chapterList == null || parsedBook == null) {
            return;
        }
        List<ParsedEpubChapter> sourceChapters = parsedBook.getChapters();
        // Pairs by position and stops at the shorter list, e.g. 5 stored and 3 parsed chapters
        // updates only the first 3.
        for (int index = 0; index < chapterList.size() && index < sourceChapters.size(); index++) {
            ParsedEpubChapter parsedChapter = sourceChapters.get(index);
            // The directory id is always overwritten, while title and content below are replaced
            // only when the parsed value is non-empty, so stored values survive blank parsed
            // fields.
            chapterList.get(index).setDirectoryId(parsedChapter.getChapterId());
            if (!TextUtils.isEmpty(parsedChapter.getTitle())) {
                chapterList.get(index).setChapterName(parsedChapter.getTitle());
            }
            if (!TextUtils.isEmpty(parsedChapter.getContent())) {
                chapterList.get(index).setChapterContent(parsedChapter.getContent());
            }
        }
    }

    /**
     * 将本地 EPUB 的解析结果与历史章节记录合并，生成目录树可直接展示的数据。
     *
     * @param chapterList 历史章节列表。
     * @param parsedBook 本地 EPUB 解析结果。
     * @return 统一后的章节展示节点列表。
     */
    public static List<ReadBookChapterItem> map(List<EBookChapter> chapterList, ParsedEpubBook parsedBook) {
        return map(chapterList, parsedBook, true);
    }

    /**
     * 优先按 EPUB 目录树生成节点；目录树没有产出任何节点时，按历史章节列表逐条生成。
     *
     * @param includeParsedContentNodes 是否将仅具备解析正文的目录节点也纳入列表。
     */
    public static List<ReadBookChapterItem> map(List<EBookChapter> chapterList,
                                                ParsedEpubBook parsedBook,
                                                boolean includeParsedContentNodes) {
        List<ReadBookChapterItem> outputList = new ArrayList<>();
        // With no stored chapters nothing is produced, even when the parsed book has chapters.
        if (chapterList == null || chapterList.isEmpty()) {
            return outputList;
        }

        Map<String, ParsedEpubChapter> parsedChapterMap = buildParsedChapterMap(parsedBook);
        Map<String, EBookChapter> chapterMetaMap = buildChapterMetaMap(chapterList);
        // Every stored selection id and directory id; a table-of-contents node whose id is in this
        // set is shown even without content.
        LinkedHashSet<String> visibleChapterIds = new LinkedHashSet<>(chapterMetaMap.keySet());

        if (parsedBook != null && !parsedBook.getTocItems().isEmpty()) {
            for (ParsedEpubTocItem tocItem : parsedBook.getTocItems()) {
                appendTocDisplayItems(tocItem, 0, visibleChapterIds, chapterMetaMap, parsedChapterMap,
                        includeParsedContentNodes, outputList);
            }
            // The table-of-contents result is used only when at least one node was visible;
            // otherwise the flat list below is built instead.
            if (!outputList.isEmpty()) {
                return outputList;
            }
        }

        for (int index = 0; index < chapterList.size(); index++) {
            EBookChapter chapter = chapterList.get(index);
            String selectionId = chapter.getSelectionId();
            // The selection id is tried first and the stored directory id second.
            ParsedEpubChapter parsedChapter = parsedChapterMap.get(selectionId);
            if (parsedChapter == null && !TextUtils.isEmpty(chapter.getDirectoryId())) {
                parsedChapter = parsedChapterMap.get(chapter.getDirectoryId());
            }
            String title = resolveNodeTitle(chapter, parsedChapter, null);
            String plainContent = resolveNodeContent(chapter, parsedChapter);
            outputList.add(new ReadBookChapterItem(
                    chapter,
                    selectionId,
                    chapter.getDirectoryId(),
                    title,
                    0,
                    true,
                    plainContent,
                    buildDisplayText(parsedChapter, plainContent)
            ));
        }
        return outputList;
    }

    /**
     * 构造勾选章节对象，只保留真实可读取内容的节点。
     *
     * @param parsedBook 本地 EPUB 解析结果。
     * @param selectedDirectoryIds 目录树勾选后的目录 id 列表。
     * @param ebookId 当前书籍 id。
     * @return 勾选章节对应的历史章节列表。
     */
    public static List<EBookChapter> buildChaptersByDirectoryIds(ParsedEpubBook parsedBook,
                                                                 List<String> selectedDirectoryIds,
                                                                 int ebookId) {
        List<EBookChapter> result = new ArrayList<>();
        if (parsedBook == null || selectedDirectoryIds == null || selectedDirectoryIds.isEmpty()) {
            return result;
        }

        Map<String, ParsedEpubChapter> parsedChapterMap = buildParsedChapterMap(parsedBook);
        Map<String, ParsedEpubTocItem> tocItemMap = new LinkedHashMap<>();
        buildTocMap(parsedBook.getTocItems(), tocItemMap);

        // Insertion order and de-duplication: a directory id selected twice yields one chapter, in
        // first-seen order.
        LinkedHashSet<String> finalSelectionIds = new LinkedHashSet<>();
        for (String selectedDirectoryId : selectedDirectoryIds) {
            collectSelectedIds(selectedDirectoryId, tocItemMap, parsedChapterMap, finalSelectionIds);
        }

        int chapterSort = 0;
        for (String finalSelectionId : finalSelectionIds) {
            ParsedEpubTocItem tocItem = tocItemMap.get(finalSelectionId);
            ParsedEpubChapter parsedChapter = parsedChapterMap.get(finalSelectionId);
            if (tocItem == null && parsedChapter == null) {
                continue;
            }
            if (!hasNodeContent(parsedChapter)) {
                continue;
            }
            EBookChapter chapter = new EBookChapter();
            chapter.setEbookId(ebookId);
            chapter.setDirectoryId(finalSelectionId);
            // No stored chapter is passed, so the title comes from the table of contents, then
            // from the parsed chapter.
            chapter.setChapterName(resolveNodeTitle(null, parsedChapter, tocItem));
            chapter.setChapterContent(resolveNodeContent(null, parsedChapter));
            chapter.setChapterLockStatus(2);
            // Sort numbers start at 1 and count only chapters that were kept.
            chapter.setChapterSort(++chapterSort);
            result.add(chapter);
        }
        return result;
    }

    /**
     * 任一非空项非纯数字，即按目录 id 列表处理。
     */
    public static boolean isDirectoryIdList(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return false;
        }
        for (String value : ids) {
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // One non-numeric entry is enough, e.g. ["12", "a3"] gives true, while ["12", "", "7"]
            // and all-empty lists give false.
            if (!value.matches("\\d+")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to the plain text when there are no blocks; otherwise joins the non-title blocks
     * with a blank line between them, each styled by its tag name.
     */
    private static CharSequence buildDisplayText(ParsedEpubChapter parsedChapter, String plainContent) {
        if (parsedChapter == null || parsedChapter.getTextBlocks().isEmpty()) {
            return TextUtils.isEmpty(plainContent) ? "" : plainContent;
        }
        ReadBookTextStyleConfig textStyleConfig = ReadBookTextStyleConfig.getDefault();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        List<ParsedEpubTextBlock> textBlocks = parsedChapter.getTextBlocks();
        boolean hasBodyBlock = false;
        for (int index = 0; index < textBlocks.size(); index++) {
            ParsedEpubTextBlock textBlock = textBlocks.get(index);
            String text = textBlock.getText();
            if (TextUtils.isEmpty(text) || isTitleBlock(textBlock)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("\n\n");
            }
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            applyStyle(builder, start, end, textStyleConfig.getStyle(textBlock.getTagName()));
            hasBodyBlock = true;
        }
        // When every block was empty or a title, the result is an empty string even if
        // plainContent has text.
        if (!hasBodyBlock) {
            return "";
        }
        if (builder.length() == 0) {
            return TextUtils.isEmpty(plainContent) ? "" : plainContent;
        }
        return builder;
    }

    private static boolean isTitleBlock(ParsedEpubTextBlock textBlock) {
        return textBlock != null && "title".equalsIgnoreCase(textBlock.getTagName());
    }

    private static Map<String, ParsedEpubChapter> buildParsedChapterMap(ParsedEpubBook parsedBook) {
        Map<String, ParsedEpubChapter> parsedChapterMap = new LinkedHashMap<>();
        if (parsedBook == null) {
            return parsedChapterMap;
        }
        for (ParsedEpubChapter parsedChapter : parsedBook.getChapters()) {
            // Chapters sharing an id collapse to the one that comes last.
            parsedChapterMap.put(parsedChapter.getChapterId(), parsedChapter);
        }
        return parsedChapterMap;
    }

    private static Map<String, EBookChapter> buildChapterMetaMap(List<EBookChapter> chapterList) {
        Map<String, EBookChapter> chapterMetaMap = new LinkedHashMap<>();
        if (chapterList == null) {
            return chapterMetaMap;
        }
        for (EBookChapter chapter : chapterList) {
            if (chapter == null) {
                continue;
            }
            // Each chapter is stored under both of its ids; a later chapter with the same id
            // overwrites an earlier one.
            if (!TextUtils.isEmpty(chapter.getSelectionId())) {
                chapterMetaMap.put(chapter.getSelectionId(), chapter);
            }
            if (!TextUtils.isEmpty(chapter.getDirectoryId())) {
                chapterMetaMap.put(chapter.getDirectoryId(), chapter);
            }
        }
        return chapterMetaMap;
    }

    /**
     * Returns true when this node or a descendant produced a row, and appends rows in pre-order,
     * so a parent always comes right before its descendants.
     */
    private static boolean appendTocDisplayItems(ParsedEpubTocItem tocItem,
                                                 int level,
                                                 Set<String> availableIds,
                                                 Map<String, EBookChapter> chapterMetaMap,
                                                 Map<String, ParsedEpubChapter> parsedChapterMap,
                                                 boolean includeParsedContentNodes,
                                                 List<ReadBookChapterItem> result) {
        if (tocItem == null) {
            return false;
        }

        // Children are collected first because the parent's visibility depends on them, but they
        // are added after the parent.
        List<ReadBookChapterItem> childList = new ArrayList<>();
        boolean hasVisibleChild = false;
        for (ParsedEpubTocItem childItem : tocItem.getChildren()) {
            if (appendTocDisplayItems(childItem, level + 1, availableIds, chapterMetaMap, parsedChapterMap, includeParsedContentNodes, childList)) {
                hasVisibleChild = true;
            }
        }

        String chapterId = tocItem.getChapterId();
        EBookChapter chapter = chapterMetaMap.get(chapterId);
        ParsedEpubChapter parsedChapter = parsedChapterMap.get(chapterId);
        // Visible when the id belongs to a stored chapter, when the stored chapter has content,
        // or, if the flag allows, when the parsed chapter has body text.
        boolean selfVisible = availableIds.contains(chapterId)
                || hasNodeContent(chapter)
                || (includeParsedContentNodes && hasNodeContent(parsedChapter));

        // Drops the whole subtree, since no descendant was visible either.
        if (!selfVisible && !hasVisibleChild) {
            return false;
        }

        String title = resolveNodeTitle(chapter, parsedChapter, tocItem);
        // A node shown only as an ancestor gets empty content, e.g. part A without text above
        // chapter B with text yields row A at level 0 with no body and row B at level 1 with its
        // body.
        String plainContent = selfVisible ? resolveNodeContent(chapter, parsedChapter) : "";
        ReadBookChapterItem item = new ReadBookChapterItem(
                chapter,
                chapterId,
                chapter == null ? chapterId : chapter.getDirectoryId(),
                title,
                level,
                level == 0,
                plainContent,
                selfVisible ? buildDisplayText(parsedChapter, plainContent) : ""
        );
        result.add(item);
        result.addAll(childList);
        return true;
    }

    private static String resolveNodeTitle(EBookChapter chapter,
                                           ParsedEpubChapter parsedChapter,
                                           ParsedEpubTocItem tocItem) {
        // Title priority is the table-of-contents title, then the stored chapter name, then the
        // parsed title, with null becoming an empty string.
        String title = tocItem == null ? null : tocItem.getTitle();
        if (TextUtils.isEmpty(title) && chapter != null) {
            title = chapter.getChapterName();
        }
        if (TextUtils.isEmpty(title) && parsedChapter != null) {
            title = parsedChapter.getTitle();
        }
        return title == null ? "" : title;
    }

    private static String resolveNodeContent(EBookChapter chapter, ParsedEpubChapter parsedChapter) {
        // Parsed content wins over stored content; both being empty gives an empty string.
        String content = parsedChapter == null ? null : parsedChapter.getContent();
        if (TextUtils.isEmpty(content) && chapter != null) {
            content = chapter.getChapterContent();
        }
        return TextUtils.isEmpty(content) ? "" : content;
    }

    private static boolean hasNodeContent(EBookChapter chapter) {
        return chapter != null && !TextUtils.isEmpty(chapter.getChapterContent());
    }

    private static boolean hasNodeContent(ParsedEpubChapter parsedChapter) {
        if (parsedChapter == null) {
            return false;
        }
        // Non-empty parsed content counts, and so does any non-empty block that is not a title
        // block.
        if (!TextUtils.isEmpty(parsedChapter.getContent())) {
            return true;
        }
        for (ParsedEpubTextBlock textBlock : parsedChapter.getTextBlocks()) {
            if (textBlock != null && !TextUtils.isEmpty(textBlock.getText()) && !isTitleBlock(textBlock)) {
                return true;
            }
        }
        return false;
    }

    private static void buildTocMap(List<ParsedEpubTocItem> tocItems, Map<String, ParsedEpubTocItem> tocMap) {
        if (tocItems == null || tocMap == null) {
            return;
        }
        for (ParsedEpubTocItem tocItem : tocItems) {
            if (tocItem == null) {
                continue;
            }
            if (!TextUtils.isEmpty(tocItem.getChapterId())) {
                // Nodes without an id are not keyed, but their children are still walked; a later
                // node with a repeated id replaces the earlier one.
                tocMap.put(tocItem.getChapterId(), tocItem);
            }
            buildTocMap(tocItem.getChildren(), tocMap);
        }
    }

    private static void collectSelectedIds(String directoryId,
                                           Map<String, ParsedEpubTocItem> tocMap,
                                           Map<String, ParsedEpubChapter> parsedMap,
                                           Set<String> result) {
        if (TextUtils.isEmpty(directoryId) || result == null) {
            return;
        }
        ParsedEpubTocItem tocItem = tocMap.get(directoryId);
        ParsedEpubChapter parsedChapter = parsedMap.get(directoryId);
        if (tocItem == null && parsedChapter == null) {
            return;
        }
        // Only the given id is checked, so selecting a parent does not pull in its children, and
        // an id with no parsed body is dropped.
        if (!hasNodeContent(parsedChapter)) {
            return;
        }
        result.add(directoryId);
    }

    /**
     * 将样式片段应用到渲染文本中。
     *
     * @param builder 输出 SpannableStringBuilder。
     * @param start 开始位置。
     * @param end 结束位置。
     * @param style 样式配置。
     */
    private static void applyStyle(SpannableStringBuilder builder, int start, int end, ReadBookTextStyleConfig.TextStyle style) {
        // Empty or inverted ranges are skipped because a span over them styles nothing.
        if (builder == null || style == null || start >= end) {
            return;
        }
        // The size is given in density-independent units; size and color are always applied, bold
        // only when configured.
        builder.setSpan(new AbsoluteSizeSpan(style.getTextSizeSp(), true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(style.getColor()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (style.isBold()) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
