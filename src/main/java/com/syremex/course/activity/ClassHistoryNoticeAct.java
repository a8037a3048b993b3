/*
 * Lists a class's past notices in a paged refresh list and lets the user revoke a notice from its
 * row. loadData reads the course and class group ids from the intent and requests page 1. Later
 * refreshes and load-more calls reuse those stored ids with the page numbers supplied by
 * RefreshRecyclerView, 50 records per page. A revoke asks for confirmation, sends the record
 * through getClassNoticeInfo, and on success reloads from page 1. The isLoading flag guards only
 * loadData, and both request callbacks clear it.
 */
package com.syremex.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.ClassHistoryNoticeModel;
import com.syremex.base.model.course.ClassHistoryNoticeRecord;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.ClassNoticeVM;
import com.syremex.course.adapter.ClassHistoryNoticeAdapter;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityHistoryNoticeBinding;

public class ClassHistoryNoticeAct extends BaseActivity<ActivityHistoryNoticeBinding, ClassNoticeVM> {

    private int classNo;
    private int courseId;
    private ClassHistoryNoticeAdapter adapter;

    /**
     * No ids are validated here; missing values reach the screen as 0 because loadData reads them
     * with a default of 0. The argument order is courseId first, then classGroupId.
     */
    public static void open(Context context, int courseId, int classGroupId) {
        Intent intent = new Intent(context, ClassHistoryNoticeAct.class);
        intent.putExtra("classGroupId", classGroupId);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_notice;
    }

    @Override
    protected ClassNoticeVM createViewModel() {
        return new ClassNoticeVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.createHistoryNoticeAct;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    private void initUI() {
        binding.titleBar.titleContent.setText("历史通知");
        adapter = new ClassHistoryNoticeAdapter(this);
        binding.refreshRecyclerview.setEmptyText("暂无通知历史记录");
        binding.refreshRecyclerview.setAdapter(adapter);
        binding.refreshRecyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // courseId and classNo are fields set by loadData, which runs at the end of
                // initUI, so this listener sees them once that call has started.
                loadHistoryNotice(page, courseId, classNo);
            }

            @Override
            public void loadMore(int page) {
                loadHistoryNotice(page, courseId, classNo);
            }
        });
        binding.titleBar.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter.setINoticeCancel(new ClassHistoryNoticeAdapter.INoticeCancel() {
            @Override
            public void cancelNotice(ClassHistoryNoticeRecord noticeRecord) {
                // The dialog opens from the adapter's per-row callback; the record is used only
                // after the positive button is pressed.
                CustomDialog.newInstance()
                        .setTitle("温馨提示").setMessage("撤销后公告不在主页显示，确定要撤销该公告吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showProgressBar();
                                // classesNo arrives as a string and is parsed with a fallback of
                                // 0; content, times, course id and record id are passed through,
                                // with isNormal fixed at 2 and contentType fixed at 1.
                                cancelNoticeUpload(StringUtils.toInt(noticeRecord.getClassesNo(), 0), noticeRecord.getContent()
                                        , noticeRecord.getCourseId(), 2, noticeRecord.getEndTime(), noticeRecord.getStartTime(),
                                        1, noticeRecord.getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show(getSupportFragmentManager(), "setDeputyTeacher");
            }
        });
        // Called last so the adapter and listeners exist before any result arrives.
        loadData();
    }

    private void loadData() {
        // Drops a new load while an earlier one is still running; without clearing isLoading in
        // both callbacks, every later reload would be blocked.
        if (isLoading) {
            return;
        }
        isLoading = true;
        showProgressBar();
        courseId = getIntent().getIntExtra("courseId", 0);
        classNo = getIntent().getIntExtra("classGroupId", 0);
        loadHistoryNotice(1, courseId, classNo);
    }

    private void cancelNoticeUpload(int classNo, String content, int courseId, int isNormal, String endTime, String startTime, int contentType, int id) {
        viewModel.getClassNoticeInfo(classNo, content, courseId, isNormal, endTime, startTime, contentType, id, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean s) {
                hideProgressBar();
                // Any successful revoke response reloads from page 1 so the list reflects the
                // change.
                loadData();
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                Toast.makeText(getApplication(), e.getMes(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean isLoading = false;

    private void loadHistoryNotice(int page, int courseId, int classNo) {
        viewModel.getClassHistoryNoticeInfo(courseId, classNo, page, 50, new ResponseObserver<ClassHistoryNoticeModel>() {
            @Override
            public void onSuccess(ClassHistoryNoticeModel s) {
                isLoading = false;
                // An empty or null page leaves the adapter untouched, except on page 1, where
                // earlier rows are cleared.
                if (s.getRecords() == null || s.getRecords().size() == 0) {
                    // Only loadData shows the progress bar, and it always requests page 1, so only
                    // page-1 responses hide it.
                    if (page == 1) {
                        hideProgressBar();
                        adapter.replace(new ArrayList<>());
                    }
                    binding.refreshRecyclerview.finishLoadData(true);
                } else {
                    if (page == 1) {
                        hideProgressBar();
                        adapter.replace(s.getRecords());
                    } else {
                        // Later pages are appended to the existing rows through appendNoNotify.
                        adapter.appendNoNotify(s.getRecords());
                    }
                }
                if (binding.refreshRecyclerview != null) {
                    // The second flag is true when the page had no records.
                    binding.refreshRecyclerview.finishLoadData(true, s.getRecords() == null || s.getRecords().isEmpty());
                }
            }

            @Override
            public void onFail(RxError e) {
                isLoading = false;
                // A failure keeps the current rows, shows the server message, and reports false
                // for both flags.
                if (page == 1) {
                    hideProgressBar();
                }
                ToastUtil.showToast(ClassHistoryNoticeAct.this, e.getMes());
                if (binding.refreshRecyclerview != null) {
                    binding.refreshRecyclerview.finishLoadData(false, false);
                }
            }
        });
    }

}
