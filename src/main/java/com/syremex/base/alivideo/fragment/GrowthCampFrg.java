/*
 * Shows a growth-camp page: the current courseware's HTML description above a list of its course's
 * courseware, with the current item marked. onViewCreated reads the detail from the arguments,
 * builds the WebView and adapter, then loads the list and scrolls to the current item. Clicking
 * another item fetches its detail through changeResource. That call either opens the player,
 * switches the current item and posts an event, or posts a different event when CourseUtil denies
 * access. onMessageEvent updates the adapter or refetches the current item, depending on the event
 * code.
 */
package com.syremex.base.alivideo.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.CourseWareListAdapter;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.viewmodel.GrowthCampViewModel;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.FrgGrowthCampBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.WareItem;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.WebTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 成长营页面
 */
public class GrowthCampFrg extends BaseFragment<FrgGrowthCampBinding, GrowthCampViewModel> {
    private CourseWareDetail courseWareDetail;
    private CourseWareListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private List<WareItem> list;
    /**
     * Index in list of the courseware shown now; it stays -1 until getWareList finds a match.
     */
    private int currentVidItemPosition = -1;

    public static GrowthCampFrg newInstance(CourseWareDetail detail) {
        Bundle bundle = new Bundle();
        GrowthCampFrg frg = new GrowthCampFrg();
        bundle.putSerializable("detail", detail);
        frg.setArguments(bundle);

        return frg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_growth_camp;
    }

    @Override
    protected int getVariableId() {
        return BR.camp;
    }

    @Override
    protected GrowthCampViewModel createFragmentViewModel() {
        return new GrowthCampViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseWareDetail = (CourseWareDetail) getArguments().getSerializable("detail");
        initView();
        getWareList();
    }

    private void initView() {
        WebTools.clearCache(getActivity(), binding.webCamp, "coursedesc");
        // 配置基础配置
        WebTools.initWebViewWithHtmlText(getActivity(), binding.webCamp);
        if (courseWareDetail != null) {
            loadData(courseWareDetail.getCourseDesc());
        }
        list = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rcWare.getRecyclerView().setLayoutManager(linearLayoutManager);
        adapter = new CourseWareListAdapter(context, courseWareDetail.getId(), new CourseWareListAdapter.WareClickListener() {
            @Override
            public void clickWare(WareItem wareItem, int index) {
                // Clicking the item that is already current does not fetch it again.
                if (currentVidItemPosition != index) {
                    changeResource(wareItem.getCourseId(), wareItem.getId(), index);
                }
            }
        });
        binding.rcWare.setAdapter(adapter);
    }

    /**
     * 加载网页数据
     */
    private void loadData(String message) {

        // Blank text leaves the WebView empty. Unlike the description page, this page has no
        // empty-state view.
        if (message.length() > 0) {
            String newContent = "<html>" + message + "</html>";
            binding.webCamp.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
        }
    }

    /**
     * 切换资源
     */
    private void changeResource(int courseId, int resId, int index) {
        showProgressBar();
        viewModel.getCourseWareDetail(courseId, resId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail data) {
                hideBaseFrameView();
                // There are three outcomes. With access and resource type 1, the player screen
                // opens and the current item stays the same. With access and any other type, the
                // fetched detail becomes current, the adapter marks it and event 3057 is posted.
                // Without access, event 3058 is posted with the fetched detail.
                if (CourseUtil.hasPermissionForCourseWare(data)) {
                    // 课件为视频
                    if (data.getResourceType() == 1) {
                        CourseUtil.toPlayAct(getContext(), resId, data);
                    } else {
                        currentVidItemPosition = index;
                        courseWareDetail = data;
                        adapter.setWareDetail(courseWareDetail.getId());
                        EventBusUtils.post(new MessageEvent<>(data, 3057));
                    }
                } else {
                    EventBusUtils.post(new MessageEvent<>(data, 3058));
                }
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(getContext(), rxError.getMes());
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Code 3061 refreshes learn status, 3062 passes an int player state to the adapter, and
        // 3067 passes a courseware detail whose play number the adapter updates.
        if (messageEvent.getCode() == 3061) {
            adapter.upDateLearnStatus();
        } else if (messageEvent.getCode() == 3062) {
            int state = (int) messageEvent.getMessageBody();
            adapter.setPlayerState(state);
        } else if (messageEvent.getCode() == 3004 || messageEvent.getCode() == 3005) {
            // 重新获取当前课件
            changeResource(courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(), currentVidItemPosition);
        } else if (messageEvent.getCode() == 3067) {
            CourseWareDetail courseWareDetail = (CourseWareDetail) messageEvent.getMessageBody();
            adapter.upDataPlayNumber(courseWareDetail);
        }
    }

    /**
     * 跳转到选中item
     */
    private void scrollToPosition() {
        // The 100ms delay gives the list time to lay out after setData. If no child is laid out
        // yet, nothing scrolls.
        new Handler()
                .postDelayed(() -> {
                    View firstVisibleChild = linearLayoutManager.getChildAt(0);
                    if (firstVisibleChild != null) {
                        int itemHeight = firstVisibleChild.getMeasuredHeight();
                        View view = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                        int offset = view != null ? view.getTop() : 0;
                        // Scrolls svWare by whole item heights, assuming equal heights, so the
                        // item before the current one ends up near the top. For example, with
                        // current 5, first visible 0, item height 100 and offset 0, it scrolls
                        // (5-1-0)*100+0 = 400px. The first visible item's top is added as a
                        // partial-scroll correction.
                        binding.svWare.scrollBy(0, ((currentVidItemPosition - 1 - linearLayoutManager.findFirstVisibleItemPosition()) * itemHeight) + offset);
                    }
                }, 100);
    }

    /**
     * 课件列表
     */
    private void getWareList() {
        showProgressBar();
        viewModel.getCourseWareList(courseWareDetail.getCourseId(), 0, new ResponseObserver<CourseWareList>() {
            @Override
            public void onSuccess(CourseWareList data) {
                // An empty result keeps the previous list and adapter data, but the panel is still
                // made visible.
                if (data.getResList().size() > 0) {
                    list = data.getResList();
                    for (WareItem item : list) {
                        // The detail's resId is compared with each item's resourceId. The first
                        // match sets the current position; with no match, the position keeps its
                        // previous value.
                        if (courseWareDetail.getResId() == item.getResourceId()) {
                            currentVidItemPosition = list.indexOf(item);
                            break;
                        }
                    }
                    adapter.setData(list, courseWareDetail.getId());
                    scrollToPosition();
                }
                hideProgressBar();
                binding.rlCamp.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                binding.rlCamp.setVisibility(View.VISIBLE);
                // The error view with a retry is shown only if no list has loaded yet. Retry hides
                // it and calls getWareList again.
                if (list == null || list.size() == 0) {
                    showErrorView(rxError.getErrorCode(), v -> {
                        hideErrorView();
                        getWareList();
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // As on the description page, the end time is stored before webViewMonitor(1) is called.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }
}
