/*
 * Turns a parsed EPUB into new chapter records by trying three sources in order: a list of
 * directory ids, then comma-separated chapter names, then the whole book. Directory-id selection
 * is delegated to ReadBookChapterMapper. Name matching and the whole-book path build records the
 * same way, numbering them from 1 in book order.
 */
package readbook.reader.model;

import android.text.TextUtils;

import com.syremex.base.model.read.EBookChapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import readbook.epub.ParsedEpubBook;
import readbook.epub.ParsedEpubChapter;

/**
 * 用目录 id 或章节名从已解析的 EPUB 中筛出 {@link EBookChapter}。
 */
public final class ReadBookParsedChapterSelector {

    /**
     * Static methods only; no instances.
     */
    private ReadBookParsedChapterSelector() {
    }

    /**
     * @param parsedBook   已解析的书
     * @param ebookId      写入每一条 {@link EBookChapter#setEbookId(int)} 用
     * @param selectedIds  选中的目录 id 列表
     * @param chapterNames 逗号分隔的章节名
     * @return 按目录 id 或章节名筛出的章节；章节名无匹配时返回全书章节
     */
    public static List<EBookChapter> selectChapters(ParsedEpubBook parsedBook, int ebookId,
                                                     List<String> selectedIds, String chapterNames) {
        if (parsedBook == null) {
            return new ArrayList<>();
        }
        // A list counts as directory ids only when some non-empty entry is not all digits; an
        // all-numeric list goes on to name matching.
        if (selectedIds != null && !selectedIds.isEmpty()
                && ReadBookChapterMapper.isDirectoryIdList(selectedIds)) {
            // Returned as is even when empty, with no fall-through to name matching.
            return ReadBookChapterMapper.buildChaptersByDirectoryIds(parsedBook, selectedIds, ebookId);
        }
        List<EBookChapter> byNames = buildChaptersByNames(parsedBook, ebookId, chapterNames);
        if (!byNames.isEmpty()) {
            return byNames;
        }
        // Reached when no names were given or none matched.
        return buildAllParsedChapters(parsedBook, ebookId);
    }

    /**
     * 按逗号拆分章节名，一方包含另一方即算命中，从解析结果中选章。
     */
    private static List<EBookChapter> buildChaptersByNames(ParsedEpubBook parsedBook, int ebookId, String chapterNames) {
        List<EBookChapter> out = new ArrayList<>();
        if (parsedBook == null || TextUtils.isEmpty(chapterNames)) {
            return out;
        }
        // Example: "《A》, B" becomes the names "A" and "B" after normalization, and blank pieces
        // are dropped.
        String[] parts = chapterNames.split(",");
        LinkedHashSet<String> matchedNames = new LinkedHashSet<>();
        for (String item : parts) {
            String normalized = normalizeChapterName(item);
            if (!TextUtils.isEmpty(normalized)) {
                matchedNames.add(normalized);
            }
        }
        if (matchedNames.isEmpty()) {
            return out;
        }
        int chapterSort = 0;
        for (ParsedEpubChapter parsedChapter : parsedBook.getChapters()) {
            String parsedTitle = normalizeChapterName(parsedChapter.getTitle());
            if (TextUtils.isEmpty(parsedTitle)) {
                continue;
            }
            if (containsMatchedTitle(parsedTitle, matchedNames)) {
                // Sort numbers increase only for matched chapters, so they stay consecutive.
                out.add(buildChapterFromParsed(parsedChapter, ebookId, ++chapterSort));
            }
        }
        return out;
    }

    private static boolean containsMatchedTitle(String parsedTitle, LinkedHashSet<String> matchedTitles) {
        for (String matchedName : matchedTitles) {
            // Matching works in both directions, e.g. the name "Intro" matches the title "Intro
            // Part 1", and the name "Intro Part 1" matches a chapter titled "Intro".
            if (parsedTitle.equals(matchedName)
                    || parsedTitle.contains(matchedName)
                    || matchedName.contains(parsedTitle)) {
                return true;
            }
        }
        return false;
    }

    private static List<EBookChapter> buildAllParsedChapters(ParsedEpubBook parsedBook, int ebookId) {
        List<EBookChapter> out = new ArrayList<>();
        if (parsedBook == null) {
            return out;
        }
        int chapterSort = 0;
        for (ParsedEpubChapter parsedChapter : parsedBook.getChapters()) {
            out.add(buildChapterFromParsed(parsedChapter, ebookId, ++chapterSort));
        }
        return out;
    }

    private static EBookChapter buildChapterFromParsed(ParsedEpubChapter parsedChapter, int ebookId, int sort) {
        EBookChapter chapter = new EBookChapter();
        chapter.setEbookId(ebookId);
        chapter.setDirectoryId(parsedChapter.getChapterId());
        chapter.setChapterName(parsedChapter.getTitle());
        chapter.setChapterContent(parsedChapter.getContent());
        // The same lock status value that ReadBookChapterMapper uses for its selected chapters.
        chapter.setChapterLockStatus(2);
        chapter.setChapterSort(sort);
        return chapter;
    }

    private static String normalizeChapterName(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // Trims the outer whitespace and removes every 《 and 》 mark; inner spaces are kept.
        return value.trim().replace("《", "").replace("》", "");
    }
}
