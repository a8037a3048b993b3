/*
 * Shows a course's lesson list in a RecyclerView, with controls for sort direction, loop versus
 * sequential play and the study plan. onViewCreated reads the CourseWareDetail passed in the
 * arguments, restores the saved sort for that course and asks the view model for the list. A
 * successful load marks rows that match local download records, finds the row of the current
 * lesson and scrolls to it. Row taps and event-bus codes (next, previous, playback finished) call
 * changeResource, which fetches a lesson's detail and posts it back on the event bus. The static
 * GlobalPlayerConfig.IS_ORDER_PLAY flag is shared with the players and decides whether a finished
 * lesson moves on to the next one.
 */
package com.syremex.base.alivideo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbTvListDatasListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.syremex.audiobase.alivideo.service.AliVideoPlayerManager;
import com.syremex.base.BR;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.CourseWareListAdapterType03;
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
import com.syremex.base.databinding.FragmentWareListDefaultvideoBinding;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.ItemChooseCourseModel;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.ChooseCourseModelFrg;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.corebase.model.CourseWareDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects a CourseWareDetail under the "detail" argument, and expects setIsVideoPlayer to be
 * called before the view is created.
 */
public class VideoWareListFragment extends BaseFragment<FragmentWareListDefaultvideoBinding, WareListViewModel> {
    private Activity activity;
    private CourseWareDetail courseWareDetail;
    private LinearLayoutManager linearLayoutManager;
    private CourseWareListAdapterType03 adapter;
    private List<WareItem> list;
    /**
     * Index in list of the row whose id equals the detail's courseTimetableId. It stays -1 until a
     * load finds that row, and it is only recomputed when getWareList succeeds.
     */
    private int currentVidItemPosition = -1;
    /**
     * initView copies this into the adapter once, and updateBottomStyle does nothing while it is
     * false.
     */
    private boolean isVideoPlayer = false;
    private List<ItemChooseCourseModel> itemChooseCourseModels;

    public void setIsVideoPlayer(boolean isVideoPlayer) {
        this.isVideoPlayer = isVideoPlayer;
    }

