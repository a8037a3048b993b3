/*
 * Shows a book's chapters in a full-screen dialog where the user ticks unlocked chapters and then
 * starts reading them. The chosen chapter IDs are stored as JSON in SharedPreUtil under
 * "select_book"+bookId. onCreated loads that list, and updateSelectNum writes it back after every
 * change, so the stored copy stays current. The start button hands the stored list to
 * SelectChapterListener.startRead, and the static getChapterIds reads the same entry. The builder
 * setters must run before the dialog is created, because onCreated reads bookId, title and
 * context.
 */
package com.syremex.base.widget.dialog;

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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.sobot.gson.Gson;
import com.syremex.base.R;
import com.syremex.base.databinding.DialogChapterListBinding;
import com.syremex.base.databinding.ItemChapterListBinding;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.EBookChapter;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Description: 书籍章节选择弹框
 */
public class BookChapterListDialog extends BaseDialogFragment<DialogChapterListBinding> {

    /**
     * Comes from newInstance. It is used to inflate rows, to color the count and to show the
     * locked-chapter toast, so the dialog needs it set before it is shown.
     */
    private Context context;
    /**
     * Only picks the start button's label: any nonzero value shows the confirm text, and zero
     * shows the start-reading text.
     */
    private int groupId;
    private String title;       //弹框标题

    /**
     * Stays 0 unless setBook receives a non-null book. It forms the preference key, so setBook
     * must run before onCreated for the saved selection to belong to the right book.
     */
    private int bookId;
    private EBook eBook;
    /**
     * Compared only by count against the selection size, to decide whether the select-all toggle
     * is on. It is supplied by the caller, not counted from contents.
     */
    private int unLockNum;      //已解锁的章节数
    private List<EBookChapter> contents = new ArrayList<>();
    private ChapterAdapter adapter;
    private SelectChapterListener selectChapterListener;    //章节点击监听
    private TreeSet<String> treeSet = new TreeSet<>();

    /**
     * Null until onCreated loads it. Row clicks and select-all edit this same list object,
     * updateSelectNum saves it, and onChapterClick receives it.
     */
    private List<String> selectChapterIds;      //当前书籍已选择的章节

