/*
 * Lists the chapters of an e-book passed in the intent and lets the user pick chapters to read.
 * loadData fills the adapter with chapters whose lock status is 2, keeps every returned chapter
 * for the picker dialog, and restores any saved selection. The dialog and the start button both
 * end in readBook. When groupId is non-zero, readBook posts a summary of the chosen chapters on
 * the event bus; otherwise it opens the reader. readBook always closes the screen unless the
 * selection is empty.
 */
package com.syremex.conscience.read.activity;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.sobot.gson.Gson;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.read.EBook;
import com.syremex.base.model.read.EBookChapter;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.BookChapterListDialog;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityBookChapterBinding;
import com.syremex.conscience.read.adapter.ChapterAdapter;
import com.syremex.conscience.read.model.ReadViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BookChapterAct extends BaseActivity<ActivityBookChapterBinding, ReadViewModel> {

    private ChapterAdapter adapter;
    private int bookId;
    private String bookName;
    private List<EBookChapter> chapters;
    private EBook eBook;
    public int groupId;

    @Override
    protected ReadViewModel createViewModel() {
        return new ReadViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_chapter;
    }

    @Override
    protected int getVariableId() {
        return 11;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // If the extra is absent, eBook stays null, bookId stays 0 and bookName stays null, so the
        // title is empty and the chapter request uses id 0.
        eBook = (EBook) getIntent().getSerializableExtra("ebook");
        // The default of 0 selects the reader-launch branch in readBook and the second button
        // label below.
        groupId = getIntent().getIntExtra("groupId", 0);
        if (eBook != null) {
            bookId = eBook.getId();
            bookName = eBook.getEbookName();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleChapter.rlBack.setOnClickListener(view-> finish());
        binding.titleChapter.titleContent.setText(bookName);
        binding.tvStartRead.setText(groupId != 0 ? "确认选择" : "开始诵读");
        initView();
        loadData();
        initListener();
    }

    private void initListener() {
        // applySingleDebouncing drops rapid repeat taps. chapters stays null until the first
        // successful load, so tapping earlier does nothing.
        ClickUtils.applySingleDebouncing(binding.tvSelectChapter, view-> {
            if(null != chapters) {
                // The unlock count passed in is the adapter's size, which is the number of
                // chapters with lock status 2.
                BookChapterListDialog.newInstance(context, groupId)
                        .setBook(eBook)
                        .setListData(chapters)
                        .setUnLockNum(adapter.getItemCount())
                        .setSelectChapterListener(new BookChapterListDialog.SelectChapterListener() {
                            @Override
                            public void onChapterClick(EBookChapter chapter, int pos, List<String> list) {
                                // The dialog's list replaces the selection, so a later tap on
                                // tvStartRead reads exactly what the dialog reported.
                                selectChapterIds = list;
                                updateSelectNum(selectChapterIds.size());
                            }
                            @Override
                            public void startRead(EBook book, List<String> list, int taskId) {
                                readBook(book, list, taskId);
                            }
                        }).show(getSupportFragmentManager(), null);
            }
        });
        // taskId is always 0 from this button; only the dialog's startRead callback supplies
        // another value.
        ClickUtils.applySingleDebouncing(binding.tvStartRead, view-> readBook(eBook, selectChapterIds, 0));
    }

    /**
     * Stays null until a load succeeds or the dialog reports a selection; readBook treats null
     * like an empty list and shows a toast.
     */
    List<String> selectChapterIds;
    /**
     * Both branches finish the activity. The early return on an empty selection keeps the screen
     * open.
     */
    final void readBook(EBook book, List<String> list, int taskId) {
        if (list == null || list.isEmpty()) {
            ToastUtil.showToast(context, "请添加章节后保存");
            return;
        }
        if (groupId != 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("你已选择：").append(book.getEbookName()).append("：");
            // This sorts the caller's list in place by string order, so ["9", "10"] becomes ["10",
            // "9"]. Called from the button, that list is selectChapterIds itself.
            Collections.sort(list);
            // Only chapters shown in the adapter (lock status 2) are named, in adapter order. A
            // chapter gets "。" only when it is the last one named. Every other chapter
            // gets "；".
            List<EBookChapter> named = new ArrayList<>();
            for (int i = 0; i < adapter.getList().size(); i++) {
                EBookChapter eBookChapter = adapter.getList().get(i);
                if (list.contains(eBookChapter.getIdStr())) {
                    named.add(eBookChapter);
                }
            }
            for (int i = 0; i < named.size(); i++) {
                // With named chapters A and B, the summary ends with the book name, then "A；B。".
                builder.append(named.get(i).getChapterName()).append(i < named.size() - 1 ? "；" : "。");
            }
            book.setChapterIdsStr(list);
            book.setSelectChapterName(builder.toString());
            // The book, now carrying the sorted ids and the summary, is posted with event code
            // 3275 for whatever subscriber handles it.
            EventBusUtils.post(new MessageEvent<>(book, 3275));
        } else {
            // The chapter ids passed to the reader come from
            // BookChapterListDialog.getChapterIds(bookId), not from the list argument. Only its
            // emptiness was checked above.
            RepositoryFactory.getLoginContext(context).toBookReadAct(book.getId(), book.getEbookName(), groupId, BookChapterListDialog.getChapterIds(bookId), taskId, 0);
        }
        finish();
    }

    final void updateSelectNum(int selectNum) {
        StringBuilder builder = new StringBuilder();
        builder.append("已选择").append(selectNum).append("章");
        // Produces text such as "已选择3章" for three selected ids.
        binding.tvSelectNum.setText(builder);
    }

    private void initView() {
        adapter = new ChapterAdapter(context);
        adapter.setBookName(bookName);
        binding.rvContent.setAdapter(adapter);
    }

    private void loadData() {
        showProgressBar();
        // Shows a progress bar first; both callbacks call hideBaseFrameView to clear it.
        viewModel.getEBookChapterList(bookId, 1, new ResponseObserver<ListModel<EBookChapter>>() {
            @Override
            public void onSuccess(ListModel<EBookChapter> bookChapterListModel) {
                // A null model leaves the adapter, chapters and selection untouched, but the empty
                // text is still set and the frame is still hidden.
                if(bookChapterListModel!=null){
                    List<EBookChapter> list = new ArrayList<>();
                    for (EBookChapter eBookChapter : bookChapterListModel.getRecords()) {
                        if (eBookChapter.getChapterLockStatus() == 2) {
                            list.add(eBookChapter);
                        }
                    }
                    adapter.setData(list);

                    // Keeps all records, including chapters the adapter filtered out, so the
                    // dialog can show the full list.
                    chapters = bookChapterListModel.getRecords();
                    // A saved selection is stored per book under "select_book" plus the book id.
                    String json = SharedPreUtil.getJson("select_book" + bookId);
                    if (json != null) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<String>>(){}.getType();
                        selectChapterIds = gson.fromJson(json, type);
                    } else {
                        selectChapterIds = new ArrayList<>();
                    }
                    updateSelectNum(selectChapterIds.size());
                }
                binding.rvContent.setEmptyText("暂无相关内容");
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                // The error view's retry action calls loadData again, which repeats the whole
                // request.
                showErrorView(error.getErrorCode(),view-> loadData());
            }
        });
    }
}