    /**
     * onViewCreated reads the "detail" argument and uses it at once, so a fragment made without
     * this factory has no detail to show.
     */
    public static VideoWareListFragment newInstance(CourseWareDetail detail) {
        VideoWareListFragment fragment = new VideoWareListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", detail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null is ignored. The new detail is also written into the arguments so that a recreated view
     * reads it, and the list is then fetched again.
     */
    public void updateCourseWareDetail(CourseWareDetail detail) {
        if (detail == null) return;
        this.courseWareDetail = detail;
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        arguments.putSerializable("detail", detail);

        getWareList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ware_list_defaultvideo;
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
        courseWareDetail = (CourseWareDetail) getArguments().getSerializable("detail");
        // Builds the header label from the unlocked count, so a total of 12 gives "已更12课".
        StringBuilder s = new StringBuilder();
        s.append("已更");
        s.append(courseWareDetail.getResourceUnlockTotal());
        s.append("课");
        binding.tvCourseWareTotal.setText(s);

        initView();
        initOrder();
        initListener();

        // The saved sort must be in place before getWareList, because the request sends
        // viewModel.sort. The server's reply can still replace it.
        viewModel.sort.set(MediaSPStateUtils.getWareRank(courseWareDetail.getCourseId()));
        getWareList();//查询课件列表数据

        initRank(viewModel.sort.get());

        // Passing false only refreshes the study-plan row, and a failed query stays silent.
        chooseCourseModel(false);
    }

    private void initListener() {
        binding.llSort.setOnClickListener(view -> {

            // The refer page records the sort from before the toggle: 1 is sent as "desc" and any
            // other value as "asc".
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("CLICK_PLAY_ORDER")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("播放顺序")
                    .setP_8_opt_referpage("/course/res?course_id=" + courseWareDetail.getCourseId() + "&res_id=" + courseWareDetail.getResId() + "&play_order=" + (viewModel.sort.get() == 1 ? "desc" : "asc"))
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .post();

            // The actual flip happens in onMessageEvent under code 3064, which toggles the sort
            // between 1 and 2 and reloads the list.
            EventBusUtils.post(new MessageEvent<CourseWareDetail>(3064));
            initRank(viewModel.sort.get());
        });

        binding.llPlayOrder.setOnClickListener(view -> {
            // For hidden-directory lessons the flag is forced to true and is not saved. Otherwise
            // it is toggled, saved per user and pushed to the player view.
            if (courseWareDetail != null && courseWareDetail.isHiddenDirectory()) {
                GlobalPlayerConfig.IS_ORDER_PLAY = true;
                if (AliVideoPlayerManager.getInstance(getActivity())
                        .getPlayerView() != null) {
                    AliVideoPlayerManager.getInstance(getActivity())
                            .getPlayerView()
                            .setCirclePlay(true);
                }
            } else {
                GlobalPlayerConfig.IS_ORDER_PLAY = !GlobalPlayerConfig.IS_ORDER_PLAY;
                SharedPreUtil.putBooleanByUser("IS_ORDER_PLAY", GlobalPlayerConfig.IS_ORDER_PLAY);
                if (AliVideoPlayerManager.getInstance(getActivity())
                        .getPlayerView() != null) {
                    AliVideoPlayerManager.getInstance(getActivity())
                            .getPlayerView()
                            .setCirclePlay(GlobalPlayerConfig.IS_ORDER_PLAY);
                }
                // 打点 is done by the 3066 handler.
                EventBusUtils.post(new MessageEvent<>(3066));
            }
        });

        binding.llStudyPlan.setOnClickListener(view -> {
            chooseCourseModel(true);
        });
    }

    /**
     * 选择上课模式
     *
     * @param isNeedDialog 是否弹出选择框
     */
    private void chooseCourseModel(boolean isNeedDialog) {
        // The row is hidden when there is no model or the first model has no user option.
        // Otherwise it shows the title of the option that equals the user option. If no option
        // matches, the row keeps its previous visibility.
        viewModel.coursePlanQuery(courseWareDetail.getCourseId(), new ResponseObserver<List<ItemChooseCourseModel>>() {
            @Override
            public void onSuccess(List<ItemChooseCourseModel> itemChooseCourseModels) {
                VideoWareListFragment.this.itemChooseCourseModels = itemChooseCourseModels;
                if (itemChooseCourseModels.isEmpty() || itemChooseCourseModels.get(0).getUserOption().isEmpty()) {
                    binding.llStudyPlan.setVisibility(View.GONE);
                } else {
                    for (ItemChooseCourseModel.ItemOption option : itemChooseCourseModels.get(0).getOptionList()) {
                        if (option.getOption().equals(itemChooseCourseModels.get(0).getUserOption())) {
                            binding.llStudyPlan.setVisibility(View.VISIBLE);
                            binding.tvStudyPlan.setText(option.getTitle());
                        }
                    }
                }
                if (itemChooseCourseModels != null && !itemChooseCourseModels.isEmpty() && !itemChooseCourseModels.get(0).getOptionList().isEmpty()) {
                    // The dialog only opens when it was asked for and the first model has options,
                    // and it is preselected with the user's current option.
                    if (isNeedDialog) {
                        ChooseCourseModelFrg choosePop = new ChooseCourseModelFrg(itemChooseCourseModels)
                                .setDefaultSelectedOption(0, itemChooseCourseModels.get(0).getUserOption())
                                .setCourseId(courseWareDetail.getCourseId())
                                .setCourseWareId(courseWareDetail.getCourseTimetableId())
                                .setShouldReopenPlayAct(true)
                                .setOnCourseModelSelectedListener(new ChooseCourseModelFrg.OnCourseModelSelectedListener() {
                                    @Override
                                    public void onCourseModelSelected(int position, int coursePlanId, String selectedOption) {
                                        // After a choice, the label is set to the title of the
                                        // option whose value equals the selected one.
                                        for (ItemChooseCourseModel.ItemOption option : itemChooseCourseModels.get(0).getOptionList()) {
                                            if (selectedOption.equals(option.getOption())) {
                                                binding.tvStudyPlan.setVisibility(View.VISIBLE);
                                                binding.tvStudyPlan.setText(option.getTitle());
                                            }
                                        }
                                    }
                                });
                        choosePop.show(getChildFragmentManager(), "ChooseCourseModelFrg");
                    }
                }
            }

            @Override
            public void onFail(RxError error) {
                // Errors are only shown when the user tapped the row, so the silent query at
                // startup never shows a toast.
                if (isNeedDialog) {
                    ToastUtil.showToast(context, error.getMes());
                }
            }
        });
    }

    private void initRank(int sort) {
        // A sort of 2 shows the inverted icon, and any other value shows the normal icon.
        if (sort == 2) {
            binding.ivSort.setImageResource(com.syremex.audiobase.R.drawable.ic_ware_list_inverted_order);
        } else {
            binding.ivSort.setImageResource(com.syremex.audiobase.R.drawable.ic_ware_list_order);
        }
    }

    // 循环状态变化事件点
    private void orderChangeReport() {
        // Reads IS_ORDER_PLAY after initOrder has updated it, so the cycle_state it sends matches
        // the label now shown.
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("CLICK_CYCLE_STATE")
                .setP_13_evt_type("user")
                .setP_15_evt_name("循环状态")
                .setP_8_opt_referpage("/course/res?course_id=" + courseWareDetail.getCourseId() + "&res_id=" + courseWareDetail.getResId() + "&cycle_state=" + (GlobalPlayerConfig.IS_ORDER_PLAY ? "顺序播放" : "循环播放"))
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .post();
    }

    private void initOrder() {
        // The checks go in order. A hidden directory forces true. A live type of 1 while living
        // forces false. Otherwise the per-user saved value is used, with true as the default.
        if (courseWareDetail != null && courseWareDetail.isHiddenDirectory()) {
            GlobalPlayerConfig.IS_ORDER_PLAY = true;
        } else if (courseWareDetail.getLiveType() == 1 && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        } else {
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true);
        }

        // Each static player that currently exists gets the flag as its loop setting.
        if (AliVideoAct.getAliVideoPlayer() != null)
            AliVideoAct.getAliVideoPlayer().setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);

