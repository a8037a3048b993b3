/*
 * Shows the courses for the "id" passed in the fragment arguments as one list, fetched in a single
 * request of up to 1000 records, with pull-to-refresh reloading it and load-more turned off.
 * initUI builds the adapter and wires the list, loadData guards against overlapping requests with
 * isLoading, and loadCourseData fills the adapter from the view model's reply. Tapping an entry
 * comes back through the adapter's IOpenLive callback, which fetches the courseware detail and
 * opens the player with it.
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
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.R;
import com.syremex.home.adapter.CourseAdapter;
import com.syremex.home.databinding.FragmentCourseBinding;
import com.syremex.home.fragmentviewmodel.AllCourseModel;

public class CourseFragment extends BaseFragment<FragmentCourseBinding, AllCourseModel> {

    private CourseAdapter adapter;
    /**
     * True from the start of a request until a success, complete or fail callback clears it; while
     * true, loadData ignores further calls.
     */
    private boolean isLoading = false;
    private int id;
    /**
     * Set only after a successful load, so onResume keeps retrying page 0 until one request has
     * succeeded.
     */
    private boolean isLoaded = false;
    private CourseAdapter.IOpenLive iOpenLive;

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected AllCourseModel createFragmentViewModel() {
        return new AllCourseModel(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the adapter is null here, initUI runs and the first loadData sets isLoading, so the
        // loadData call just below returns early instead of starting a second request.
        if (adapter == null) {
            initUI();
            loadData(0);
        }

        if (!isLoaded) {
            loadData(0);
        }
    }

    private void initUI() {
        // Requires the arguments to hold an Integer under "id"; missing arguments or a missing key
        // make this line throw.
        id = (int) getArguments().get("id");
        adapter = new CourseAdapter(getContext());
        iOpenLive = new CourseAdapter.IOpenLive() {
            @Override
            public void openLive(int courId, int relId) {
                getCourseWareDetail(courId, relId);
            }
        };
        adapter.set(iOpenLive);
        binding.rvCourse.setEmptyText("暂无任何课程", 150);
        binding.rvCourse.setAdapter(adapter);
        binding.rvCourse.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int mode) {
                // Refresh empties the adapter before reloading so the list is rebuilt from the new
                // reply.
                adapter.clear();
                loadData(mode);
            }

            @Override
            public void loadMore(int pageIndex) {
                loadData(pageIndex);
            }
        });

        // The whole list comes from one request of up to 1000 records, so only pull-to-refresh and
        // onResume start loads.
        binding.rvCourse.getRefreshLayout().setEnableLoadMore(false);
    }

    private void loadData(int index) {
        if (isLoading) {
            return;
        }
        isLoading = true;

        showProgressBar();
        loadCourseData(index);
    }

    private void loadCourseData(int index) {
        // Asks for page "index" of the course list for this id with a page size of 1000.
        viewModel.getAllCourseInfo(id, index, 1000, new ResponseObserver<AllCourseBean>() {

            @Override
            public void onSuccess(AllCourseBean result) {
                isLoaded = true;
                isLoading = false;
                hideProgressBar();
                adapter.clear();
                adapter.setData(result.getRecords());
                adapter.appendNoNotify(result.getRecords());

                if (binding.rvCourse != null) {
                    // Reports whether the returned record list was empty, which the list widget
                    // receives alongside the finished-loading signal.
                    binding.rvCourse.finishLoadData(true, result.getRecords().isEmpty());
                }
            }

            @Override
            public void onComplete() {
                // Also clears isLoading and hides the progress bar here, so the guard is reset
                // whichever terminal callback the observer receives.
                super.onComplete();
                hideProgressBar();
                isLoading = false;
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                isLoading = false;
                showErrorView(error.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideErrorView();
                        showProgressBar();
                        // The retry always reloads from page 0, whatever page failed.
                        loadData(0);
                    }
                });
            }
        });
    }

    /**
     * The relId received here is passed to the player together with the fetched detail; on failure
     * only a toast with the error message is shown.
     */
    private void getCourseWareDetail(int courseId, int relId) {
        showProgressBar();
        viewModel.getCourseWareDetail(courseId, relId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail result) {
                hideProgressBar();
                CourseUtil.toPlayAct(getContext(), relId, result);
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(getContext(), error.getMes());
            }
        });
    }
}
