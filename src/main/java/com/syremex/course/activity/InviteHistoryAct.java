/*
 * Shows a paged list of invite records for one course and class. open() puts both ids into the
 * intent, and onCreate reads them back with 0 as the default. onCreate then sets the title and
 * back button, attaches the adapter and loads page 1 with a progress indicator. Pull-to-refresh
 * and load-more both reload the pager's page without the indicator, and each request asks for 20
 * records.
 */
package com.syremex.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.UnJoinClassUser;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.adapter.InviteHistoryAdapter;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActInviteHistoryBinding;

public class InviteHistoryAct extends BaseActivity<ActInviteHistoryBinding, ActViewModel> {

    private InviteHistoryAdapter adapter;
    private int courseId;
    private int classId;

    public static void open(Context context, int courseId, int classId) {
        Intent intent = new Intent(context, InviteHistoryAct.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_invite_history;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getIntExtra("courseId", 0);
        classId = getIntent().getIntExtra("classId", 0);

        binding.title.titleContent.setText("邀请记录");
        binding.title.rlBack.setOnClickListener(v -> finish());
        adapter = new InviteHistoryAdapter(context, false);
        binding.rvInvite.setAdapter(adapter);
        // Refresh and load-more share one path; only the page index supplied by the list differs.
        binding.rvInvite.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pagerIndex) {
                initData(false,pagerIndex);
            }

            @Override
            public void loadMore(int pagerIndex) {
                initData(false,pagerIndex);
            }
        });
        initData(true,1);
    }


    /**
     * Requests one page; the spinner shows only when asked, and the first load and the error retry
     * are the only calls that ask for it.
     */
    public void initData(boolean isShowProgress,int pageNum) {
        if(isShowProgress) {
            showProgressBar();
        }
        viewModel.inviteHistory(courseId, classId, pageNum, 20, new ResponseObserver<ListModel<UnJoinClassUser>>() {

            @Override
            public boolean onSuccessEnableNull(ListModel<UnJoinClassUser> model) {
                hideBaseFrameView();
                // Flags no more data when the model is null or its record list is empty, and the
                // empty-state text is set on every successful load.
                binding.rvInvite.finishLoadData(true, model == null || model.getRecords().isEmpty());
                if (model != null) {
                    // The page number is passed with the records.
                    adapter.setData(model.getRecords(), pageNum);
                }
                binding.rvInvite.setEmptyText("暂无数据");
                return true;
            }

            @Override
            public void onSuccess(ListModel<UnJoinClassUser> model) {
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                binding.rvInvite.finishLoadData(false, true);
                // A failed first page resets the pager and shows an error view whose retry reloads
                // page 1 with the spinner; a failed later page only shows a toast.
                if(pageNum == 1) {
                    binding.rvInvite.resetPagerIndex();
                    showErrorView(e.getErrorCode(), view -> {
                        initData(true,1);
                    });
                } else {
                    ToastUtil.showToast(context, e.getMes());
                }
            }
        });
    }
}