        if (VideoPlayerActivity.Companion.getAliVideoPlayer() != null)
            VideoPlayerActivity.Companion.getAliVideoPlayer().setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);

        //如果是评语课件  或者是点播直播 不显示顺序播放 单个循环播放
        binding.llPlayOrder.setVisibility(courseWareDetail.isHiddenDirectory() || courseWareDetail.getLiveType() != 0 && courseWareDetail.isLiving() ? View.GONE : View.VISIBLE);
        // A false flag shows the "顺序播放" label and a true flag shows "循环播放". The same flag was
        // passed to setLoop above.
        if (!GlobalPlayerConfig.IS_ORDER_PLAY) {
            binding.ivPlayOrder.setImageResource(R.drawable.ic_play_in_order_new);
            binding.tvPlayOrder.setText("顺序播放");
        } else {
            binding.ivPlayOrder.setImageResource(R.drawable.ic_play_single_new);
            binding.tvPlayOrder.setText("循环播放");
        }
    }

    //获取课件列表
    public void getWareList() {
        // Sends the current viewModel.sort. An empty result leaves the list, the adapter and the
        // sort unchanged, and only hides the progress bar.
        viewModel.getCourseWareList(courseWareDetail.getCourseId(), viewModel.sort.get(), new ResponseObserver<CourseWareList>() {
            @Override
            public void onSuccess(CourseWareList courseWareList) {
                if (!courseWareList.getResList().isEmpty()) {
                    // The sort the server returns wins. It is saved per course, so the next
                    // onViewCreated requests it again.
                    viewModel.sort.set(courseWareList.getSort());
                    MediaSPStateUtils.saveWareListRank(courseWareDetail.getCourseId(), courseWareList.getSort());
                    initRank(courseWareList.getSort());

                    list = courseWareList.getResList();

                    // The download lookup is asynchronous, so the adapter is only filled inside
                    // this callback and not when the request succeeds.
                    AliyunDownloadManager.getInstance(BaseApplication._application).
                            getLoadedDatas_byTvid(String.valueOf(courseWareDetail.getCourseId()), new LoadDbTvListDatasListenerr() {
                                @Override
                                public void onLoadTvListSuccess(List<AliyunDownloadMediaInfo> dataList) {
                                    // For each row, the inner loop stops at the first download
                                    // record that equals it. Records that don't match set the flag
                                    // to false before a match is reached.
                                    for (WareItem wareItem : list) {
                                        for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : dataList) {
                                            if (wareItem.equals(aliyunDownloadMediaInfo)) {
                                                wareItem.setHasDown(true);
                                                break;
                                            } else {
                                                wareItem.setHasDown(false);
                                            }
                                        }
                                        // This is the only place that sets currentVidItemPosition.
                                        // It takes the index of the row whose id matches the
                                        // lesson's courseTimetableId.
                                        if (courseWareDetail.getCourseTimetableId() == wareItem.getId()) {
                                            currentVidItemPosition = list.indexOf(wareItem);
                                        }
                                    }
                                    adapter.setData(list, courseWareDetail.getId());
                                    // Styling and scrolling both run after setData, because they
                                    // read the adapter's new list and the rows it lays out.
                                    updateBottomStyle();
                                    scrollToPosition();
                                }
                            });


                }
                hideProgressBar();
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                // The error view, with its retry, is only shown when nothing is loaded yet. A
                // failed reload keeps the rows already on screen.
                if (list == null || list.isEmpty()) {

                    errorMarginTop(50);

                    showErrorView(error.getErrorCode(), view -> {
                        hideErrorView();
                        getWareList();
                    });
                }
            }
        });
    }

    private void scrollToPosition() {
        Handler handler = new Handler();
        // The 100 ms delay lets the RecyclerView lay out the rows that setData just supplied, so
        // that getChildAt(0) is not null.
        handler.postDelayed(() -> {
            View firstChildView = linearLayoutManager.getChildAt(0);
            if (firstChildView != null) {
                int firstChildHeight = firstChildView.getMeasuredHeight();

                View firstCompletelyVisibleItemView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                int firstCompletelyVisibleItemTop = firstCompletelyVisibleItemView != null ? firstCompletelyVisibleItemView.getTop() : 0;

                // Treats every row as having the first child's height. With a height of 200, the
                // first visible row at 0 with its top at -50 and the current row at 5, it scrolls
                // 200*(5-1-0)-50 = 750. That puts row 4 at the top and the current row just below
                // it.
                binding.rvWare.scrollBy(0, (firstChildHeight * (currentVidItemPosition - 1 - linearLayoutManager.findFirstVisibleItemPosition()))
                        + firstCompletelyVisibleItemTop);
            }
        }, 100);
    }

    private void initView() {
        // Starts empty so that getNextPosition and getAdvancePosition can read a size before the
        // first load.
        list = new ArrayList<>();

        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvWare.setLayoutManager(linearLayoutManager);
        adapter = new CourseWareListAdapterType03(context, courseWareDetail.getId(), new CourseWareListAdapterType03.WareClickListener() {
            @Override
            public void clickWare(WareItem wareItem, int position) {
                // Tapping the row already marked as current does nothing. Any other row fetches
                // that lesson's detail.
                if (currentVidItemPosition != position) {
                    changeResource(wareItem.getCourseId(), wareItem.getId(), position);
                }
            }
        });
        // Runs while the adapter is still empty, so the video-player styling starts in the
        // four-or-fewer branch.
        updateBottomStyle();
        adapter.setIsVideoPlayer(isVideoPlayer);
        binding.rvWare.setAdapter(adapter);
    }

    private void updateBottomStyle() {
        if (!isVideoPlayer) return;

        // With more than 4 rows, the list itself carries the background and the 10dp bottom
        // padding, and clipToPadding is off so rows scroll into the padding. Rounding moves to the
        // adapter's last row, which is redrawn.
        if (adapter.getList() != null && adapter.getList().size() > 4) {
            binding.rlRoot.setBackgroundResource(R.color.transparent);
            binding.rlRoot02.setBackgroundResource(R.color.transparent);
            binding.rlRoot.setPadding(0, 0, 0, 0);
            RoundViewUtil.setRound(binding.rlRoot02, 0, RoundViewUtil.RoundPosition.bottom);
            binding.rvWare.setBackgroundResource(R.color.SW_B98);
            binding.rvWare.setPadding(0, 0, 0, ScreenUtil.dip2px(getContext(), 10));
            binding.rvWare.setClipToPadding(false);
            adapter.setBottomRound(true);
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        } else {
            // With 4 or fewer rows, the outer containers carry the background and a 10dp rounded
            // bottom. The last row loses its rounding and is redrawn if it exists.
            binding.rvWare.setBackgroundResource(R.color.transparent);
            binding.rvWare.setPadding(0, 0, 0, 0);
            adapter.setBottomRound(false);
            if (adapter.getList() != null && adapter.getList().size() > 0) {
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
            binding.rlRoot.setBackgroundResource(R.color.SW_B98);
            binding.rlRoot02.setBackgroundResource(R.color.white);
            binding.rlRoot.setPadding(0, 0, 0, ScreenUtil.dip2px(getContext(), 10));
            RoundViewUtil.setRound(binding.rlRoot02, 10, RoundViewUtil.RoundPosition.bottom);
        }
    }

    private void getUserRole(WareItem wareItem) {
        // A saleCrowd other than 1 first fetches the class info, to get the class name and course
        // id. A saleCrowd of 1 opens the homework list at once, with an empty class name and the
        // row's course id.
        if (courseWareDetail.getSaleCrowd() != 1) {
            showProgressBar();
            viewModel.getClassDetail(wareItem.getCourseId(), new ResponseObserver<EnterPriseClassInfoModel>() {
                @Override
                public void onSuccess(EnterPriseClassInfoModel enterPriseClassInfoModel) {
                    hideBaseFrameView();

                    RepositoryFactory.getLoginContext(context).toHomeWorkListAct(enterPriseClassInfoModel.getClassesName(),
                            courseWareDetail.getGoodsId(), courseWareDetail.getCourseTimetableId(), 0,
                            enterPriseClassInfoModel.getCourseId(), courseWareDetail.getCourseTitle());
                }

                @Override
                public void onFail(RxError error) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, error.getMes());
                }
            });
        } else {
            RepositoryFactory.getLoginContext(context).toHomeWorkListAct("",
                    courseWareDetail.getGoodsId(), courseWareDetail.getCourseTimetableId(), 0,
                    wareItem.getCourseId(), courseWareDetail.getCourseTitle());
        }
    }

    private void changeResource(int courseId, int relId, int position) {
        // Fetches the chosen lesson and leaves currentVidItemPosition unchanged. That position
        // only moves when a later getWareList succeeds.
        viewModel.getCourseWareDetail(courseId, relId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail detail) {
                hideBaseFrameView();
                // A permitted lesson is posted as a JSON string under 3341, and a lesson without
                // permission is posted as the object under 3058.
                if (CourseUtil.hasPermissionForCourseWare(detail)) {//有权限观看
                    String detailStr = JSON.toJSONString(detail);
                    EventBusUtils.post(new MessageEvent<>(detailStr, 3341));

                } else {
                    //无权限
                    EventBusUtils.post(new MessageEvent<>(detail, 3058));
                }
                // A lesson that is grouped and unlocked also posts 3289, with its
                // courseTimetableId in a Bundle.
                if (detail.getCoursewareGroupId() > 0 && detail.isUnlock()) {
                    MessageEvent event = new MessageEvent<>(3289);
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseTimetableId", detail.getCourseTimetableId());
                    event.setBundle(bundle);
                    EventBusUtils.post(event);
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(getContext(), error.getMes());
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Each branch below is chosen by the message code, and codes not listed here fall through
        // with no effect.
        if (messageEvent == null) return;

        if (messageEvent.getCode() == 30570) {
            CourseWareDetail detail = (CourseWareDetail) messageEvent.getMessageBody();
            if (detail != null && courseWareDetail != null) {
                // Only a different lesson replaces the stored detail and moves the adapter's
                // highlight. currentVidItemPosition is left as it was.
                if (courseWareDetail.getCourseTimetableId() != detail.getCourseTimetableId()) {
                    courseWareDetail = detail;
                    adapter.setWareDetail(detail.getCourseTimetableId());
                }
            }

        } else if (messageEvent.getCode() == 3072) {
            getWareList();

        } else if (messageEvent.getCode() == 3073) {
            // Code 3073 reloads like 3072, except while simulated live is on.
            if (!GlobalPlayerConfig.SIMULATION_LIVE)
                getWareList();

        } else if (messageEvent.getCode() == 3061) {
            // On 3061 the learn status is refreshed first. Hidden-directory lessons stop there,
            // and auto-advance only happens when IS_ORDER_PLAY is false.
            adapter.upDateLearnStatus();
            if (courseWareDetail != null && courseWareDetail.isHiddenDirectory())//评语不切换
                return;
            if (!GlobalPlayerConfig.IS_ORDER_PLAY) {
                // getNextPosition returns the current index at the end of the list, so this check
                // stops the last lesson from fetching itself again.
                if (currentVidItemPosition != getNextPosition()) {
                    changeResource(adapter.getList().get(getNextPosition()).getCourseId(), adapter.getList().get(getNextPosition()).getId(), getNextPosition());
                }
            }

        } else if (messageEvent.getCode() == 3306) {
            //-------------------- 播放上一个 --------------------
            if (currentVidItemPosition != getAdvancePosition()) {
                // Uses the same guard as next. At the first row in display order,
                // getAdvancePosition returns the current index, so nothing is fetched.
                changeResource(adapter.getList().get(getAdvancePosition()).getCourseId(), adapter.getList().get(getAdvancePosition()).getId(), getAdvancePosition());
            }

        } else if (messageEvent.getCode() == 3305) {
            //-------------------- 播放下一个 --------------------
            if (currentVidItemPosition != getNextPosition()) {
                changeResource(adapter.getList().get(getNextPosition()).getCourseId(), adapter.getList().get(getNextPosition()).getId(), getNextPosition());
            }

        } else if (messageEvent.getCode() == 3062) {
            // Code 3062 must carry an Integer body, because it is unboxed directly.
            int state = (int) messageEvent.getMessageBody();
            adapter.setPlayerState(state);

        } else if (messageEvent.getCode() == 3004 |
                messageEvent.getCode() == 3005) {
            // Codes 3004 and 3005 fetch the current lesson again, using the stored
            // courseTimetableId.
            changeResource(courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(), currentVidItemPosition);

        } else if (messageEvent.getCode() == 3064) {
            // The sort flips 1 to 2 and 2 to 1, and any other value becomes 1. The request then
            // sends the new value.
            viewModel.sort.set(viewModel.sort.get() == 1 ? 2 : 1);
            getWareList();
        } else if (messageEvent.getCode() == 3065) {
            initOrder();
        } else if (messageEvent.getCode() == 3066) {
            initOrder();
            orderChangeReport();
        } else if (messageEvent.getCode() == 3067 || messageEvent.getCode() == 3284) {
            //更新点播切片的播放次数
            CourseWareDetail detail = (CourseWareDetail) messageEvent.getMessageBody();
            // Codes 3067 and 3284 carry a CourseWareDetail whose play count the adapter updates.
            adapter.upDataPlayNumber(detail);
        }else if (messageEvent.getCode() == 3071) {
                int height = (int) messageEvent.getMessageBody();
                adapter.refreshBottomHeight(height);
            }else if (messageEvent.getCode() == 3092 || messageEvent.getCode() == 3095) {
                // 3092 marks the first matching row as downloaded, 3095 clears that mark, and only
                // that row is redrawn.
                AliyunDownloadMediaInfo downloadMediaInfo = (AliyunDownloadMediaInfo) messageEvent.getMessageBody();
                for (WareItem wareItem : adapter.getList()) {
                    if (wareItem.equals(downloadMediaInfo)) {
                        wareItem.setHasDown(messageEvent.getCode() == 3092);
                        adapter.notifyItemChanged(adapter.getList().indexOf(wareItem));
                        break;
                    }
                }
            } else if (messageEvent.getCode() == 3096) {
                // Code 3096 clears the download mark on every row and redraws the whole list.
                for (WareItem wareItem : adapter.getList()) {
                    wareItem.setHasDown(false);
                }
                adapter.notifyDataSetChanged();
            }
    }

    /**
     * "Next" follows the displayed order: sort 2 steps down the index and other sorts step up, and
     * both stay put at the end. With size 10, sort 1 gives 3→4 and 9→9. With -1, sort 1 gives 0
     * but sort 2 gives -1.
     */
    private int getNextPosition() {
        if (viewModel.sort.get() == 2) {
            return currentVidItemPosition > 0 ? currentVidItemPosition - 1 : currentVidItemPosition;
        } else {
            return currentVidItemPosition < list.size() - 1 ? currentVidItemPosition + 1 : currentVidItemPosition;
        }
    }

    /**
     * Mirrors getNextPosition. Sort 2 steps up the index and other sorts step down, and the result
     * stays put at either end.
     */
    private int getAdvancePosition() {
        if (viewModel.sort.get() == 2) {
            return currentVidItemPosition < list.size() - 1 ? currentVidItemPosition + 1 : currentVidItemPosition;
        } else {
            return currentVidItemPosition > 0 ? currentVidItemPosition - 1 : currentVidItemPosition;
        }
    }

    /**
     * Returns a URL only when the host activity is AliVideoAct, and null for any other host.
     */
    private String getUrl() {
        if (activity instanceof AliVideoAct) {
            return ((AliVideoAct) activity).getUrl();
        }
        return null;
    }
}
