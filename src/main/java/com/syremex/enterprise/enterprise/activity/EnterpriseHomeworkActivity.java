/*
 * Shows a paged, pull-to-refresh list of enterprise homework posts and lets the list be narrowed
 * to one course. initView attaches the adapter to the refresh view, whose refresh and load-more
 * callbacks both call loadData. loadData asks EnterpriseHwVM for ten items of the requested page
 * and either replaces or appends them. A message event with code 4004 stores courseId and
 * courseTimetableId and reloads page 1, so every later page request uses that filter. A reply
 * returned from another screen with request code 101 is merged into the matching row in place.
 */
package com.syremex.enterprise.enterprise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.DataFix;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ActivityEnterpriseHomeworkBinding;
import com.syremex.enterprise.enterprise.adapter.CompanyHwHeartListModelAdapter;
import com.syremex.enterprise.enterprise.dialog.EnterpriseHwListDialog;
import com.syremex.enterprise.enterprise.viewmodel.EnterpriseHwVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业作业
 */
public class EnterpriseHomeworkActivity extends BaseActivity<ActivityEnterpriseHomeworkBinding, EnterpriseHwVM> {
    private CompanyHwHeartListModelAdapter adapter;
    /**
     * Filter values sent with every page request; both stay 0 until a 4004 event sets them.
     */
    private int courseId, courseTimetableId;
    /**
     * Set from the last 4004 event and shown in place of the all-courses label.
     */
    private String courseTitle;//课程名称

    /* 设置布局id */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_homework;
    }

    @Override
    protected EnterpriseHwVM createViewModel() {
        return new EnterpriseHwVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.enterpriseHw;
    }

    /* 初始化View */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initView();
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    //初始化标题
    private void initTitle() {
        binding.managerTitle.titleContent.setText("企业作业");
        binding.managerTitle.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
    }

    //初始化视图
    private void initView() {
        binding.llMoreCourse.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The dialog receives 500dp converted to pixels for this screen's density and is shown
            // under the tag EnterpriseHwListDialog.
            EnterpriseHwListDialog dialog = new EnterpriseHwListDialog(ScreenUtil.dip2px(context, 500));
            dialog.isNeedFullScreen(true);
            dialog.show(getSupportFragmentManager(), "EnterpriseHwListDialog");
        });
        binding.llIconsParent.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.rcvEnterpriseHw.scrollToTop();
        });

        //显示全部课程
        binding.txtAllCourse.setText("全部课程");

        /* 设置adapter */
        adapter = new CompanyHwHeartListModelAdapter(this, 0, 0, 0, 0);
        binding.rcvEnterpriseHw.setEmptyText("当前暂无企业作业，敬请期待~");
        adapter.setHasMenu(true);
        binding.rcvEnterpriseHw.getRecyclerView().setAdapter(adapter);

        //设置刷新事件
        binding.rcvEnterpriseHw.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            public void refresh(int index) {
                //刷新第一页时重置课时id
                if (index == 1) {
                    // adapter.rourseTimetableId goes back to -1 only on a refresh of page 1;
                    // load-more leaves it as it is.
                    if (adapter != null)
                        adapter.rourseTimetableId = -1;
                }
                loadData(index);
            }

            public void loadMore(int index) {
                loadData(index);
            }
        });

         /* 开始加载 */
        binding.rcvEnterpriseHw.start();
    }

    //加载数据
    private void loadData(final int index) {
        // Requests page index with page size 10 for the current courseId and courseTimetableId;
        // the progress bar shown here is hidden on both the success and the failure path.
        showProgressBar();
        viewModel.getCompanyWorkInfo(courseId, courseTimetableId, index, 10, new ResponseObserver<ListModel<HeartListModelItem>>() {
            // All handling happens here because onSuccess has an empty body; a null record list is
            // treated as an empty page so the steps below still run.
            public boolean onSuccessEnableNull(ListModel<HeartListModelItem> data) {
                hideProgressBar();
                List<HeartListModelItem> list = data.getRecords();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Page 1 replaces the whole list, as after a refresh or a new course filter; any
                // other page is first run through DataFix.removeDuplication together with the
                // items already shown, then appended.
                if (index == 1) {
                    adapter.replace(list);
                } else {
                    DataFix.removeDuplication(adapter.getItems(), list);
                    adapter.append(list);
                }
                // The second argument tells the refresh view whether this page came back empty,
                // e.g. a page 3 with no records.
                binding.rcvEnterpriseHw.finishLoadData(true, list.isEmpty());
                adapter.notifyDataSetChanged();
                return true;
            }

            @Override
            public void onSuccess(ListModel<HeartListModelItem> data) {

            }

            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(EnterpriseHomeworkActivity.this, error.getMes());
                // Failure passes false and false, so the refresh view ends its loading state
                // without marking an empty page.
                binding.rcvEnterpriseHw.finishLoadData(false, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared VoicePlayer instance when this screen is destroyed.
        VoicePlayer.getInstance().stop();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) return;
        // Code 4004 carries a course choice: its bundle sets the title and both filter ids, then
        // page 1 is loaded directly. Because the refresh listener is bypassed, the adapter's
        // rourseTimetableId is not reset the way a pull-to-refresh resets it.
        if (event.getCode() == 4004) {
            Bundle bundle = event.getBundle();
            courseTitle = bundle.getString("course_title");
            courseId = bundle.getInt("course_id");
            courseTimetableId = bundle.getInt("courseTimetable_id");
            binding.txtAllCourse.setText(courseTitle);
            loadData(1);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // A result for request 101 changes the list only when postId is positive, listIndex
            // lies within the adapter's items and a reply is present. For example, listIndex 2
            // with five items appends the reply to row 2's comment list and redraws only that row.
            if (requestCode == 101) {
                int postId = data.getIntExtra("postId", 0);
                int listIndex = data.getIntExtra("listIndex", -1);
                HeartListModelItem.ReplyCommentItem replyComment = (HeartListModelItem.ReplyCommentItem) data.getSerializableExtra("replyComment");
                if (postId > 0) {
                    if (listIndex >= 0 && listIndex < adapter.getItemCount()) {
                        if (replyComment != null) {
                            List<HeartListModelItem.ReplyCommentItem> commentList = adapter.getItems().get(listIndex).getCommentList();
                            commentList.add(replyComment);
                            adapter.getItems().get(listIndex).setCommentList(commentList);
                            adapter.notifyItemRangeChanged(listIndex, 1);
                        }
                    }
                }
            }
        }
    }
}
