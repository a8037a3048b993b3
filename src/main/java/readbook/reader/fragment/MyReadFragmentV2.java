/*
 * Lists the user's reading records in one of two modes fixed at creation: published records paged
 * from the server through the view model, or local drafts kept in SharedPreUtil's history list.
 * Drafts are trimmed to those whose file still exists on disk. The adapter reports item clicks,
 * which open the detail screen, and selection counts, which go to the hosting activity if it
 * implements Host. The host drives selection mode and deletion through the public methods.
 * Deleting a draft removes its file and its stored entry at once, while published records are
 * removed from the adapter only after a successful batch server call.
 */
package readbook.reader.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrerix.ui.dialog.RzyDefDialog;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.FrgMyReadV2Binding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.base.event.MessageEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import readbook.reader.MyReadRecordDetailActivity;
import readbook.reader.adapter.MyReadRecordAdapterV2;
import readbook.reader.viewmodel.ReadBookReaderFragmentViewModel;

public class MyReadFragmentV2 extends BaseFragment<FrgMyReadV2Binding, ReadBookReaderFragmentViewModel> {
    private static final String ARG_PUBLISHED = "arg_published";

    /**
     * The published flag lets one activity that hosts both lists tell which list's selection
     * changed.
     */
    public interface Host {
        void onSelectionChanged(boolean published, int selectedCount);
    }

    /**
     * Read from the arguments in onViewCreated; missing arguments mean draft mode.
     */
    private boolean published;
    /**
     * Created in initRecycler, so it is null before onViewCreated; this is why the public methods
     * check for null.
     */
    private MyReadRecordAdapterV2 adapter;
    private Host host;