    public static BookChapterListDialog newInstance(Context context, int groupId){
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

    public BookChapterListDialog setUnLockNum(int unLockNum){
        this.unLockNum = unLockNum;
        return this;
    }

    public BookChapterListDialog setBook(EBook eBook){
        this.eBook = eBook;
        if (eBook != null){
            this.bookId = eBook.getId();
        }
        return this;
    }

    /**
     * The argument must be non-null, since addAll throws NullPointerException on null. Its
     * elements go into the dialog's own list, so later changes to the caller's list do not reach
     * the adapter.
     */
    public BookChapterListDialog setListData(List<EBookChapter> contents){
        this.contents.clear();
        this.contents.addAll(contents);
        return this;
    }

    public BookChapterListDialog setTitle(String title){
        this.title = title;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_chapter_list;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(params.width, params.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState){
        ScreenUtil.dialogFullScreen(getDialog());
        if (!StringUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
        }

        // Restores this book's earlier selection. For example, a stored value of ["12","15"] gives
        // a two-item list, and with no entry the list starts empty.
        String jsonStr = SharedPreUtil.getJson("select_book"+bookId);
        if (jsonStr != null){
            selectChapterIds = new Gson().fromJson(jsonStr, new TypeToken<List<String>>(){}.getType());
        }else {
            selectChapterIds = new ArrayList<>();
        }

        adapter = new ChapterAdapter(context);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setEmptyText("暂无内容");

        // Besides drawing the count and the toggle, this call writes the list straight back under
        // the same key, so even an empty selection is stored on first open.
        updateSelectNum();

        ClickUtils.applySingleDebouncing(binding.rlContainer, view1 -> {
            dismiss();
        });

        //全选按钮
        ClickUtils.applySingleDebouncing(binding.rlSelectAll, view1 -> {
            // Matching is by count only. If the selection already holds unLockNum IDs, it is
            // cleared. Otherwise each status-2 chapter not yet present is appended, so earlier
            // picks stay and no ID is added twice. With unLockNum 3 and one of three unlocked
            // chapters picked, the other two are added and the size reaches 3.
            if (unLockNum == selectChapterIds.size()){
                selectChapterIds.clear();   //清除现有的选择
            }else {
                //需要循环添加可以解锁的章节
                for (EBookChapter book : contents) {
                    if (!selectChapterIds.contains(book.getIdStr())
                            && book.getChapterLockStatus() == 2) {
                        selectChapterIds.add(book.getIdStr());
                    }
                }
            }
            updateSelectNum();
            // Rows read their selected state from selectChapterIds only when bound, so every row
            // is rebound after the list changes.
            adapter.notifyDataSetChanged();
        });

        binding.tvStartRead.setText(groupId != 0 ? "确认选择" : "开始诵读");
        ClickUtils.applySingleDebouncing(binding.tvStartRead, view1 -> {
            if (selectChapterListener != null) {
                // Passes the list that updateSelectNum last saved, read back from preferences as a
                // new list, with starting index 0. The dialog stays open here.
                selectChapterListener.startRead(eBook, getChapterIds(bookId), 0);
            }
        });
    }

    /**
     * Every change to selectChapterIds runs through here. It redraws the count, syncs the
     * select-all toggle and persists the list.
     */
    private void updateSelectNum(){
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("已选择").append(String.valueOf(selectChapterIds.size())).append("章");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_991200));
        // Colors only the number. The prefix is three characters, so the span runs from index 3 to
        // just before the last character. For 12 selected, the text "已选择12章" has length 6 and the
        // span covers indices 3 and 4, the "12".
        sb.setSpan(colorSpan, 3, sb.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvChapterSelectNum.setText(sb);

        if (selectChapterIds.size() == unLockNum){
            binding.ivSelectAllStatus.setSelected(true);
            binding.tvSelectAll.setText("取消全选");
        }else {
            binding.ivSelectAllStatus.setSelected(false);
            binding.tvSelectAll.setText("全选");
        }

        SharedPreUtil.putJson("select_book"+bookId, selectChapterIds);
    }

    public BookChapterListDialog setSelectChapterListener(SelectChapterListener selectChapterListener){
        this.selectChapterListener = selectChapterListener;
        return this;
    }

    public interface SelectChapterListener{
        void onChapterClick(EBookChapter bookChapter, int position, List<String> unLockChapterIds);

        void startRead(EBook eBook, List<String> unLockChapterIds, int index);
    }

    /**
     * Reads the same "select_book"+bookId entry the dialog writes, so callers get the saved
     * selection without opening the dialog. With nothing stored, it returns an empty list.
     */
    public static ArrayList<String> getChapterIds(int bookId){
        String jsonStr = SharedPreUtil.getJson("select_book"+bookId);
        if (jsonStr != null){
           return new Gson().fromJson(jsonStr, new TypeToken<List<String>>(){}.getType());
        }else {
            return new ArrayList<>();
        }
    }

    private class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterHolder>{

        private Context context;

        public ChapterAdapter(Context context){
            this.context = context;
        }

        @Override
        public ChapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChapterHolder(LayoutInflater.from(context).inflate(R.layout.item_chapter_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChapterHolder holder, int position) {
            holder.bindData(contents.get(position), position);
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }

        class ChapterHolder extends RecyclerView.ViewHolder{

            ItemChapterListBinding itemChapterBinding;

            public ChapterHolder(@NonNull View itemView) {
                super(itemView);
                itemChapterBinding = DataBindingUtil.bind(itemView);
            }

            /**
             * Status 1 draws a locked row, and status 2 draws a selectable row whose state comes
             * from selectChapterIds. Any other status leaves the color, icon and selected state
             * that the recycled view last had.
             */
            public void bindData(EBookChapter chapter, int position){
                itemChapterBinding.tvChapterTitle.setText(chapter.getChapterName());
                if (chapter.getChapterLockStatus() == 1){
                    itemChapterBinding.tvChapterTitle.setTextColor(getResources().getColor(R.color.color_62311C_60));
                    itemChapterBinding.ivSelectStatus.setImageResource(R.drawable.ic_chapter_lock);
                }else if (chapter.getChapterLockStatus() == 2){

                    if (selectChapterIds != null
                            && selectChapterIds.contains(chapter.getIdStr())){
                        itemChapterBinding.ivSelectStatus.setSelected(true);
                    }else {
                        itemChapterBinding.ivSelectStatus.setSelected(false);
                    }

                    itemChapterBinding.tvChapterTitle.setTextColor(getResources().getColor(R.color.color_62311C));
                    itemChapterBinding.ivSelectStatus.setImageResource(R.drawable.bg_chapter_select);
                }

                // Any status other than 1 is treated as selectable here. The icon's selected state
                // decides the toggle, and the contains check stops an ID from being added twice.
                // The listener receives the live list and the position captured when the row was
                // bound.
                itemChapterBinding.rlChapter.setOnClickListener(view -> {
                    if (chapter.getChapterLockStatus() == 1){
                        ToastUtil.showToast(context, "该章节暂未解锁");
                    }else {
                        //选择逻辑
                        if (itemChapterBinding.ivSelectStatus.isSelected()){
                            selectChapterIds.remove(chapter.getIdStr());
                            itemChapterBinding.ivSelectStatus.setSelected(false);
                        }else {
                            if (!selectChapterIds.contains(chapter.getIdStr())){
                                selectChapterIds.add(chapter.getIdStr());
                            }
                            itemChapterBinding.ivSelectStatus.setSelected(true);
                        }

                        updateSelectNum();

                        if (selectChapterListener != null){
                            selectChapterListener.onChapterClick(chapter, position, selectChapterIds);
                        }
                    }
                });
            }
        }
    }
}
