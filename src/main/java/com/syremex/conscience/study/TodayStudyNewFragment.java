/*
 * Fragment for a day's study page with four lists: today's courses, today's meetings, recent study
 * and meeting study, all inside one pull-to-refresh container. On resume, on pull-to-refresh and
 * on error retry, loadTodayStudyData calls getToday for the first two lists and then sends two
 * more requests. Each successful callback sets its section's visibility, fills its adapter, ends
 * the refresh and, on API 24 and up, completes one of four shared CompletableFutures.
 * dataIsEmptyOrNot waits on all four futures and then shows the empty view if the three course
 * adapters are all empty. Tapping an item loads courseware details before opening playback, or
 * routes to homework based on sale crowd and work status.
 */
package com.syremex.conscience.study;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ClassGroupInfo;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.home.Learning;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.home.RecentStudyCourse;
import com.syremex.base.model.home.TodayStudy;
import com.syremex.base.utils.CourseCalendarDataItem;
import com.syremex.base.utils.CourseCalendarHelper;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.PendantHelper;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FragmentTodayStudyNewBinding;
import com.syremex.conscience.home.readroom.fragment.TrtcMeetingFragment;
import com.syremex.conscience.study.adapter.MeetingStudyAdapter;
import com.syremex.conscience.study.adapter.RecentStudyNewAdapter;
import com.syremex.conscience.study.adapter.TodayCourseAdapter;
import com.syremex.conscience.study.adapter.TodayMeetingAdapter;
import com.syremex.conscience.study.fragmentviewmodel.StudyViewModel;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TodayStudyNewFragment extends BaseFragment<FragmentTodayStudyNewBinding, StudyViewModel> {
    protected PendantHelper pendantHelper;
    RecentStudyNewAdapter adapter;
    TodayCourseAdapter todayCourseAdapter;
    MeetingStudyAdapter meetingStudyAdapter;
    /**
     * Set once from network time when the fragment is created. Calendar clicks overwrite it, and
     * loadTodayStudyData never resets it, so later refreshes keep the chosen day.
     */
    private String searchDate = StringUtils.formatDate(NetWorkUtil.getNetTime(), "yyyy-MM-dd");
    private TodayMeetingAdapter todayMeetingAdapter;
    /**
     * One future per request: future1 today's courses, future2 recent study, future3 meeting
     * study, future4 today's meetings. They exist only on API 24 and up, and every use sits behind
     * the same version check. Only success callbacks complete them, so after any failure allOf
     * stays pending and the empty view is not shown.
     */
    CompletableFuture<Void> future1, future2, future3, future4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_study_new;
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four are created up front so that allOf always gets non-null futures, even when
        // getToday runs alone and replaces only future1 and future4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //jdk8才能使用
            future1 = new CompletableFuture<>();
            future2 = new CompletableFuture<>();
            future3 = new CompletableFuture<>();
            future4 = new CompletableFuture<>();
        }
        binding.llManage.setOnClickListener(v -> WebViewActivity.open(context, "file:///android_asset/dist/index.html#/studyPlanManage"));
        initUI();


    }

    private void initCalendar() {
        CourseCalendarHelper courseCalendarHelper = new CourseCalendarHelper(context);
        binding.flCalendarParent.addView(courseCalendarHelper.getCalendarView());
        courseCalendarHelper
                .setClickListener(new Function1<CourseCalendarDataItem, Unit>() {
                    @Override
                    public Unit invoke(CourseCalendarDataItem courseCalendarDataItem) {
                        // Builds the request date from the tapped cell: month 3 and day 5 become
                        // "03" and "05", and the year is not padded. The month is used as given,
                        // so it must already be 1-based to match the yyyy-MM-dd format used for
                        // the first value.
                        searchDate = String.format("%d-%02d-%02d", courseCalendarDataItem.getYear(), courseCalendarDataItem.getMonth(), courseCalendarDataItem.getDay());
                        // Reloads only today's courses and today's meetings; the recent and
                        // meeting-study lists keep their current data.
                        getToday();
                        return null;
                    }
                });
    }

    /**
     * Builds the four adapters and their click handlers, fonts, layout managers and refresh
     * listener. onResume calls this again if any of three adapters is null, so it must be safe to
     * run more than once.
     */
    private void initUI() {
        adapter = new RecentStudyNewAdapter(context);
        adapter.setLearnClickListener(new RecentStudyNewAdapter.LearnClickListener() {
            @Override
            public void itemClick(RecentStudyCourse item) {
                getCourseWareDetail(item.getCourseId(), item.getCourseTimetableId());
            }

            @Override
            public void doHomeWork(RecentStudyCourse item) {

            }
        });
        todayCourseAdapter = new TodayCourseAdapter(context);
        todayCourseAdapter.setLearnClickListener(new TodayCourseAdapter.LearnClickListener() {
            @Override
            public void doStudy(TodayStudy item) {
                getCourseWareDetail(item.getCourseId(), item.getCourseTimetableId());
            }

            @Override
            public void doHomeWork(TodayStudy item) {
                getUserRole(item);
            }

            @Override
            public void doLive(TodayStudy item) {
                getCourseWareDetail(item.getCourseId(), item.getCourseTimetableId());
            }
        });
        todayMeetingAdapter = new TodayMeetingAdapter(context);
        // Meeting taps join the call directly, with no detail request first.
        todayMeetingAdapter.setOnMeetingClickListener(meetingInfo -> TrtcMeetingFragment.joinTrtc(getContext(),meetingInfo));
        meetingStudyAdapter = new MeetingStudyAdapter(context);
        // Meeting-study taps use the same courseware path as course and recent-study taps.
        meetingStudyAdapter.setLearnClickListener(item -> getCourseWareDetail(item.getCourseId(), item.getCourseTimetableId()));

        binding.tvRecentStudy.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
        binding.tvRecentStudy.setIncludeFontPadding(false);
        binding.tvTodayStudy.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
        binding.tvTodayStudy.setIncludeFontPadding(false);
        // 最近学习
        binding.rvRecent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvRecent.setAdapter(adapter);
        // 今日会议
        binding.rvTodayMeeting.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvTodayMeeting.setAdapter(todayMeetingAdapter);
        // 今日学习
        binding.rvToday.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvToday.setAdapter(todayCourseAdapter);
        // 会议学习
        binding.rvMeeting.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvMeeting.setAdapter(meetingStudyAdapter);
        binding.rvLearning.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadTodayStudyData();
            }
        });
        // Only pull-to-refresh is used; a load-more gesture would have no handler.
        binding.rvLearning.setEnableLoadMore(false);
    }

    /**
     * 作业和测试
     */
    private void getUserRole(TodayStudy item) {
        // Sale crowd 1 has three paths. Work status 0 shows a locked toast. Status 1 when the work
        // is not today's opens the make-up homework screen with isMakeUpWork true. Anything else
        // fetches the class group and opens the homework list. Any other sale crowd fetches the
        // enterprise class detail instead.
        if (item.getSaleCrowd() == 1) {
            if (item.getUserWorkStatus()==0){
                ToastUtil.showToast(context,"作业未解锁");
            }else if (item.getUserWorkStatus()==1&&!item.isTodayWork()){
                ARouter.getInstance().build("/course/main/activity/MakeUpHwAct")
                        .withInt("courseId", item.getCourseId())
                        .withInt("courseTimeTableId", item.getCourseTimetableId())
                        .withBoolean("isMakeUpWork", true).navigation();

            }else {
                // The progress view is hidden in both callbacks below, so it never stays up after
                // the request ends.
                showProgressBar();
                viewModel.mySimpleClassesDetail(item.getCourseId(), new ResponseObserver<ClassGroupInfo>() {
                    @Override
                    public void onSuccess(ClassGroupInfo classGroupInfo) {
                        hideBaseFrameView();
                        // The class name comes from the fetched group; goods, timetable and course
                        // ids come from the tapped item.
                        RepositoryFactory.getLoginContext(context).toHomeWorkListAct(
                                classGroupInfo.getClassesName(), // 名称
                                item.getGoodsId(),//商品id
                                item.getCourseTimetableId(),
                                0, item.getCourseId(),
                                item.getCourseTitle(),
                                0);
                    }

                    @Override
                    public void onFail(RxError e) {
                        hideBaseFrameView();
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
            }
        } else {
            // In this branch the course id passed on comes from the response, not from the item,
            // and the title is an empty string.
            viewModel.getClassDetail(item.getCourseId(), new ResponseObserver<EnterPriseClassInfoModel>() {
                @Override
                public void onSuccess(EnterPriseClassInfoModel data) {
                    hideBaseFrameView();
                    RepositoryFactory.getLoginContext(context).toHomeWorkListAct(data.getClassesName(),// 名称
                            item.getGoodsId(),//商品id
                            item.getCourseTimetableId(),
                            0, data.getCourseId(), "");
                }

                @Override
                public void onFail(RxError e) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, e.getMes());
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the adapters only if they are missing, but reloads every time, so each return
        // to this fragment refetches every section.
        if (adapter == null || todayCourseAdapter == null || meetingStudyAdapter == null) {
            initUI();
        }
        loadTodayStudyData();
        LogUtils.d("debug_frg_visi","onResume");


    }


    /**
     * 跳转播放
     */
    private void getCourseWareDetail(int courseId, int timetableId) {
        // Shared by the recent, today-course (study and live) and meeting-study taps. The progress
        // view stays up until the detail arrives or fails, and the timetable id from the tap is
        // passed through to playback.
        showProgressBar();
        viewModel.getCourseWareDetail(courseId, timetableId, new ResponseObserver<CourseWareDetail>() {

            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                hideBaseFrameView();
                CourseUtil.toPlayAct(getContext(), timetableId, courseWareDetail);
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    private void getToday() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only the two futures for the requests sent here are replaced. When getToday runs
            // alone, future2 and future3 keep their old state, usually already complete, so the
            // emptiness check waits only on these two.
            future1 = new CompletableFuture<>();
            future4 = new CompletableFuture<>();
        }
        // 今日学习
        viewModel.todayStudy(searchDate, new ResponseObserver<List<TodayStudy>>() {
            @Override
            public void onSuccess(List<TodayStudy> sevenDaysLearningBeans) {
                hideBaseFrameView();
                // An empty result hides the whole today section rather than showing an empty list.
                if (!sevenDaysLearningBeans.isEmpty()) {
                    binding.llTodayStudy.setVisibility(View.VISIBLE);
                } else {
                    binding.llTodayStudy.setVisibility(View.GONE);
                }
                todayCourseAdapter.replace(sevenDaysLearningBeans);
                // Every request calls finishRefresh, so the first one to return ends the refresh
                // spinner.
                binding.rvLearning.finishRefresh();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    future1.complete(null);
                }
            }

            @Override
            public void onFail(RxError e) {
                binding.rvLearning.finishRefresh();
                // Retry reruns the full load, not just this request, and its future is left
                // incomplete.
                showErrorView(e.getErrorCode(), v -> loadTodayStudyData());
            }
        });
        // 今日会议
        viewModel.queryMeetingTodayAppStudy(new ResponseObserver<List<MeetingInfo>>() {

            // The work is done in this override, which also accepts a null list; the plain
            // onSuccess below is left empty.
            @Override
            public boolean onSuccessEnableNull(List<MeetingInfo> sevenDaysLearningBeans) {
                hideBaseFrameView();
                if (sevenDaysLearningBeans != null && !sevenDaysLearningBeans.isEmpty()) {
                    binding.rvTodayMeeting.setVisibility(View.VISIBLE);
                } else {
                    binding.rvTodayMeeting.setVisibility(View.GONE);
                }

                todayMeetingAdapter.replace(sevenDaysLearningBeans);
                binding.rvLearning.finishRefresh();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    future4.complete(null);
                }
                return true;
            }

            @Override
            public void onFail(RxError e) {
                binding.rvLearning.finishRefresh();
                showErrorView(e.getErrorCode(), v -> loadTodayStudyData());
            }

            @Override
            public void onSuccess(List<MeetingInfo> meetingInfos) {

            }
        });
        // Called right after the requests are sent. It does not block; it registers a callback
        // that runs once the futures complete.
        dataIsEmptyOrNot();
    }


    /**
     * 加载今日学习信息
     */
    private void loadTodayStudyData() {
        // The pendant is refreshed on every load, before any list request is sent.
        initPendantHelper();
        getToday();
        // 最近学习
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getToday has already run its own emptiness check against the previous future2 and
            // future3. These new futures are picked up by the second dataIsEmptyOrNot call at the
            // end.
            future2 = new CompletableFuture<>();
        }
        viewModel.recentStudyCourse(new ResponseObserver<List<RecentStudyCourse>>() {
            @Override
            public void onSuccess(List<RecentStudyCourse> recentStudyCourseList) {
                hideBaseFrameView();
                if (recentStudyCourseList != null && !recentStudyCourseList.isEmpty()) {
                    binding.llRecentStudy.setVisibility(View.VISIBLE);
                } else {
                    binding.llRecentStudy.setVisibility(View.GONE);
                }
                adapter.setRecentLearnData(recentStudyCourseList);
                binding.rvLearning.finishRefresh();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    future2.complete(null);
                }
            }

            @Override
            public void onFail(RxError e) {
                binding.rvLearning.finishRefresh();
                showErrorView(e.getErrorCode(), v -> loadTodayStudyData());
            }
        });

        // 会议学习
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            future3 = new CompletableFuture<>();
        }
        viewModel.getTodayStudyInfo(new ResponseObserver<Learning>() {
            @Override
            public void onSuccess(Learning meetingStudyBean) {
                hideBaseFrameView();
                // The bean is checked for null, but its meeting-study list is used directly.
                if (meetingStudyBean != null && !meetingStudyBean.getMeetingStudy().isEmpty()) {
                    binding.llMeetingStudy.setVisibility(View.VISIBLE);
                    meetingStudyAdapter.replace(meetingStudyBean.getMeetingStudy());
                } else {
                    binding.llMeetingStudy.setVisibility(View.GONE);
                    // Clearing on empty matters: stale items would keep the section's item count
                    // above zero and block the empty view.
                    meetingStudyAdapter.clear();
                }
                binding.rvLearning.finishRefresh();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    future3.complete(null);
                }
            }

            @Override
            public void onFail(RxError e) {
                binding.rvLearning.finishRefresh();
                showErrorView(e.getErrorCode(), v -> loadTodayStudyData());
            }
        });
        // This call waits on all four futures of this load: the new future1 and future4 from
        // getToday and the new future2 and future3.
        dataIsEmptyOrNot();
    }

    /**
     * 判断统计数据是否为空
     */
    private void dataIsEmptyOrNot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //jdk8才能使用
            // whenCompleteAsync runs on a background pool, so the adapter check is posted to the
            // UI thread. In the code shown, futures only complete normally, so e is null whenever
            // this runs.
            CompletableFuture.allOf(future1, future2, future3, future4).whenCompleteAsync((__, e) -> {
                if (e == null) {// 全部请求成功完成
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only three adapters are counted, so a day that has meetings but no
                            // courses or study items still shows the empty view.
                            if (adapter.getItemCount() == 0 && todayCourseAdapter.getItemCount() == 0 && meetingStudyAdapter.getItemCount() == 0) {
                                showEmptyView();
                            }
                        }
                    });
                }
            });
        }
    }

    private void initPendantHelper() {
        // Created lazily once and tied to the pendant view and this fragment's view model; later
        // loads reuse it.
        if (pendantHelper == null) {
            pendantHelper = new PendantHelper(context, binding.viewPendant, viewModel);
        }
        pendantHelper.getLivePendant(0, 0, 16, 0);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the pendant animation once the view is gone.
        binding.viewPendant.stopAnimation();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event code 3017 reloads only the two today sections, using the current searchDate.
        if (event.getCode() == 3017){
            getToday();
        }
    }
}
