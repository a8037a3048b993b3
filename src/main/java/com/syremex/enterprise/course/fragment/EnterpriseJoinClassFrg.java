/*
 * Lists recommended classes to join for one company and course, loading them 20 at a time.
 * Pull-to-refresh and load-more both call getJoinClass with the page number, and the adapter
 * clears on page 1 and appends on later pages. A MessageEvent with code 3222 can also supply a
 * ready-made first page. A progress bar tagged "enterprise_join_class" is shown on start and on
 * retry, and it is hidden by the same tag when a response arrives.
 */
package com.syremex.enterprise.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.JoinClassInfo;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.adapter.EnterpriseJoinClassAdapter;
import com.syremex.enterprise.course.viewmodel.EnterpriseJoinClassFgViewModel;
import com.syremex.enterprise.databinding.FrgEnterpriseJoinClassBinding;

public class EnterpriseJoinClassFrg extends BaseFragment<FrgEnterpriseJoinClassBinding, EnterpriseJoinClassFgViewModel> {
    private int companyId;

    private int courseId;
    private int id;
    private EnterpriseJoinClassAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_enterprise_join_class;
    }

    @Override
    protected int getVariableId() {
        return BR.joinClass;
    }

    @Override
    protected EnterpriseJoinClassFgViewModel createFragmentViewModel() {
        return new EnterpriseJoinClassFgViewModel(this);
    }

    /**
     * Stores both ids in the arguments so that onViewCreated can read them back. They also survive
     * the fragment being recreated.
     */
    public static EnterpriseJoinClassFrg newInstance(int courseId, int companyId) {
        EnterpriseJoinClassFrg fragment = new EnterpriseJoinClassFrg();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", companyId);
        bundle.putInt("courseId", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When there are no arguments, both ids stay at 0.
        if (getArguments() != null) {
            courseId = getArguments().getInt("courseId");
            companyId = getArguments().getInt("companyId");
        }

        binding.rvJoin.setHeighMatchParent();

        adapter = new EnterpriseJoinClassAdapter(context);
        binding.rvJoin.setAdapter(adapter);
        binding.rvJoin.setEmptyText("暂无推荐班级");

        // Refresh and load-more share one loader. The list widget supplies the page number, and
        // page 1 resets the adapter.
        binding.rvJoin.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                getJoinClass(page);
            }

            @Override
            public void loadMore(int page) {
                getJoinClass(page);
            }
        });
        // The tagged progress bar is shown here and hidden in the response callbacks with the same
        // tag.
        binding.rvJoin.startOnce();
        showProgressBar("enterprise_join_class");
    }

    private void getJoinClass(int page) {
        // The request asks for 20 records per page with an empty string for the text parameter.
        viewModel.getEnterpriseJoinClass(companyId, courseId, "", page, 20, new ResponseObserver<ListModel<JoinClassInfo>>() {
            @Override
            public boolean onSuccessEnableNull(ListModel<JoinClassInfo> classInfoListModel) {
                hideBaseFrameView("enterprise_join_class");

                adapter.replaceData(classInfoListModel == null ? null : classInfoListModel.getRecords(), page);
                // The second argument marks the end of the data when the body or records are null,
                // or when fewer than 20 records come back. For example, 20 records still allow
                // load-more, while 13 records stop it.
                binding.rvJoin.finishLoadData(true, classInfoListModel == null || classInfoListModel.getRecords() == null || classInfoListModel.getRecords().size() < 20);

                return true;
            }

            @Override
            public void onSuccess(ListModel<JoinClassInfo> classInfoListModel) {

            }

            @Override
            public void onFail(RxError error) {
                // Ends loading as failed with no more data, then shows an error view whose retry
                // shows the progress bar again and restarts loading.
                hideProgressBar("enterprise_join_class");
                binding.rvJoin.finishLoadData(false, true);
                showErrorView(error.getErrorCode(), v -> {
                    Tracker.onClick(v);
                    showProgressBar("enterprise_join_class");
                    binding.rvJoin.start();
                });
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // A code 3222 event supplies a ready first page. Its records replace the adapter's data as
        // page 1, and the same size-20 rule decides whether more pages can load.
        if (messageEvent.getCode() == 3222) {
            ListModel<JoinClassInfo> classInfoListModel = (ListModel<JoinClassInfo>) messageEvent.getMessageBody();
            if (classInfoListModel != null) {
                adapter.replaceData(classInfoListModel.getRecords(),1);
                binding.rvJoin.finishLoadData(true, classInfoListModel.getRecords() == null || classInfoListModel.getRecords().size() < 20);
            }
        }
    }
}
