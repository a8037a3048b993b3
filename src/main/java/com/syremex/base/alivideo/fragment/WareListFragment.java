/*
 * Shows the lesson list of one course inside a player screen and decides which lesson plays. The
 * detail passed to newInstance sets up the header, the play-order control and the list request.
 * Each loaded list is merged with locally downloaded items and then scrolled to the current
 * lesson. Row taps and EventBus codes all go through changeResource, which fetches the chosen
 * lesson's detail and then switches it in place, opens a play activity, or posts an event for the
 * host. Sort order lives in viewModel.sort and the ordered-play flag in the static
 * GlobalPlayerConfig.IS_ORDER_PLAY; both are also saved. currentVidItemPosition tracks the playing
 * row.
 */
package com.syremex.base.alivideo.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbTvListDatasListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.syremex.base.BR;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.WareListAdapter;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.util.MediaSPStateUtils;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.alivideo.video.VideoPlayerActivity;
import com.syremex.base.alivideo.viewmodel.WareListViewModel;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.VideoType;
import com.syremex.base.databinding.FragmentWareListBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ClassGroupInfo;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs a CourseWareDetail under the "detail" argument before onViewCreated runs, because almost
 * every method reads courseWareDetail without a null check.
 */
public class WareListFragment extends BaseFragment<FragmentWareListBinding, WareListViewModel> {
    /**
     * Holds the rows of the last successful load; initView replaces it with an empty list, so
     * onFail and getNextPosition see a non-null list.
     */
    private List<WareItem> list;
    private WareListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter index of the lesson treated as playing; it stays -1 when no loaded row's id matches
     * the detail's timetable id.
     */
    private int currentVidItemPosition = -1;
    /**
     * Starts as the argument detail and is replaced by changeResource and by event 30570, so later
     * requests and reports use the newest lesson.
     */
    private CourseWareDetail courseWareDetail;
    /**
     * Captured once in onViewCreated so changeResource's callback can branch on the hosting
     * activity type.
     */
    private Activity activity;


    /**
     * The "detail" key must match the one read in onViewCreated; the detail travels as a
     * Serializable in the fragment arguments.
     */
    public static WareListFragment newInstance(CourseWareDetail courseWareDetail) {
        WareListFragment wareListFragment = new WareListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", courseWareDetail);
        wareListFragment.setArguments(bundle);
        return wareListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ware_list;
    }

    @Override
    protected int getVariableId() {
        return BR.wareList;
    }

    @Override
    protected WareListViewModel createFragmentViewModel() {
        return new WareListViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // Must run before initView, initOrder and initListener, which all dereference
        // courseWareDetail.
        courseWareDetail = (CourseWareDetail) getArguments().getSerializable("detail");
        StringBuilder builder = new StringBuilder();
        builder.append("已更新")
                .append(courseWareDetail.getResourceUnlockTotal())
                .append("节课");
        binding.tvCourseWareTotal.setText(builder);
        initView();
        initOrder();
        initListener();
        // The saved rank for this course is set before getWareList, because the request sends
        // viewModel.sort.
        viewModel.sort.set(MediaSPStateUtils.getWareRank(courseWareDetail.getCourseId()));
        getWareList();
    }


    private void initListener() {
        // Reports the order currently in effect (sort 1 is sent as "desc") and then posts 3064;
        // this fragment's own 3064 handler flips the sort and reloads.
        binding.tvSort.setOnClickListener(view -> {
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("CLICK_PLAY_ORDER")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("播放顺序")
                    .setP_8_opt_referpage("/course/res?course_id=" + courseWareDetail.getCourseId() + "&res_id=" + courseWareDetail.getResId() + "&play_order="
                            + (viewModel.sort.get() == 1 ? "desc" : "asc"))
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .post();
            EventBusUtils.post(new MessageEvent<>(3064));
        });

        // Toggles and saves the flag first, so the 3066 handler's call to initOrder reads the new
        // value back from preferences.
        binding.tvPlayOrder.setOnClickListener(view -> {
            GlobalPlayerConfig.IS_ORDER_PLAY = !GlobalPlayerConfig.IS_ORDER_PLAY;
            SharedPreUtil.putBooleanByUser("IS_ORDER_PLAY", GlobalPlayerConfig.IS_ORDER_PLAY);
            EventBusUtils.post(new MessageEvent<>(3066));
        });
    }

