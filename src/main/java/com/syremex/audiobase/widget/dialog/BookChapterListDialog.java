/*
 * A full-screen chapter picker for one book lists the chapters given to setListData. Locked
 * chapters (status 1) refuse selection, and unlocked ones (status 2) toggle a check mark. The
 * chosen chapter id strings live in selectChapterIds. onCreated loads them from SharedPreUtil
 * under "select_book" plus the book id, and updateSelectNum writes them back after every change,
 * so a selection survives reopening the dialog for the same book. The start button reads the
 * stored list back through getChapterIds and passes it to the SelectChapterListener. The book,
 * unlock count, title and chapters must be set before the dialog is shown, because onCreated and
 * the first row bind read them.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleDialogChapterListBinding;
import com.syremex.audiobase.databinding.AudiomoudleItemChapterListBinding;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.EBookChapter;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class BookChapterListDialog extends BaseDialogFragment<AudiomoudleDialogChapterListBinding> {

    private Context context;
    private ChapterAdapter adapter;

    /**
     * This is the count that means "everything selected". When the selection size equals it,
     * select-all shows as checked and the next tap clears the selection. It is not derived from
     * contents, so it only lines up with the rows if the caller passes the number of status-2
     * chapters.
     */
    private int unLockNum;
    private String title;
    /**
     * Only decides the start button's label: any non-zero value gives "确认选择", and zero gives
     * "开始诵读".
     */
    private int groupId;
    /**
     * Stays 0 unless setBook receives a non-null book. It is part of the preference key, so
     * dialogs opened without a book all share the key "select_book0".
     */
    private int bookId;
    private EBook eBook;
    private List<EBookChapter> contents = new ArrayList<>();
    /**
     * Shared by the dialog and every row holder: row clicks and select-all change it in place, and
     * rows read it when bound.
     */
    private List<String> selectChapterIds;
    private TreeSet<String> treeSet = new TreeSet<>();
    private SelectChapterListener selectChapterListener;


    public static BookChapterListDialog newInstance(Context context, int groupId) {
        BookChapterListDialog dialog = new BookChapterListDialog();
        dialog.setContext(context);
        dialog.setGroupId(groupId);
        return dialog;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public BookChapterListDialog setUnLockNum(int unLockNum) {
        this.unLockNum = unLockNum;
        return this;
    }

    public BookChapterListDialog setBook(EBook eBook) {
        this.eBook = eBook;
        if (eBook != null) {
            bookId = eBook.getId();
        }
        return this;
    }

    /**
     * Copies the entries into this dialog's own list, so later changes to the caller's list are
     * not seen. A null argument throws in addAll.
     */
    public BookChapterListDialog setListData(List<EBookChapter> contents) {
        this.contents.clear();
        this.contents.addAll(contents);
        return this;
    }

    public BookChapterListDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_chapter_list;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // 设置dialog不可取消
        dialog.setCancelable(false);
        // 设置dialog以外不可点击
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // 将window的背景颜色设置成透明色，这样就能适配了
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度自定义
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;//高度自定义
        window.setLayout(attributes.width, attributes.height);//宽高自定义
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        if (!StringUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        // A null result means nothing was saved for this book yet, so the selection starts empty.
        String json = SharedPreUtil.getJson("select_book" + bookId);
        if (json != null) {
            selectChapterIds = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } else {
            selectChapterIds = new ArrayList<>();
        }
        adapter = new ChapterAdapter(context);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setEmptyText("暂无内容");
        // Runs once at setup, which also shows the initial count and writes the loaded selection
        // straight back to preferences.
        updateSelectNum();
        //点击空白处关闭
        ClickUtils.applySingleDebouncing(binding.rlContainer, view1 -> {
            dismiss();
        });
        ClickUtils.applySingleDebouncing(binding.rlSelectAll, view1 -> {
            // Equal counts act as the "all selected" state, so this tap clears everything.
            // Otherwise it fills in the missing unlocked chapters.
            if (unLockNum == selectChapterIds.size()) {
                selectChapterIds.clear();
            } else {
                for (EBookChapter content : contents) {
                    // The contains check keeps repeated select-all taps from duplicating ids.
                    // Locked chapters are never added here.
                    if (!selectChapterIds.contains(content.getIdStr()) && content.getChapterLockStatus() == 2) {
                        selectChapterIds.add(content.getIdStr());
                    }
                }
            }
            updateSelectNum();
            // A bulk change can flip any row's check mark, so the whole list is rebound instead of
            // a single row.
            adapter.notifyDataSetChanged();
        });
        binding.tvStartRead.setText(groupId != 0 ? "确认选择" : "开始诵读");
        ClickUtils.applySingleDebouncing(binding.tvStartRead, view1 -> {
            //开始诵读
            if (selectChapterListener != null) {
                // The ids are read back from preferences rather than from selectChapterIds.
                // updateSelectNum saved them after every change, so the two hold the same ids. The
                // position argument passed here is always 0.
                selectChapterListener.startRead(eBook, getChapterIds(bookId), 0);
            }
        });
    }

    private void updateSelectNum() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已选择")
                .append(String.valueOf(selectChapterIds.size()))
                .append("章");
        // "已选择" is 3 characters and the trailing "章" is excluded, so only the digits are coloured.
        // For 12 chapters the text "已选择12章" has length 6, and the span [3, 5) covers "12".
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_991200)),
                3, builder.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvChapterSelectNum.setText(builder);
        // Only exact equality with unLockNum shows the all-selected state. A selection that holds
        // more or fewer ids shows "全选".
        if (selectChapterIds.size() == unLockNum) {
            binding.ivSelectAllStatus.setSelected(true);
            binding.tvSelectAll.setText("取消全选");
        } else {
            binding.ivSelectAllStatus.setSelected(false);
            binding.tvSelectAll.setText("全选");
        }
        // Persists on every call under the same key that onCreated and getChapterIds read, so the
        // stored list always follows the latest change.
        SharedPreUtil.putJson("select_book" + bookId, selectChapterIds);
    }

    public interface SelectChapterListener {
        void onChapterClick(EBookChapter content, int position, List<String> selectChapterId);

        void startRead(EBook eBook, List<String> chapterIds, int position);
    }

    public BookChapterListDialog setSelectChapterListener(SelectChapterListener selectChapterListener) {
        this.selectChapterListener = selectChapterListener;
        return this;
    }

    /**
     * Static, so other code can read a book's saved selection without creating a dialog. It
     * returns a new empty list when nothing is stored.
     */
    public static ArrayList<String> getChapterIds(int bookId) {
        String json = SharedPreUtil.getJson("select_book" + bookId);
        if (json != null) {
            return new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    private class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterHolder> {

        private Context context;

        public ChapterAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChapterHolder(LayoutInflater.from(context).inflate(R.layout.audiomoudle_item_chapter_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ChapterHolder holder, int position) {
            holder.bindData(contents.get(position), position);
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }

        class ChapterHolder extends RecyclerView.ViewHolder {

            AudiomoudleItemChapterListBinding itemChapterBinding;

            public ChapterHolder(View itemView) {
                super(itemView);
                itemChapterBinding = DataBindingUtil.bind(itemView);
            }

            public void bindData(EBookChapter content, int position) {
                itemChapterBinding.tvChapterTitle.setText(content.getChapterName());
                // Status 1 rows get muted text and a lock icon in place of the check mark. Their
                // clicks only show a toast.
                if (content.getChapterLockStatus() == 1) {
                    itemChapterBinding.tvChapterTitle.setTextColor(getResources().getColor(R.color.color_62311C_60));
                    itemChapterBinding.ivSelectStatus.setImageResource(R.drawable.ic_chapter_lock);
                } else if (content.getChapterLockStatus() == 2) {
                    // A status-2 row is checked when its id string is in the shared selection, so
                    // rebinding after select-all or reopening restores the marks.
                    if (selectChapterIds != null && selectChapterIds.contains(content.getIdStr())) {
                        itemChapterBinding.ivSelectStatus.setSelected(true);
                    } else {
                        itemChapterBinding.ivSelectStatus.setSelected(false);
                    }
                    itemChapterBinding.tvChapterTitle.setTextColor(getResources().getColor(R.color.color_62311C));
                    itemChapterBinding.ivSelectStatus.setImageResource(R.drawable.bg_chapter_select);
                }
                itemChapterBinding.rlChapter.setOnClickListener(view -> {
                    if (content.getChapterLockStatus() == 1) {
                        ToastUtil.showToast(context, "该章节暂未解锁");
                        return;
                    }
                    // The icon's selected state decides whether this tap adds or removes. The
                    // contains check stops a duplicate id if the list already held it.
                    if (itemChapterBinding.ivSelectStatus.isSelected()) {
                        selectChapterIds.remove(content.getIdStr());
                        itemChapterBinding.ivSelectStatus.setSelected(false);
                    } else {
                        if (!selectChapterIds.contains(content.getIdStr())) {
                            selectChapterIds.add(content.getIdStr());
                        }
                        itemChapterBinding.ivSelectStatus.setSelected(true);
                    }
                    // The count is refreshed and saved before the listener runs. The listener
                    // receives the live list, not a copy.
                    updateSelectNum();
                    if (selectChapterListener != null) {
                        selectChapterListener.onChapterClick(content, position, selectChapterIds);
                    }
                });
            }
        }
    }

}
