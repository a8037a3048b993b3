/*
 * Lists the user's enterprise classes in one unpaged request, reloaded on every resume, on
 * pull-to-refresh and when message event 3222 arrives. Tapping a class opens its classroom and
 * reports an enter-class event carrying the course id. Success and failure both hide the base
 * frame view and close the refresh state before the data or the error view is shown.
 */
package com.syremex.conscience.study;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.UserClass;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgEnterpriseLearnChildBinding;
import com.syremex.conscience.study.adapter.EnterpriseMyClassAdapter;

import java.util.List;

public class FrgEnterpriseMyClass extends BaseFragment<FrgEnterpriseLearnChildBinding, FrgViewModel> {
    private EnterpriseMyClassAdapter classAdapter;

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return 75;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_enterprise_learn_child;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycle();
    }

    private void initRecycle() {
        classAdapter = new EnterpriseMyClassAdapter(context, new EnterpriseMyClassAdapter.OnClassItemClickListener() {
            @Override
            public void onClickItem(UserClass item) {
                // Opens the classroom with the course id and a fixed 0.
                CourseUtil.toClassRoomAct(context, item.getCourseId(), 0);
                // The course id is sent as a string in the report call, alongside the click
                // description.
                AliDataHubUtil.report("ENTER_CLASS", "user", "点击进入班级按钮"
                        , null, null, null, String.valueOf(item.getCourseId()),
                        null, null);
            }
        });

        binding.rvLearn.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                getMyClass();
            }

            @Override
            public void loadMore(int pageIndex) {
            }
        });
        binding.rvLearn.setAdapter(classAdapter);
        // Load-more is off and its callback is empty, so the whole class list comes from each
        // getMyClass call.
        binding.rvLearn.getRefreshLayout().setEnableLoadMore(false);
        binding.rvLearn.start();
        showProgressBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMyClass();
    }

    private void getMyClass() {
        viewModel.getMyClass(new ResponseObserver<List<UserClass>>() {
            @Override
            public void onSuccess(List<UserClass> classListModel) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                // The whole list replaces the adapter data, because there is no paging to append
                // to.
                classAdapter.setClassData(classListModel);
                binding.rvLearn.setEmptyText("暂无班级");
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                binding.rvLearn.finishLoadData(true);
                showErrorView(error.getErrorCode(), view -> {
                    // Retrying shows the progress bar itself, because the refresh layout is not
                    // driving this request.
                    showProgressBar();
                    getMyClass();
                });
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3222) {
            // A 3222 event triggers a full reload of the class list.
            getMyClass();
        }
    }
}
