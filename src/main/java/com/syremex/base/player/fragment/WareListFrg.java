/*
 * Lists the wares of one course in a RecyclerView, marks the ware whose id matches the current
 * timetable id, and scrolls it near the top. A click on another ware fetches its detail. The
 * detail either opens a player directly or updates the shared selection fields and posts an event
 * that tells the host player fragment to switch. Events from the player advance to the next ware,
 * replay the current one, or pass state, play counts and a bottom height on to the adapter.
 */
package com.syremex.base.player.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.FrgWareListEnpBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.CourseWares;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.player.adapter.WareListAdapter;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.player.video.VideoPlayActEnterprise;
import com.syremex.base.player.viewmodel.WareListVM;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WareListFrg extends BaseFragment<FrgWareListEnpBinding, WareListVM> {

    private Activity activity;
    private LinearLayoutManager linearLayoutManager;
    private WareListAdapter adapter;
    private CourseWares courseWares;
    private List<CourseWares> list;
    /**
     * currentVidItemPosition indexes list and starts at 0, so the first ware is marked when no id
     * matches.
     */
    private int currentVidItemPosition = 0, courseId, currentWareId;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_ware_list_enp;
    }

    @Override
    protected int getVariableId() {
        return BR.wareList;
    }

    @Override
    protected WareListVM createFragmentViewModel() {
        return new WareListVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        CourseWareDetail detail = (CourseWareDetail) getArguments().getSerializable("detail");
        if (detail != null) {
            courseId = detail.getCourseId();
            // Without a detail, courseId and currentWareId stay 0 and the list is still requested
            // with id 0.
            currentWareId = detail.getCourseTimetableId();
        }
        // initView must come before getWareList because onSuccess uses adapter and list.
        initView();
        getWareList();
    }


    private void getWareList() {
        showProgressBar();
        viewModel.getCourseWareList(courseId, new ResponseObserver<ListModel<CourseWares>>() {

            @Override
            public void onSuccess(ListModel<CourseWares> listModel) {
                // An empty result leaves the old list and adapter as they were.
                if (listModel.getRecords().size() > 0) {
                    list = listModel.getRecords();
                    for (CourseWares courseWare : list) {
                        // Example: ids [11, 12, 13] with currentWareId 13 give position 2. With no
                        // match, the previous position is kept.
                        if (currentWareId == courseWare.getId()) {
                            currentVidItemPosition = list.indexOf(courseWare);
                            break;
                        }
                    }
                    /**
                     * 设置当前播放的课件
                     */
                    adapter.setData(list, list.get(currentVidItemPosition));
                    // The adapter receives the new list and the ware at currentVidItemPosition as
                    // the one now playing.
                    scrollToPosition();
                }
                hideProgressBar();
            }

            @Override
            public void onFail(RxError t) {
                hideProgressBar();
                // The error view appears only when there is nothing to show; its retry hides it
                // and fetches again.
                if (list == null || list.size() == 0)
                    showErrorView(t.getErrorCode(), v -> {
                        Tracker.onClick(v);
                        hideErrorView();
                        getWareList();
                    });
            }
        });
    }


    private void scrollToPosition() {
        // The 100 ms delay gives the RecyclerView time to lay out the new rows, so getChildAt can
        // return a view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = linearLayoutManager.getChildAt(0);
                if (view == null) {
                    return;
                }
                // All rows are taken to be as tall as the first child.
                int itemHeight = view.getMeasuredHeight();
                View v = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                int itemDisplayedHeight = 0;
                if (v != null) {
                    // The top of a first row partly scrolled off is negative, and that offset is
                    // added to the scroll.
                    itemDisplayedHeight = v.getTop();
                }
                /**
                 * 滚动列表，让正在播放课件的前一项位于顶部
                 */
                int move = (currentVidItemPosition - 1 - linearLayoutManager.findFirstVisibleItemPosition()) * itemHeight;
                // Example: position 5, first visible 0, row height 100, top -30 gives (5-1-0)*100
                // - 30 = 370 px, which puts row 4 at the top.
                binding.rvWare.scrollBy(0, move + itemDisplayedHeight);
            }
        }, 100);
    }

    private void initView() {
        list = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvWare.setLayoutManager(linearLayoutManager);
        // The lambda's courseWares shadows the field. A click on the current row only posts 3068
        // and fetches nothing.
        adapter = new WareListAdapter(getContext(), list, courseWares, (courseWares, position) -> {
            if (currentVidItemPosition != position) {
                changeResource(courseWares, position);
            }else {
                EventBusUtils.post(new MessageEvent<String>(3068));
            }
        });
        binding.rvWare.setAdapter(adapter);
    }

    private void changeResource(CourseWares courseWares, int position) {
        showProgressBar();
        viewModel.getWareDetail(courseWares.getCourseId(), courseWares.getId(), new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail detail) {
                // Every successful fetch clears the progress and frame views, whichever branch
                // follows.
                hideBaseFrameView();
                if (EnterpriseCourseUtil.hasCourseWareAuth(detail)) {
                    // Resource type 1 opens a player through toPlayerAct without changing the
                    // selection here.
                    if (detail.getResourceType() == 1) {
                        EnterpriseCourseUtil.toPlayerAct(getContext(), detail);
                    } else {
                        // Selection fields change only after access is confirmed, so a failed or
                        // denied fetch keeps the old ware marked.
                        currentVidItemPosition = position;
                        WareListFrg.this.courseWares = courseWares;
                        currentWareId = courseWares.getId();
                        adapter.setWareDetail(WareListFrg.this.courseWares);
                        // 3057 goes to a video host and 30571 to any other host, matching the
                        // codes ThemeFrg accepts.
                        if (isVideoActivity()) {
                            EventBusUtils.post(new MessageEvent<>(detail, 3057));
                        } else {
                            EventBusUtils.post(new MessageEvent<>(detail, 30571));
                        }
                    }
                } else {
                    // Without access, the detail is posted as 3058 and the selection stays.
                    EventBusUtils.post(new MessageEvent<>(detail, 3058));
                }
            }

            @Override
            public void onFail(RxError t) {
                hideProgressBar();
                ToastUtil.showToast(getContext(), t.getMes());
            }
        });
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 3061) {
            // Unless the player loops, the next ware is loaded, wrapping to 0 after the last. The
            // list is fetched again in both cases.
            if (!VideoPlayActEnterprise.getAliVideoPlayer().isLoop())
                changeResource(getCourseWareByPos(getNextPosition()), getNextPosition());
            getWareList();
        } else if (event.getCode() == 3062) {
            int state = ((int) event.getMessageBody());
            adapter.setPlayerState(state);
        } else if (event.getCode() == 3004) {
            // The stored ware is replayed if one was clicked, otherwise the ware at the current
            // position.
            changeResource(courseWares != null ? courseWares : getCourseWareByPos(currentVidItemPosition), currentVidItemPosition);
        } else if (event.getCode() == 3067) {
            CourseWareDetail wareDetail = (CourseWareDetail) event.getMessageBody();
            adapter.upDataPlayNumber(wareDetail);
        } else if (event.getCode() == 3071) {
            int height = (int) event.getMessageBody();
            adapter.refreshBottomHeight(height);
        }
    }

    private CourseWares getCourseWareByPos(int pos) {
        // An out-of-range position returns an empty CourseWares, not null, so callers can read its
        // ids without a null check.
        if (pos > -1 && list.size() > pos) {
            return list.get(pos);
        }
        return new CourseWares();
    }

    private int getNextPosition() {
        // Example: with 3 wares, position 2 wraps to 0; an empty list makes size()-1 = -1, which
        // also gives 0.
        if (currentVidItemPosition < list.size() - 1) {
            return currentVidItemPosition + 1;
        } else {
            return 0;
        }
    }

    private String getUrl() {
        if (activity != null && activity instanceof VideoPlayActEnterprise) {
            return ((VideoPlayActEnterprise) activity).getUrl();
        }
        return null;
    }

    private boolean isVideoActivity() {
        // The host is checked on each call, so an audio host or a detached fragment gives false.
        if (activity != null && activity instanceof VideoPlayActEnterprise) {
            return true;
        }
        return false;
    }

}
