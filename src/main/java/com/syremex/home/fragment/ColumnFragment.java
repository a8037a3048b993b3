/*
 * Lists the courses of one column, whose id comes from the "id" argument, in a RefreshRecyclerView
 * with load-more turned off. The first resume builds the adapter and refresh callbacks in initUI
 * and then loads page 0. loadData uses isLoading to drop calls while a request is running. The
 * success callback replaces the adapter contents, and onComplete and onFail also reset isLoading
 * so that later loads can run. Tapping a live entry requests its courseware details and opens the
 * player with the entry's relId.
 */
package com.syremex.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.home.AllCourseBean;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.R;
import com.syremex.home.adapter.ColumnAdapter;
import com.syremex.home.databinding.FragmentColumnBinding;
import com.syremex.home.fragmentviewmodel.AllCourseModel;

public class ColumnFragment extends BaseFragment<FragmentColumnBinding, AllCourseModel> {

    private ColumnAdapter adapter;
    private ColumnAdapter.IOpenLive iOpenLive;
    /**
     * Set by loadData and reset in each response callback; while true, new loads are ignored.
     */
    private boolean isLoading = false;
    private int columnId = 0;
    private boolean isLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected AllCourseModel createFragmentViewModel() {
        return new AllCourseModel(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume both loadData(0) calls run, but the second sees isLoading set and
        // returns at once.
        if (adapter == null) {
            initUI();
            loadData(0);

        }
        if (!isLoaded) {
            loadData(0);
        }

    }

    private void initUI() {
        LogUtils.e("testFrg", "------init ColumnFragment");
        // Requires an "id" argument; missing arguments or a missing key would throw here when
        // unboxing to int.
        columnId = (int) getArguments().get("id");
        adapter = new ColumnAdapter(getContext());
        adapter.set(iOpenLive = new ColumnAdapter.IOpenLive() {
            @Override
            public void openLive(int courseId, int relId) {
                getCourseWareDetail(courseId, relId);
            }
        });
        binding.rvColumn.setEmptyText("暂无任何课程", 150);
        binding.rvColumn.setAdapter(adapter);
        // Refresh empties the adapter before loading the requested page, while loadMore keeps the
        // current rows.
        binding.rvColumn.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                //清空数据
                adapter.clear();
                loadData(page);
            }

            @Override
            public void loadMore(int page) {
                loadData(page);
            }
        });
        // With load-more turned off, only refresh triggers paging.
        binding.rvColumn.getRefreshLayout().setEnableLoadMore(false);
    }

    private void loadData(int page) {
        // Ignores the call while a request is running, so overlapping loads cannot fill the list
        // twice.
        if (isLoading) return;
        isLoading = true;
        showProgressBar();
        loadCourseData(page);
    }

    /**
     * 加载课程
     */
    private void loadCourseData(int page) {
        // Requests the given page for this column, passing 1000 as the third argument.
        viewModel.getAllCourseInfo(columnId, page, 1000, new ResponseObserver<AllCourseBean>() {
            @Override
            public void onSuccess(AllCourseBean allCourseBean) {
                isLoaded = true;
                isLoading = false;
                hideProgressBar();
                // The adapter is cleared before it is filled, so each response replaces what was
                // there.
                adapter.clear();
                adapter.setData(allCourseBean.getRecords());
                adapter.appendNoNotify(allCourseBean.getRecords());
                if (binding.rvColumn != null)
                    binding.rvColumn.finishLoadData(true, allCourseBean.getRecords().isEmpty());
            }

            @Override
            public void onComplete() {
                // Clears the progress bar and loading flag on completion, in addition to
                // onSuccess.
                super.onComplete();
                hideProgressBar();
                isLoading = false;
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                isLoading = false;
                // On failure an error view is shown whose click reloads from page 0.
                showErrorView(rxError.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideErrorView();
                        showProgressBar();
                        loadData(0);
                    }
                });
            }
        });

    }

    /**
     * 获取课程回放
     */
    private void getCourseWareDetail(final int courseId,final int relId) {
        showProgressBar();
        // relId is passed on to the player together with the returned details.
        viewModel.getCourseWareDetail(courseId, relId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                hideProgressBar();
                CourseUtil.toPlayAct(getContext(), relId, courseWareDetail);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(getContext(), rxError.getMes());

            }
        });

    }


}
