/*
 * Shows the user's course list for one course type taken from the fragment arguments, and opens
 * playback when a course is tapped. The list is refetched on every resume and on pull-to-refresh,
 * and the isLoading flag keeps requests from overlapping. Each successful list is cached in shared
 * preferences under a key that includes the type. If a request fails before any success, the
 * cached list is shown if there is one; otherwise the error view appears with a retry. Tapping an
 * item first fetches the courseware detail, then hands it to CourseUtil to open the player.
 */
package com.syremex.conscience.study;

import android.os.Bundle;
import android.view.View;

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
import com.syremex.conscience.study.adapter.MyCourseAdapter;
import com.syremex.conscience.study.fragmentviewmodel.StudyViewModel;

import java.util.List;

public class CourseFragment extends BaseFragment<FragmentMyCourseTabBinding, StudyViewModel> {
    private MyCourseAdapter adapter;
    /**
     * Read from the arguments in onViewCreated. It selects the query in getMyCourseInfo, the cache
     * key and the empty-list text.
     */
    private int type;
    private MyCourseAdapter.IOpenLive iOpenLive;
    /**
     * Set by loadData and cleared in both result callbacks, so only one course-list request is in
     * flight at a time.
     */
    private boolean isLoading = false;
    /**
     * Set on the first successful load. After that, failures keep the list on screen and skip the
     * cache and the error view.
     */
    private boolean isLoaded = false;

    /**
     * The type is stored in the arguments rather than a field, so Android can restore it when it
     * recreates the fragment.
     */
    public static CourseFragment newInstance(int type) {
        CourseFragment fragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected StudyViewModel createFragmentViewModel() {
        return new StudyViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course_tab;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = getArguments().getInt("type");
        initUI();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume. If a refresh is still pending, loadData returns without
        // sending a second request.
        loadData(true);
    }

    private void initUI() {
        iOpenLive = new MyCourseAdapter.IOpenLive() {
            @Override
            public void openLive(MyCourseBean bean) {
                // The timetable id is passed as relId and later reaches the player together with
                // the fetched detail.
                getCourseWareDetail(bean.getCourseId() ,bean.getCourseTimetableId());
            }
        };
        adapter = new MyCourseAdapter(getContext(), type);

        adapter.set(iOpenLive);
        binding.rvCourse.setAdapter(adapter);
        binding.rvCourse.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // A refresh skips the progress bar. loadMore does nothing because load-more is
                // turned off below, so the whole list comes from one request.
                loadData(false);
            }

            @Override
            public void loadMore(int pageIndex) {
            }
        });

        binding.rvCourse.getRefreshLayout().setEnableLoadMore(false);
    }

    /**
     * Fetching the detail before opening the player means a failure only shows a toast with the
     * server message and the user stays on the list.
     */
    private void getCourseWareDetail(int courseId, int relId) {
        showProgressBar();
        viewModel.getCourseWareDetail(courseId, relId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                hideBaseFrameView();
                CourseUtil.toPlayAct(getContext(), relId, courseWareDetail);
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    private void loadData(boolean needShowProgress) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (needShowProgress) {
            showProgressBar();
        }
        loadCourseData();
    }

    private void loadCourseData() {
        viewModel.getMyCourseInfo(type, new ResponseObserver<List<MyCourseBean>>() {
            @Override
            public void onSuccess(List<MyCourseBean> courseBeans) {
                isLoaded = true;
                isLoading = false;
                hideProgressBar();
                adapter.replace(courseBeans);
                binding.rvCourse.getRefreshLayout().finishRefresh();
                // One cache entry per type; for example, type 1 is stored under
                // "MyCourseFragment_1", so tabs never overwrite each other.
                SharedPreUtil.putString("MyCourseFragment_" + type,
                        com.alibaba.fastjson.JSON.toJSONString(courseBeans));
                // Type 1 gets its own empty-state text; every other type shares the second text.
                binding.rvCourse.setEmptyText(type == 1 ? "暂无学习会" : "暂无任何课程",150);
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                binding.rvCourse.getRefreshLayout().finishRefresh();
                isLoading = false;
                if (isLoaded) {
                    return;
                }
                // fall back to the cached list before showing the error view
                String data = SharedPreUtil.getString("MyCourseFragment_" + type, null);
                // An empty cache, or one that fastjson parses to null, falls through to the error
                // view.
                if (!StringUtils.isEmpty(data)) {
                    List<MyCourseBean> bannerInfoBeans =
                            com.alibaba.fastjson.JSON.parseArray(data, MyCourseBean.class);
                    if (bannerInfoBeans != null) {
                        adapter.replace(bannerInfoBeans);
                        return;
                    }
                }
                showErrorView(error.getErrorCode(), view -> {
                    hideErrorView();
                    // Retrying shows the progress bar again because it passes true.
                    loadData(true);
                });
            }
        });
    }
}