    /**
     * Sends the cycle-state analytics event using the flag value already toggled by the
     * tvPlayOrder listener.
     */
    private void orderChangeReport() {

        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("CLICK_CYCLE_STATE")
                .setP_13_evt_type("user")
                .setP_15_evt_name("循环状态")
                .setP_8_opt_referpage("/course/res?course_id=" + courseWareDetail.getCourseId() + "&res_id=" + courseWareDetail.getResId() + "&cycle_state="
                        + (GlobalPlayerConfig.IS_ORDER_PLAY ? "顺序播放" : "循环播放"))
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .post();
    }

    /**
     * Re-applies the ordered-play flag to the static config, both players and the control's icon
     * and text; it runs again after each lesson switch and on events 3065 and 3066.
     */
    private void initOrder() {
        // When the course is live-type 1 and currently living, the flag is forced to false;
        // otherwise the per-user preference is read, defaulting to true.
        if (courseWareDetail.getLiveType() == 1 && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        } else {
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true);
        }
        // Either player may be absent, so each static getter is checked before setLoop receives
        // the flag.
        if (null != AliVideoAct.getAliVideoPlayer()) {
            AliVideoAct.getAliVideoPlayer().setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
        }
        if (null != VideoPlayerActivity.Companion.getAliVideoPlayer()) {
            VideoPlayerActivity.Companion.getAliVideoPlayer().setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
        }
        int dp4 = ScreenUtil.dip2px(context, 4.0F);
        binding.tvPlayOrder.setCompoundDrawablePadding(dp4);
        // The control is hidden only for a live-type course that is living, the same case in which
        // the flag is forced to false.
        binding.tvPlayOrder.setVisibility(courseWareDetail.getLiveType() == 0 || !courseWareDetail.isLiving() ? View.VISIBLE : View.GONE);
        // A false flag shows the in-order icon with the loop-close text, and a true flag shows the
        // single icon with the loop-open text; each icon is bounded to 20 dp square.
        if (!GlobalPlayerConfig.IS_ORDER_PLAY) {
            Drawable left = ContextCompat.getDrawable(context, R.drawable.ic_play_in_order);
            left.setBounds(0, 0, ScreenUtil.dp2px(context, 20.0F), ScreenUtil.dp2px(context, 20.0F));
            binding.tvPlayOrder.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            binding.tvPlayOrder.setText(R.string.alivc_loop_close);
        } else {
            Drawable left = ContextCompat.getDrawable(context, R.drawable.ic_play_single);
            left.setBounds(0, 0, ScreenUtil.dp2px(context, 20.0F), ScreenUtil.dp2px(context, 20.0F));
            binding.tvPlayOrder.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            binding.tvPlayOrder.setText(R.string.alivc_loop_open);
        }
    }


    /**
     * Loads the list with the current sort. On success with rows, it stores the server's sort,
     * marks downloaded rows, finds the current row, fills the adapter and scrolls. An empty result
     * leaves the adapter untouched.
     */
    public void getWareList() {
        showProgressBar();
        viewModel.getCourseWareList(courseWareDetail.getCourseId(), viewModel.sort.get(), new ResponseObserver<CourseWareList>() {
            @Override
            public void onSuccess(CourseWareList courseWareList) {
                if (!(courseWareList.getResList().isEmpty())) {
                    viewModel.sort.set(courseWareList.getSort());
                    // The server's sort is saved per course, so onViewCreated restores it on the
                    // next visit.
                    MediaSPStateUtils.saveWareListRank(courseWareDetail.getCourseId(), courseWareList.getSort());
                    list = courseWareList.getResList();
                    // The adapter is filled only inside this callback, so rows appear after the
                    // local download lookup answers.
                    AliyunDownloadManager.getInstance(BaseApplication._application).getLoadedDatas_byTvid(String.valueOf(courseWareDetail.getCourseId()), new LoadDbTvListDatasListenerr() {
                        @Override
                        public void onLoadTvListSuccess(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos) {
                            // For each row, mismatches set hasDown to false until a match sets it
                            // to true and stops. With an empty download list no row's flag is
                            // changed.
                            for (WareItem wareItem : list) {
                                for (AliyunDownloadMediaInfo mediaInfo : aliyunDownloadMediaInfos) {
                                    if (wareItem.equals(mediaInfo)) {
                                        wareItem.setHasDown(true);
                                        break;
                                    } else {
                                        wareItem.setHasDown(false);
                                    }
                                }
                                // The last matching row wins; with no match,
                                // currentVidItemPosition keeps its previous value.
                                if (courseWareDetail.getCourseTimetableId() == wareItem.getId()) {
                                    currentVidItemPosition = list.indexOf(wareItem);
                                }
                            }
                            adapter.setData(list, courseWareDetail.getId(), courseWareList.getCanDoWorkShowRule());
                            scrollToPosition();
                        }
                    });
                }
                // Runs as soon as the request returns, which can be before the download callback
                // has filled the adapter.
                hideProgressBar();
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                // The error view with its retry handler appears only when nothing has loaded yet,
                // so a failed reload keeps the rows already shown.
                if (list == null || list.isEmpty()) {
                    errorMarginTop(50);
                    showErrorView(rxError.getErrorCode(), view -> {
                        hideErrorView();
                        getWareList();
                    });
                }
            }
        });
    }


    /**
     * Waits 100 ms so that rows are laid out, then scrolls by row height times the distance from
     * the first visible row. For example, with 100 px rows, current row 5, first visible row 0 and
     * a top of -20, it scrolls 100*(5-1-0)-20 = 380 px.
     */
    private void scrollToPosition() {
        // Scroll so that the current item ends up one row below the top
        new Handler().postDelayed(() -> {
            View item = linearLayoutManager.getChildAt(0);
            // Nothing is laid out yet, so no scroll happens; every row is assumed to be as tall as
            // the first child.
            if (null != item) {
                int itemHeight = item.getMeasuredHeight();
                View top = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                int topHeight = 0;
                if (null != top) {
                    topHeight = top.getTop();
                }
                binding.rvWare.scrollBy(0, itemHeight
                        * (currentVidItemPosition - 1 - linearLayoutManager.findFirstVisibleItemPosition()) + topHeight);
            }
        }, 100);
    }

    private void initView() {
        list = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvWare.setLayoutManager(linearLayoutManager);
        // Tapping the row already treated as playing does nothing; any other row goes through
        // changeResource with its own index.
        adapter = new WareListAdapter(context, courseWareDetail.getId(), new WareListAdapter.WareClickListener() {
            @Override
            public void clickWare(WareItem wareItem, int position) {
                if (currentVidItemPosition != position) {
                    changeResource(wareItem.getCourseId(), wareItem.getId(), position);
                }
            }

            @Override
            public void doHomeWork(WareItem wareItem) {
                // Portal type 1 routes today's work to getUserRole and older work to the make-up
                // homework screen with isMakeUpWork set. Type 2 opens the portal URL, and other
                // types do nothing.
                if (courseWareDetail.getWorkPortalType() == 1) {
                    if (wareItem.getTodayWork()) {
                        getUserRole(wareItem);
                    } else {
                        ARouter.getInstance().build("/course/main/activity/MakeUpHwAct")
                                .withInt("courseId", wareItem.getCourseId())
                                .withInt("courseTimeTableId", wareItem.getId()).withBoolean("isMakeUpWork", true)
                                .navigation();
                    }
                } else if (courseWareDetail.getWorkPortalType() == 2) {
                    WebViewActivity.open(context, courseWareDetail.getWorkPortalUrl());

                }
            }
        });
        binding.rvWare.setAdapter(adapter);

    }

    /**
     * A saleCrowd other than 1 takes the class name from the enterprise class detail; otherwise it
     * comes from the simple class detail. Both branches then open the homework list with the
     * current detail's goods and timetable ids.
     */
    private void getUserRole(WareItem wareItem) {
        if (courseWareDetail.getSaleCrowd() != 1) {
            viewModel.getClassDetail(wareItem.getCourseId(), new ResponseObserver<EnterPriseClassInfoModel>() {

                @Override
                public void onSuccess(EnterPriseClassInfoModel enterPriseClassInfoModel) {
                    hideBaseFrameView();
                    RepositoryFactory.getLoginContext(context).toHomeWorkListAct(enterPriseClassInfoModel.getClassesName(),
                            courseWareDetail.getGoodsId(), courseWareDetail.getCourseTimetableId(), 0,
                            enterPriseClassInfoModel.getCourseId(), courseWareDetail.getCourseTitle());
                }

                @Override
                public void onFail(RxError rxError) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });
        } else {
            showProgressBar();
            viewModel.mySimpleClassesDetail(wareItem.getCourseId(), new ResponseObserver<ClassGroupInfo>() {
                @Override
                public void onSuccess(ClassGroupInfo classGroupInfo) {
                }

                @Override
                public boolean onSuccessEnableNull(ClassGroupInfo classGroupInfo) {
                    hideBaseFrameView();
                    RepositoryFactory.getLoginContext(context).toHomeWorkListAct(null != classGroupInfo ? classGroupInfo.getClassesName() : "",
                            courseWareDetail.getGoodsId(), courseWareDetail.getCourseTimetableId(), 0,
                            wareItem.getCourseId(), courseWareDetail.getCourseTitle());

                    return true;
                }

                @Override
                public void onFail(RxError rxError) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });
        }
    }

    /**
     * Fetches the chosen lesson's detail before switching. Only the in-place branch updates
     * currentVidItemPosition and courseWareDetail; a locked lesson only shows a toast, and a
     * lesson without permission is posted as 3058 for another handler.
     */
    private void changeResource(int courseId, int courseTimeTableId, int position) {
        showProgressBar();
        viewModel.getCourseWareDetail(courseId, courseTimeTableId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                hideBaseFrameView();
                if (CourseUtil.hasPermissionForCourseWare(courseWareDetail)) {
                    if (!courseWareDetail.isUnlock()) {
                        ToastUtil.showToast(getActivity(), "请从已解锁课件开始学习");
                    } else if (courseWareDetail.getResourceType() == 1 || courseWareDetail.getCourseWay() == 2) {
                        EventBusUtils.post(new MessageEvent<>(3046));
                        EventBusUtils.post(new MessageEvent<>(3208));
                        CourseUtil.toPlayAct(getContext(), courseTimeTableId, courseWareDetail, 0, 0, true);
                    } else {
                        currentVidItemPosition = position;
                        WareListFragment.this.courseWareDetail = courseWareDetail;
                        // The flag is re-applied because a living live lesson forces it to false,
                        // and the adapter highlight is moved before the host is notified.
                        initOrder();
                        adapter.setWareDetail(WareListFragment.this.courseWareDetail.getId());

                        if (null != activity) {
                            if (activity instanceof AliVideoAct) {
                                // In AliVideoAct a mode type other than 1 switches in place
                                // through 3057, while mode type 1 opens a play activity.
                                // VideoPlayerActivity handles it the other way round, switching in
                                // place through 30570 only for mode type 1.
                                if (WareListFragment.this.courseWareDetail.getLiveBroadcastModeType() != 1) {
                                    EventBusUtils.post(new MessageEvent<>(courseWareDetail, 3057));
                                } else {
                                    EventBusUtils.post(new MessageEvent<>(3046));
                                    CourseUtil.toPlayAct(getContext(), courseTimeTableId, courseWareDetail, 0, 0, true);
                                }

                            } else if (activity instanceof VideoPlayerActivity) {
                                if (WareListFragment.this.courseWareDetail.getLiveBroadcastModeType() == 1) {
                                    EventBusUtils.post(new MessageEvent<>(courseWareDetail, 30570));
                                } else {
                                    EventBusUtils.post(new MessageEvent<>(3208));
                                    CourseUtil.toPlayAct(getContext(), courseTimeTableId, courseWareDetail, 0, 0, true);
                                }

                            } else {
                                CourseUtil.toPlayAct(getContext(), courseTimeTableId, courseWareDetail, 0, 0, true);
                            }

                        }
                    }

                } else {
                    EventBusUtils.post(new MessageEvent<>(courseWareDetail, 3058));
                }
                // Grouped lessons that are unlocked post 3289 with their timetable id; this
                // fragment's own 3289 handler then unlocks that row in the adapter.
                if (courseWareDetail.getCoursewareGroupId() > 0 && courseWareDetail.isUnlock()) {
                    MessageEvent event = new MessageEvent<>(3289);
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseTimetableId", courseWareDetail.getCourseTimetableId());
                    event.setBundle(bundle);
                    EventBusUtils.post(event);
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
        if (messageEvent == null) {
            return;
        } else if (messageEvent.getCode() == 30570) {
            //回放视频更换列表item时需要更新list状态
            CourseWareDetail courseWareDetail = (CourseWareDetail) messageEvent.getMessageBody();
            // Replaced only when both details exist and their timetable ids differ, so repeating
            // an event for the same lesson changes nothing.
            if (null != courseWareDetail && null != this.courseWareDetail && this.courseWareDetail.getCourseTimetableId() != courseWareDetail.getCourseTimetableId()) {
                this.courseWareDetail = courseWareDetail;
                adapter.setWareDetail(this.courseWareDetail.getCourseTimetableId());
            }
        }

        // A separate if, so a 30570 event also passes through the chain below, where none of its
        // codes match.
        if (messageEvent.getCode() == 3289) {
            Bundle bundle = messageEvent.getBundle();
            if (null != bundle && null != adapter) {
                int courseTimeTableId = bundle.getInt("courseTimetableId");
                adapter.unLock(courseTimeTableId);
            }
        } else if (messageEvent.getCode() == 3072) {
            getWareList();
        } else if (messageEvent.getCode() == 3073 && !GlobalPlayerConfig.SIMULATION_LIVE) {
            getWareList();
        } else if (messageEvent.getCode() == 3061) {
            adapter.upDateLearnStatus();
            // Auto-advance runs only while the ordered-play flag is false. At the end of the list
            // getNextPosition returns the current index, so the equality check stops the reload.
            if (!GlobalPlayerConfig.IS_ORDER_PLAY && !(currentVidItemPosition == getNextPosition())) {
                changeResource(adapter.getList().get(getNextPosition()).getCourseId(), adapter.getList().get(getNextPosition()).getId(), getNextPosition());
            }
        } else if (messageEvent.getCode() == 3306) {
            if (!(currentVidItemPosition == getAdvancePosition())) {
                changeResource(adapter.getList().get(getAdvancePosition()).getCourseId(), adapter.getList().get(getAdvancePosition()).getId(), getAdvancePosition());
            }
        } else if (messageEvent.getCode() == 3305) {
            if (!(currentVidItemPosition == getNextPosition())) {
                changeResource(adapter.getList().get(getNextPosition()).getCourseId(), adapter.getList().get(getNextPosition()).getId(), getNextPosition());
            }
        } else if (messageEvent.getCode() == 3062) {
            int index = (int) messageEvent.getMessageBody();
            adapter.setPlayerState(index);
        } else if (messageEvent.getCode() == 3004
                || messageEvent.getCode() == 3005) {
            // Reloads the current lesson at its current row, using the latest detail's timetable
            // id.
            changeResource(courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(), currentVidItemPosition);
        } else if (messageEvent.getCode() == 3064) {
            // Flips between 1 and 2; any other value becomes 1. getWareList then saves whatever
            // sort the server returns.
            viewModel.sort.set(viewModel.sort.get() == 1 ? 2 : 1);
            getWareList();
        } else if (messageEvent.getCode() == 3065) {
            initOrder();
        } else if (messageEvent.getCode() == 3066) {
            initOrder();
            orderChangeReport();
        } else if (messageEvent.getCode() == 3067 || messageEvent.getCode() == 3284) {
            CourseWareDetail courseWareDetail2 = (CourseWareDetail) messageEvent.getMessageBody();
            adapter.upDataPlayNumber(courseWareDetail2);
        } else if (messageEvent.getCode() == 3071) {
            int height = (int) messageEvent.getMessageBody();
            adapter.refreshBottomHeight(height);
        } else if (messageEvent.getCode() == 3092 || messageEvent.getCode() == 3095) {
            AliyunDownloadMediaInfo mediaInfo = (AliyunDownloadMediaInfo) messageEvent.getMessageBody();
            for (WareItem wareItem : adapter.getList()) {
                if (wareItem.equals(mediaInfo)) {
                    // Code 3092 marks the first matching row as downloaded and 3095 clears it,
                    // redrawing only that row.
                    wareItem.setHasDown(messageEvent.getCode() == 3092);
                    adapter.notifyItemChanged(adapter.getList().indexOf(wareItem));
                    break;
                }
            }
        } else if (messageEvent.getCode() == 3096) {
            for (WareItem wareItem : adapter.getList()) {
                wareItem.setHasDown(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * "Next" depends on sort. With sort 2 it moves to a lower index, otherwise to a higher one;
     * for example, row 3 of 5 gives 4 with sort 1 and 2 with sort 2. At either end the current
     * index is returned unchanged.
     */
    private int getNextPosition() {
        if (viewModel.sort.get() == 2) {
            return currentVidItemPosition > 0 ? currentVidItemPosition - 1 : currentVidItemPosition;
        } else {
            return currentVidItemPosition < list.size() - 1 ? currentVidItemPosition + 1 : currentVidItemPosition;
        }
    }

    /**
     * Mirrors getNextPosition: with sort 2 it steps to a higher index, otherwise to a lower one,
     * clamped at the list ends.
     */
    private int getAdvancePosition() {
        if (viewModel.sort.get() == 2) {
            return currentVidItemPosition < list.size() - 1 ? currentVidItemPosition + 1 : currentVidItemPosition;
        } else {
            return currentVidItemPosition > 0 ? currentVidItemPosition - 1 : currentVidItemPosition;
        }
    }

    /**
     * Only an AliVideoAct host supplies a URL; any other host, or no host, yields null.
     */
    private String getUrl() {
        String url = null;
        if (activity instanceof AliVideoAct) {
            url = ((AliVideoAct) activity).getUrl();
        }
        return url;
    }

}
