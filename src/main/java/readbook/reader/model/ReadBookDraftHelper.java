/*
 * Maintains the locally stored draft list, reading and writing it through SharedPreUtil as one
 * whole list. A draft is identified by user id, ebook id and chapter-id string together. Saving
 * removes every matching entry and inserts the new one at the front, so the list stays newest
 * first.
 */
package readbook.reader.model;

import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.utils.SharedPreUtil;

import java.util.Iterator;
import java.util.List;

/**
 * 统一维护“读书”模块本地历史草稿的读写。
 */
public class ReadBookDraftHelper {

    /**
     * 将当前草稿写回本地，相同书籍、相同章节集合与相同用户只保留最新一份。
     *
     * @param historyRecord 当前待保存草稿。
     */
    public static void saveDraft(HistoryRecord historyRecord) {
        List<HistoryRecord> historyList = SharedPreUtil.getHistoryRecord();
        removeDraftInternal(historyList, historyRecord);
        // Index 0 holds the most recently saved draft.
        historyList.add(0, historyRecord);
        SharedPreUtil.putHistoryRecord(historyList);
    }

    /**
     * 删除当前草稿对应的历史记录。
     *
     * @param historyRecord 待移除的草稿。
     */
    public static void removeDraft(HistoryRecord historyRecord) {
        List<HistoryRecord> historyList = SharedPreUtil.getHistoryRecord();
        // Storage is written only when at least one entry was removed.
        if (removeDraftInternal(historyList, historyRecord)) {
            SharedPreUtil.putHistoryRecord(historyList);
        }
    }

    private static boolean removeDraftInternal(List<HistoryRecord> records, HistoryRecord target) {
        boolean removed = false;
        Iterator<HistoryRecord> iterator = records.iterator();
        while (iterator.hasNext()) {
            HistoryRecord item = iterator.next();
            if (isSameDraft(item, target)) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    /**
     * 判断两个草稿是否属于同一用户、同一本书和同一组章节。
     *
     * @param first 第一个草稿。
     * @param second 第二个草稿。
     * @return 如果属于同一份草稿，返回 true。
     */
    private static boolean isSameDraft(HistoryRecord first, HistoryRecord second) {
        // Chapter-id strings are compared exactly after turning null into an empty string, so null
        // matches "" but the same ids in a different order do not match.
        return first != null
                && second != null
                && first.getEbookId() == second.getEbookId()
                && safe(first.getEbookChapterIds()).equals(safe(second.getEbookChapterIds()))
                && first.getUserId() == second.getUserId();
    }

    /**
     * 创建一个可继续补充章节数据的空草稿壳对象。
     *
     * @return 初始化好用户信息的草稿对象。
     */
    public static HistoryRecord createBaseDraft() {
        HistoryRecord historyRecord = new HistoryRecord();
        // The user id is read from login preferences when the draft is created, not when it is
        // saved.
        historyRecord.setUserId(LoginUserPreferences.getUid());
        return historyRecord;
    }

    private static String safe(String value) {
        return value == null ? "" : value;
    }
}
