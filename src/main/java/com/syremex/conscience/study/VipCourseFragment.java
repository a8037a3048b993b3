/*
 * Shows a VIP course list in a refreshable list, and opens playback when an entry is tapped.
 * initUI builds the adapter and wires pull-to-refresh. loadData uses isLoading to block
 * overlapping requests, then calls loadMyVipCourse, whose observer fills the adapter and writes
 * the list as JSON to shared preferences. If a request fails before any load has succeeded, that
 * cached JSON is shown instead; the error view with a retry appears only when there is no usable
 * cache. Tapping an entry first fetches the courseware detail and then starts the player with it.
 */
package com.syremex.conscience.study;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.home.MyCourseBean;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FragmentMyCourseTabBinding;
import com.syremex.conscience.study.adapter.VipCourseAdapter;
import com.syremex.conscience.study.fragmentviewmodel.StudyViewModel;

import java.util.List;

public class VipCourseFragment extends BaseFragment<FragmentMyCourseTabBinding, StudyViewModel> {

    /**
     * Set while a request is in flight and cleared in onSuccess, onComplete and onFail, so a later
     * load can start.
     */
    private boolean isLoading;
    /**
     * Set by the first successful load and never reset. After that, onResume stops reloading, and
     * a later failure keeps the current list instead of falling back to the cache.
     */
    private boolean isLoaded;
    private VipCourseAdapter adapter;
    private VipCourseAdapter.IOpenLive iOpenLive;

    public VipCourseFragment() {
        isLoading = false;
        isLoaded = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course_tab;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected StudyViewModel createFragmentViewModel() {
        return new StudyViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    /**
     * Loads only until one request has succeeded. If the adapter is missing, the UI is built and a
     * load is started; the following !isLoaded call then returns at once because isLoading is
     * already true.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter == null) {
            initUI();
            loadData(true);
        }
        if (!isLoaded) {
            loadData(true);
        }
    }

    private void initUI() {
        // skuId is dropped; only courseId and relId are passed on to the courseware request.
        iOpenLive = (skuId, courseId, relId) -> getCourseWareDetail(courseId, relId);
        adapter = new VipCourseAdapter(getContext());
        adapter.set(iOpenLive);
        binding.rvCourse.setAdapter(adapter);
        binding.rvCourse.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int position) {
                loadData(false);
            }

            @Override
            public void loadMore(int position) {
                loadData(false);
            }

        });

        // Load-more is switched off, so reloads from the list itself come from pull-to-refresh.
        binding.rvCourse.getRefreshLayout().setEnableLoadMore(false);
    }
    /**
     * The player starts only after the detail arrives, and relId is passed along with it. A
     * failure shows the server message as a toast and opens nothing.
     */
    private void getCourseWareDetail(int courseId, int relId) {
        viewModel.getCourseWareDetail(courseId, relId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                CourseUtil.toPlayAct(getContext(), relId, courseWareDetail);
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }
    /**
     * Returns without doing anything while another request is running. needLoading is true from
     * onResume and retry, which show the progress bar; refresh and load-more pass false.
     */
    private void loadData(boolean needLoading) {
        if (isLoading) return;
        isLoading = true;
        if (needLoading) {
            showProgressBar();
        }
        loadMyVipCourse();
    }

    private void loadMyVipCourse() {
        viewModel.getMyVipCourseInfo(new ResponseObserver<List<MyCourseBean>>() {
            @Override
            public void onSuccess(List<MyCourseBean> myCourseBeans) {
                isLoaded = true;
                isLoading = false;
                hideProgressBar();
                adapter.replace(myCourseBeans);

                // This cached copy is what onFail reads back when no load has succeeded yet.
                SharedPreUtil.putString("MyVipCourseFragment", JSON.toJSONString(myCourseBeans));

                binding.rvCourse.setEmptyText("暂无任何课程", 150);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideProgressBar();
                binding.rvCourse.getRefreshLayout().finishRefresh();
                isLoading = false;
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                binding.rvCourse.getRefreshLayout().finishRefresh();
                isLoading = false;
                // Once a load has succeeded, a failed refresh leaves the current list untouched.
                if (isLoaded) return;
                String string = SharedPreUtil.getString("MyVipCourseFragment", null);
                if (!StringUtils.isEmpty(string)) {
                    List<MyCourseBean> myCourseBeans = JSON.parseArray(string, MyCourseBean.class);
                    // An empty or absent cache, or a parse that yields null, falls through to the
                    // error view.
                    if (myCourseBeans != null) {
                        adapter.replace(myCourseBeans);
                        return;
                    }
                }
                // Retry hides the error view and reloads with the progress bar shown.
                showErrorView(rxError.getErrorCode(), v -> {
                    hideErrorView();
                    loadData(true);
                });
            }
        });
    }

}