    public static MyReadFragmentV2 newInstance(boolean published) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_PUBLISHED, published);
        MyReadFragmentV2 fragment = new MyReadFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_my_read_v2;
    }

    @Override
    protected int getVariableId() {
        return BR.myRead;
    }

    @Override
    protected ReadBookReaderFragmentViewModel createFragmentViewModel() {
        return new ReadBookReaderFragmentViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        published = getArguments() != null && getArguments().getBoolean(ARG_PUBLISHED);
        // If the activity does not implement Host, selection changes are simply not reported.
        if (getActivity() instanceof Host) {
            host = (Host) getActivity();
        }
        initRecycler();
    }

    private void initRecycler() {
        adapter = new MyReadRecordAdapterV2(context, published);
        adapter.setListener(new MyReadRecordAdapterV2.Listener() {
            @Override
            public void onItemClick(HistoryRecord record) {
                MyReadRecordDetailActivity.start(context, record, published);
            }

            @Override
            public void onSelectionChanged(int count) {
                if (host != null) {
                    host.onSelectionChanged(published, count);
                }
            }
        });
        binding.rvRead.setAdapter(adapter);
        binding.rvRead.setEmptyText("暂无读书内容");
        // Restyles the shared empty view: the tip is 16sp, centered and padded 15dp from the top,
        // and the image becomes a 94dp square with a 145dp top margin, applied through
        // requestLayout.
        TextView emptyTip = binding.rvRead.getEmptyView().findViewById(R.id.refresh_emptytip);
        emptyTip.setTextSize(16.0F);
        emptyTip.setTextColor(getResources().getColor(R.color.RZY_R_B50));
        emptyTip.setGravity(Gravity.CENTER);
        emptyTip.setPadding(0, ScreenUtil.dip2px(context, 15.0F), 0, 0);
        ImageView emptyImg = binding.rvRead.getEmptyView().findViewById(R.id.refresh_emptyimg);
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) emptyImg.getLayoutParams();
        int imgSize = ScreenUtil.dip2px(context, 94.0F);
        imgParams.width = imgSize;
        imgParams.height = imgSize;
        imgParams.topMargin = ScreenUtil.dip2px(context, 145.0F);
        emptyImg.requestLayout();
        emptyImg.setImageResource(R.drawable.ic_my_readbook_empty);
        // Refresh and load-more both call loadRecords with the page index from the list and no
        // progress overlay; draft mode ignores the index.
        binding.rvRead.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                loadRecords(pageIndex, false);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadRecords(pageIndex, false);
            }
        });
        binding.rvRead.startOnce();
    }

    public void setSelectionMode(boolean selectionMode) {
        if (adapter != null) {
            adapter.setSelectionMode(selectionMode);
        }
    }

    public boolean isSelectionMode() {
        return adapter != null && adapter.isSelectionMode();
    }

    public int getSelectedCount() {
        return adapter == null ? 0 : adapter.getSelectedCount();
    }

    public void deleteSelected() {
        // Does nothing when nothing is selected. The selected list is captured before the dialog
        // opens, so confirming acts on the records that were selected at that moment.
        if (adapter == null || adapter.getSelectedCount() == 0) {
            return;
        }
        List<HistoryRecord> selectedRecords = adapter.getSelectedRecords();
        RzyDefDialog.newInstance()
                .setTitle("确认删除吗")
                .setMessage("删除该文件后不可恢复\n是否确认删除？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", v -> removeSelectedRecords(selectedRecords))
                .show(getChildFragmentManager(), "myReadDelete");
    }

    private void removeSelectedRecords(List<HistoryRecord> selectedRecords) {
        if (selectedRecords == null || selectedRecords.isEmpty()) {
            return;
        }
        if (!published) {
            // local drafts: delete the files and drop them from the stored history
            List<HistoryRecord> records = SharedPreUtil.getHistoryRecord();
            for (HistoryRecord record : selectedRecords) {
                // A file that is already gone is skipped, and the result of delete() is not
                // checked.
                File file = new File(record.getFilePath());
                if (file.exists()) {
                    file.delete();
                }
                // The loop runs backwards so that removing an entry does not skip the next one,
                // and every stored entry that matches the draft is removed, duplicates included.
                for (int i = records.size() - 1; i >= 0; i--) {
                    if (isSameDraft(records.get(i), record)) {
                        records.remove(i);
                    }
                }
            }
            SharedPreUtil.putHistoryRecord(records);
            if (adapter != null) {
                adapter.removeRecords(selectedRecords);
                adapter.setSelectionMode(false);
            }
            return;
        }

        // Published records are deleted on the server by id in one batch call.
        int[] ids = new int[selectedRecords.size()];
        for (int i = 0; i < selectedRecords.size(); i++) {
            ids[i] = selectedRecords.get(i).getId();
        }
        showProgressBar("delete");
        // On success the records leave the adapter and selection mode ends; on failure only the
        // progress overlay is hidden, so the selection stays as it was.
        viewModel.removeMyReadBatch(ids, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                hideBaseFrameView("delete");
                if (adapter != null) {
                    adapter.removeRecords(selectedRecords);
                    adapter.setSelectionMode(false);
                }
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView("delete");
            }
        });
    }

    /**
     * Two drafts count as the same when both their read task id and their file path match, not
     * when they are the same object.
     */
    private boolean isSameDraft(HistoryRecord left, HistoryRecord right) {
        return left != null && right != null
                && left.getReadTaskId() == right.getReadTaskId()
                && left.getFilePath().equals(right.getFilePath());
    }

    private void loadRecords(int pageIndex, boolean showLoading) {
        // Only the error-view retry passes true here, so the retry is the only load that shows the
        // records progress overlay.
        if (showLoading) {
            showProgressBar("records");
        }
        if (published) {
            viewModel.getRecordHistory(LoginUserPreferences.getUid(), pageIndex,
                    new ResponseObserver<ListModel<HistoryRecord>>() {
                        @Override
                        public void onSuccess(ListModel<HistoryRecord> result) {
                            hideBaseFrameView("records");
                            adapter.setData(result == null ? null : result.getRecords(), pageIndex);
                            // The second flag is true when the result is null or the page has no
                            // records.
                            binding.rvRead.finishLoadData(true, result == null || result.getRecords().isEmpty());
                        }

                        @Override
                        public void onFail(RxError e) {
                            hideBaseFrameView("records");
                            binding.rvRead.finishLoadData(false, true);
                            // Retry resets the pager index and reloads page 1 with the progress
                            // overlay.
                            showErrorView(e.getErrorCode(), v -> {
                                binding.rvRead.resetPagerIndex();
                                loadRecords(1, true);
                            });
                        }
                    });
            return;
        }
        // local drafts: keep only records whose file still exists
        List<HistoryRecord> list = new ArrayList<>();
        for (HistoryRecord record : SharedPreUtil.getHistoryRecord()) {
            if (new File(record.getFilePath()).exists()) {
                list.add(record);
            }
        }
        SharedPreUtil.putHistoryRecord(list);
        adapter.setData(list, 1);
        binding.rvRead.finishLoadData(true, true);
        hideBaseFrameView("records");
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Either of these two event codes resets paging and silently reloads from page 1, in both
        // modes.
        if (messageEvent.getCode() == 3251 || messageEvent.getCode() == 3250) {
            binding.rvRead.resetPagerIndex();
            loadRecords(1, false);
        }
    }
}
