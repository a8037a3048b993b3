/*
 * Shows a course home screen where one RecyclerView, laid out by a VirtualLayoutManager, stacks a
 * period-course section above a paged course list. The data comes through CourseHomeFrgViewModel
 * callbacks. A pull-to-refresh clears the list and requests both the periods and the first page,
 * while load-more only requests further pages. Each success callback records whether its part came
 * back empty and posts a 3070 event; this fragment handles that event by showing the empty view
 * only when both parts are empty. A pink tab shrinks to zero width when the list's scroll state
 * changes, grows back when tapped, and starts another screen when tapped while open.
 */
package com.syremex.course;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.PeriodCourse;
import com.syremex.base.model.course.PeriodCourses;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.adapter.CourseHomeAdapter;
import com.syremex.course.adapter.PeriodCourseAdapter;
import com.syremex.course.frgviewmodel.CourseHomeFrgViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.FragmentCourseHomeBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CourseHomeFragment extends BaseFragment<FragmentCourseHomeBinding, CourseHomeFrgViewModel>
        implements CourseHomeFrgViewModel.CourseHomeFrgListener, PeriodCourseAdapter.CalendarChangeListener {


    /**
     * Grows the tab from zero back to the width read at setup; valueAnimator runs the same range
     * in reverse.
     */
    private ValueAnimator expandValueAnimator;
    private ValueAnimator valueAnimator;

    /**
     * Sent with every getPeriodList request, for refresh and load-more alike.
     */
    private int pageSize = 10;

    private PeriodCourseAdapter periodCourseAdapter;
    private CourseHomeAdapter courseHomeAdapter;

    /**
     * True when the last period response had no current period and an empty previous list; read
     * together with isEmptyCourseList.
     */
    private boolean isEmptyCurrent;
    /**
     * True when a page arrived empty while the adapter already held no courses.
     */
    private boolean isEmptyCourseList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_home;
    }

    @Override
    protected int getVariableId() {
        return BR.course;
    }

    @Override
    protected CourseHomeFrgViewModel createFragmentViewModel() {
        // The fragment fills both constructor arguments; it implements CourseHomeFrgListener,
        // whose callbacks below receive the results.
        return new CourseHomeFrgViewModel(this, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animators must exist before initListener's scroll and click handlers can use them,
        // and initRecycleview creates courseHomeAdapter, which the refresh handler clears.
        initAnimator();
        showProgressBar();
        initRecycleview();
        initListener();
        binding.rvCourseHome.start();
    }

    /**
     * Builds the animators that collapse and expand the pink tab.
     */
    private void initAnimator() {
        // Read once here, so both animators run between this width and 0 over 300 ms each.
        int width = binding.tvPink.getLayoutParams().width;
        valueAnimator = ValueAnimator.ofInt(width, 0);
        valueAnimator.setDuration(300);
        // Each frame writes the animated value into the layout params and reapplies them so the
        // tab lays out again.
        valueAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = binding.tvPink.getLayoutParams();
            layoutParams.width = (int) animation.getAnimatedValue();
            binding.tvPink.setLayoutParams(layoutParams);
        });
        expandValueAnimator = ValueAnimator.ofInt(0, width);
        expandValueAnimator.setDuration(300);
        expandValueAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = binding.tvPink.getLayoutParams();
            layoutParams.width = (int) animation.getAnimatedValue();
            binding.tvPink.setLayoutParams(layoutParams);
        });
    }

    private void initListener() {
        // collapse the pink tab when the list scrolls
        binding.rvCourseHome.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ViewGroup.LayoutParams layoutParams = binding.tvPink.getLayoutParams();
                // Skipped while either animator runs, so repeated state changes during a collapse
                // or expand don't restart it; a tab already at width 0 is left alone.
                if (!valueAnimator.isRunning() && !expandValueAnimator.isRunning()) {
                    if (layoutParams.width != 0) {
                        valueAnimator.start();
                    }
                }
            }

        });
        binding.rvCourseHome.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // Refresh starts over by emptying the course list and re-running both requests;
                // loadMore only appends the next page.
                courseHomeAdapter.clear();
                viewModel.getCurrentPeriodAndPreviousPeriod();
                viewModel.getPeriodList(pageIndex, pageSize);
            }

            @Override
            public void loadMore(int pageIndex) {
                viewModel.getPeriodList(pageIndex, pageSize);
            }
        });
        // a collapsed tab expands on click, an expanded one opens the page behind it
        binding.llPink.setOnClickListener(v -> {
            if (binding.tvPink.getLayoutParams().width == 0) {
                expandValueAnimator.start();
                // Stops a fling that is still settling; otherwise its later change to idle could
                // arrive after the expansion ends and collapse the tab again.
                if (binding.rvCourseHome.getRecyclerView().getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    binding.rvCourseHome.getRecyclerView().stopScroll();
                }
            } else {
                RepositoryFactory.getLoginContext(getContext()).
                        toUsePukActWithIntent(getContext(), null, getActivity().getIntent());
            }
        });
    }

    private void initRecycleview() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        // avoid flicker on notifyItemChanged
        ((SimpleItemAnimator) binding.rvCourseHome.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvCourseHome.getRecyclerView().setLayoutManager(virtualLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        binding.rvCourseHome.getRecyclerView().setAdapter(delegateAdapter);

        // The list order sets the section order: periods first, then the course list.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        periodCourseAdapter = new PeriodCourseAdapter(getContext(), this);
        adapters.add(periodCourseAdapter);
        // Bought courses fetch courseware with rel id 0, whose result opens the player through
        // getWareDetailSuccess; other courses open the detail page by sku id.
        courseHomeAdapter = new CourseHomeAdapter(getContext(), s -> {
            if (s.isBought()) {
                viewModel.getCourseWare(s.getCourseId(), 0);
            } else {
                CourseUtil.toCourseDetailAct(getContext(), s.getSkuId());
            }
        });
        adapters.add(courseHomeAdapter);
        delegateAdapter.setAdapters(adapters);
    }

    @Override
    public void onDestroy() {
        // The null checks cover a destroy before initAnimator ran; cancelling and removing
        // listeners stops further writes to tvPink's layout params.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
        }
        if (expandValueAnimator != null) {
            expandValueAnimator.cancel();
            expandValueAnimator.removeAllUpdateListeners();
        }
        super.onDestroy();
    }

    @Override
    public void getCurrentPeriodAndPreviousPeriodSuccess(PeriodCourses periodCourses) {
        hideProgressBar();
        // Counts as empty only with no current period and no previous ones; the previous-period
        // list is expected to be non-null here and below.
        if (periodCourses.getCurrentPeriodCourse() == null && periodCourses.getPreviousPeriodCourse().size() == 0) {
            isEmptyCurrent = true;
        } else {
            isEmptyCurrent = false;
        }
        // Both success callbacks post 3070, so onMessageEvent decides between empty view and
        // content using whichever flags were last set.
        EventBusUtils.post(new MessageEvent(3070));

        // The period response always passes false as the second argument; only
        // getPeriodListSuccess passes true, when a page comes back empty.
        binding.rvCourseHome.finishLoadData(true, false);
        List<PeriodCourse> periodCourseList = new ArrayList<>();
        // The current period, if any, goes first, followed by the previous ones in the order
        // received.
        if (periodCourses.getCurrentPeriodCourse() != null) {
            periodCourseList.add(periodCourses.getCurrentPeriodCourse());
        }
        periodCourseList.addAll(periodCourses.getPreviousPeriodCourse());
        periodCourseAdapter.setPeriodCourses(periodCourseList);
    }

    @Override
    public void getCurrentPeriodAndPreviousPeriodFail(RxError error) {
        hideProgressBar();
        // Retry shows the progress bar again and restarts the list load.
        showErrorView(error.getErrorCode(), v -> {
            showProgressBar();
            binding.rvCourseHome.start();
        });
        binding.rvCourseHome.finishLoadData(false, false);
    }

    @Override
    public void getPeriodListSuccess(List<PeriodCourse> data) {
        hideProgressBar();
        // Checked before appendCourses, so the count reflects earlier pages: after a refresh
        // clears the adapter, an empty first page sets the flag, but an empty page following ten
        // courses leaves it false.
        if (data.size() == 0 && courseHomeAdapter.getItemCount() == 0) {
            isEmptyCourseList = true;
        } else {
            isEmptyCourseList = false;
        }
        EventBusUtils.post(new MessageEvent(3070));

        binding.rvCourseHome.finishLoadData(true, data.size() == 0);
        courseHomeAdapter.appendCourses(data);
    }

    @Override
    public void getPeriodListFail(RxError error) {
        hideProgressBar();
        binding.rvCourseHome.finishLoadData(false, false);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads on return only when both parts were last empty, so a populated screen keeps its
        // content.
        if (isEmptyCourseList && isEmptyCurrent)
            binding.rvCourseHome.start();

    }

    @Override
    public void getWareDetailSuccess(CourseWareDetail courseWareDetail, int position) {
        CourseUtil.toPlayAct(getContext(), position, courseWareDetail);
    }

    @Override
    public void getWareDetailFail(RxError error) {
        ToastUtil.showToast(getContext(), error.getMes());
    }

    @Override
    public void clickOpenClass(PeriodCourse periodCourse) {
        String suspensionType = periodCourse.getSuspensionType();
        String suspensionName = periodCourse.getSuspensionName();
        String suspensionContent = periodCourse.getSuspensionContent();
        // Types other than 1, 2 and 3 do nothing; for 2 and 3, content that does not parse as a
        // number falls back to rel id 0.
        if (suspensionType.equals("1"))  // web page
        {
            // The user's token is appended to the content as a token query parameter.
            RepositoryFactory.getLoginContext(getContext()).toWebViewAct(getActivity(), suspensionName,
                    suspensionContent + "?token=" + LoginUserPreferences.getUserToken());
        } else if (suspensionType.equals("2") || suspensionType.equals("3")) // courseware, content holds the rel id
        {
            viewModel.getCourseWare(periodCourse.getCourseId(),
                    StringUtils.toInt(suspensionContent, 0));
        }
    }

    @Override
    public void clickCourseItem(PeriodCourse s) {
        // Uses the same branch as the callback given to CourseHomeAdapter in initRecycleview.
        if (s.isBought()) {
            viewModel.getCourseWare(s.getCourseId(), 0);
        } else {
            CourseUtil.toCourseDetailAct(getContext(), s.getSkuId());
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3070) {
            if (isEmptyCurrent && isEmptyCourseList) {
                showEmptyView();
            } else
                hideBaseFrameView();

            // The pink tab is revealed after the first successful response of either kind.
            binding.llPink.setVisibility(View.VISIBLE);

        }
    }
}
