/*
 * Shows a refreshable list of the user's study items, grouped under header rows, and opens either
 * playback or a homework list when an item is tapped. Each load asks the view model for today's
 * study data, then flattens today's, meeting and recent items into one list with a header row
 * before each non-empty group. The list is saved as JSON in shared preferences, so a failed load
 * before any success can show the last saved list instead of an error view. Loads run on every
 * resume and on pull to refresh, with a flag that drops a request while one is in flight.
 */
package com.syremex.conscience.study;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.ClassGroupInfo;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.home.Learning;
import com.syremex.base.model.home.TodayStudy;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PendantHelper;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FragmentTodayStudyBinding;
import com.syremex.conscience.study.adapter.TodayStudyAdapter;
import com.syremex.conscience.study.fragmentviewmodel.StudyViewModel;

import java.util.ArrayList;
import java.util.List;

public class TodayStudyFragment extends BaseFragment<FragmentTodayStudyBinding, StudyViewModel> {

    /**
     * Created in initUI from onViewCreated; onResume recreates it if it is still null.
     */
    private TodayStudyAdapter adapter;
    protected PendantHelper pendantHelper;
    /**
     * Set by loadData and cleared in both callbacks, so a pull to refresh during a running load is
     * dropped and its indicator is finished by the running load's callback.
     */
    private boolean isLoading = false;
    /**
     * Becomes true after the first successful load and stays true, which turns off the cached-list
     * fallback on later failures.
     */
    private boolean isLoaded = false;

    @Override
    protected StudyViewModel createFragmentViewModel() {
        return new StudyViewModel(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        adapter = new TodayStudyAdapter(context);

        adapter.setLearnClickListener(new TodayStudyAdapter.LearnClickListener() {
            @Override
            public void itemClick(TodayStudy learn) {
                getCourseWareDetail(learn);

            }

            @Override
            public void doHomeWork(TodayStudy learn) {
                getUserRole(learn);
            }
        });

        binding.rvLearning.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int position) {
                // Pull to refresh passes false, so no "study" progress frame is shown over the
                // list.
                loadData(false);
            }

            @Override
            public void loadMore(int position) {

            }
        });
        // Load more is disabled and its callback is empty; the whole list comes from a single
        // request.
        binding.rvLearning.getRefreshLayout().setEnableLoadMore(false);
        binding.rvLearning.setAdapter(adapter);
    }

    private void getUserRole(TodayStudy learn) {
        // Items whose saleCrowd is not 1 take the class-detail route and pass the returned class's
        // course id with an empty title; saleCrowd 1 uses the simple class detail and passes the
        // item's own course id and title.
        if (learn.getSaleCrowd() != 1) {
            viewModel.getClassDetail(learn.getCourseId(), new ResponseObserver<EnterPriseClassInfoModel>() {
                @Override
                public void onSuccess(EnterPriseClassInfoModel enterPriseClassInfoModel) {
                    hideBaseFrameView();
                    RepositoryFactory.getLoginContext(context)
                            .toHomeWorkListAct(enterPriseClassInfoModel.getClassesName(),
                                    learn.getGoodsId(),
                                    learn.getCourseTimetableId(),
                                    0, enterPriseClassInfoModel.getCourseId(), "");
                }

                @Override
                public void onFail(RxError error) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, error.getMes());
                }
            });
        } else {
            // Only this branch shows the progress bar before the request, while both branches hide
            // the frame in their callbacks.
            showProgressBar();
            viewModel.mySimpleClassesDetail(learn.getCourseId(), new ResponseObserver<ClassGroupInfo>() {
                @Override
                public void onSuccess(ClassGroupInfo roleOfClass) {
                    hideBaseFrameView();
                    RepositoryFactory.getLoginContext(context)
                            .toHomeWorkListAct(roleOfClass.getClassesName(),
                                    learn.getGoodsId(),
                                    learn.getCourseTimetableId(),
                                    0,
                                    learn.getCourseId(), learn.getCourseTitle());
                }

                @Override
                public void onFail(RxError error) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, error.getMes());
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Normally the adapter already exists from onViewCreated; this builds the UI again when it
        // does not.
        if (adapter == null) {
            initUI();
        }
        // Reloads on every resume with the progress frame, so returning to the page refreshes the
        // list.
        loadData(true);
        LogUtils.d("debug_frg_visi", "onResume");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d("debug_frg_visi", "setUserVisibleHint:" + isVisibleToUser);
    }

    private void getCourseWareDetail(TodayStudy todayStudy) {
        showProgressBar();
        viewModel.getCourseWareDetail(todayStudy.getCourseId(), todayStudy.getCourseTimetableId(),
                new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail courseWareDetail) {
                        hideBaseFrameView();
                        CourseUtil.toPlayAct(getContext(), todayStudy.getCourseTimetableId(), courseWareDetail);
                    }

                    @Override
                    public void onFail(RxError error) {
                        hideBaseFrameView();
                        ToastUtil.showToast(context, error.getMes());
                    }
                });
    }

    private void loadData(boolean isFrame) {

        // A second call while a request is pending returns at once rather than starting a parallel
        // request.
        if (isLoading) {
            return;
        }

        isLoading = true;
        loadTodayStudyData(isFrame);
    }

    /**
     * 获取今日学习
     */
    private void loadTodayStudyData(boolean isFrame) {
        initPendantHelper();
        // The "study" key pairs with hideBaseFrameView("study") in both callbacks.
        if (isFrame) {
            showProgressBar("study");
        }
        viewModel.getTodayStudyInfo(new ResponseObserver<Learning>() {
            @Override
            public void onSuccess(Learning learnings) {
                isLoaded = true;
                isLoading = false;
                hideBaseFrameView("study");
                if (learnings != null) {
                    List<TodayStudy> todayStudies = new ArrayList<>();
                    // The three lists are read with size(), so the response must supply all of
                    // them, even when empty; a null response leaves the adapter and the saved list
                    // unchanged.
                    if (learnings.getTodayStudy().size() > 0) {
                        TodayStudy todayStudy = new TodayStudy();
                        todayStudy.setFloorName("今日学习");
                        todayStudies.add(todayStudy);
                        todayStudies.addAll(learnings.getTodayStudy());
                    }
                    // Example: 2 today items, 1 meeting item and no recent ones give 5 rows:
                    // header, 2 items, a header with localType 1, then the meeting item also set
                    // to localType 1.
                    if (learnings.getMeetingStudy().size() > 0) {
                        TodayStudy todayStudy = new TodayStudy();
                        todayStudy.setFloorName("学习会");
                        todayStudy.setLocalType(1);
                        todayStudies.add(todayStudy);
                        for (TodayStudy study : learnings.getMeetingStudy()) {
                            study.setLocalType(1);
                            todayStudies.add(study);
                        }
                    }
                    // Recent items get localType 2, but this group's header keeps its default,
                    // unlike the meeting header; today items keep whatever localType they arrived
                    // with.
                    if (learnings.getRecentStudy().size() > 0) {
                        TodayStudy todayStudy = new TodayStudy();
                        todayStudy.setFloorName("最近7天学习");
                        todayStudies.add(todayStudy);
                        for (TodayStudy study : learnings.getRecentStudy()) {
                            study.setLocalType(2);
                            todayStudies.add(study);
                        }
                    }
                    adapter.setTodayLearnData(todayStudies);
                    // The flattened list, header rows included, is saved under this key and read
                    // back in onFail.
                    SharedPreUtil.putString("TodayStudyFragment", JSON.toJSONString(todayStudies));
                }
                // The empty text is set on every success, including a null response, and the
                // refresh indicator is finished.
                binding.rvLearning.setEmptyText("暂无学习内容");
                binding.rvLearning.getRefreshLayout().finishRefresh();
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView("study");
                binding.rvLearning.getRefreshLayout().finishRefresh();
                isLoading = false;
                // The saved list is only used before any success; after one, the list already on
                // screen stays and the error view is shown.
                if (!isLoaded) {

                    String json = SharedPreUtil.getString("TodayStudyFragment", null);

                    if (!StringUtils.isEmpty(json)) {
                        List<TodayStudy> studyList = JSON.parseArray(json, TodayStudy.class);

                        if (studyList != null) {
                            adapter.setTodayLearnData(studyList);
                            // Returning here skips the error view, so a readable saved list fully
                            // replaces it.
                            return;
                        }
                    }
                }

                // The retry action reloads with the progress frame, like onResume.
                showErrorView(error.getErrorCode(), view -> loadData(true));
            }
        });
    }

    private void initPendantHelper() {
        // The helper is created once per fragment instance and reused, and a pendant request is
        // made on every load.
        if (pendantHelper == null) {
            pendantHelper = new PendantHelper(context, binding.viewPendant, viewModel);
        }
        pendantHelper.getLivePendant(0, 0, 16, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pendant animation is stopped when the view is destroyed, since the binding that
        // holds it goes away with the view.
        binding.viewPendant.stopAnimation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_study;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }
}
