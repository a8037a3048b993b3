/*
 * Shows a course's courseware items as a bottom sheet built on a RecyclerView, with controls for
 * loop play, sort direction and a study-plan entry. onCreated reads the stored item list,
 * courseWareDetail, activity and courseId, so both setData overloads must run before the view is
 * created. Once the view exists, setCurrentPlay, updateNumbers, updateDates and setPlayerState
 * push playback and download changes into the adapter. Item taps and the order and sort buttons
 * are passed to a WareListClickListener, and the two toggles also post EventBus messages. The loop
 * choice lives in the shared GlobalPlayerConfig.IS_ORDER_PLAY flag and is saved per user.
 */
package com.syremex.audiomodule.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.constant.VideoType;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.ItemChooseCourseModel;
import com.syremex.base.model.course.WareItem;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.audiomodule.BaseDialog.BaseBottomSheetDialogFragment;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.adapter.CourseWareListAdapterType03;
import com.syremex.audiomodule.databinding.AudiomoudleAudioListDialogBinding;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课件列表dialog
 */
public class AudioListDialog extends BaseBottomSheetDialogFragment<AudiomoudleAudioListDialogBinding> {
    private CourseWareDetail courseWareDetail; //课件详情
    /**
     * Null until onCreated builds it. updateNumbers and setPlayerState check for that, while
     * updateDates and setCurrentPlay expect it to exist.
     */
    private CourseWareListAdapterType03 adapter;
    private WareListClickListener listener;
    private BottomSheetBehavior bottomSheetBehavior;
    private List<WareItem> list;  //列表数据
    /**
     * Computed in onCreated and used only to cap the container height in
     * setupContentHeightDetection.
     */
    private int maxHeight = 0;
    private RxAppCompatActivity activity;
    /**
     * Sort direction sent to getCourseWareListSort, toggled between 1 and 2. It starts at 2, which
     * matches the initRank(2) call in onCreated.
     */
    private int sortLocal = 2;
    /**
     * Set only by setData(int) and read only by loadData when the sort toggles.
     */
    private int courseId;
    private int currentPosition;
    /**
     * Stays null until loadStudyPlan succeeds. The study-plan click handler checks it before
     * opening anything.
     */
    private List<ItemChooseCourseModel> itemChooseCourseModels;

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_audio_list_dialog;
    }

    /**
     * When the adapter already exists, the open list is refreshed at once. Otherwise onCreated
     * hands the stored copy to a new adapter.
     */
    public void setData(int position, final RxAppCompatActivity activity, CourseWareDetail detail, List<WareItem> list) {
        this.activity = activity;
        this.courseWareDetail = detail;
        // Stores a reversed copy that onCreated later hands to the adapter. A null or empty input
        // becomes an empty list. The adapter update below uses the same reversed copy.
        this.list = reversList(list);
        // Tests the original argument, so a null argument skips the refresh even though this.list
        // has become an empty list.
        if (list != null && adapter != null) {
            adapter.setWareDetail(detail.getId());
            adapter.replaceData(this.list);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only affects later loadData calls made when the sort button is pressed.
     */
    public void setData(int courseId) {
        this.courseId = courseId;

    }

    /**
     * 外部更新播放次数
     */
    public void updateNumbers(CourseWareDetail detail) {
        // Does nothing if called before onCreated.
        if (adapter != null) {
            adapter.upDataPlayNumber(detail);
        }
    }

    /**
     * 外部更新下载状态
     */
    public void updateDates(int flag, AliyunDownloadMediaInfo item) {
        if (flag == 3096) {
            for (WareItem temp: adapter.getList()) {
                temp.setHasDown(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            if (item == null) {
                return;
            }
            WareItem ware = null;
            List<WareItem> list = adapter.getList();
            for (WareItem temp: list) {
                if (temp.equals(item)) {
                    ware = temp;
                    break;
                }
            }
            if (ware == null) {
                return;
            }
            if (flag == 3092) {
                //下载成功
                ware.setHasDown(true);
            } else {
                ware.setHasDown(false);
            }

            // Only the changed row is rebound, which avoids a full redraw.
            int changeIndex = adapter.getList().indexOf(ware);
            adapter.notifyItemChanged(changeIndex);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. Because the subscriber is sticky, EventBus
        // delivers the latest matching event that was posted earlier at this registration.
        EventBusUtils.register(this);
        adapter = new CourseWareListAdapterType03(context, courseWareDetail.getId(),false, new CourseWareListAdapterType03.WareClickListener() {
            @Override
            public void clickWare(WareItem item, int position) {
                if (listener != null) {
                    listener.onWareClick(item, position);
                }
            }
        });
        adapter.setData(list, courseWareDetail.getId());
        // Shows the inverted-order icon to match the initial sortLocal of 2.
        initRank(2);
        binding.rvWareList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvWareList.setAdapter(adapter);

        //设置最大高度
        maxHeight = ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dip2px(context, 52 + 51);

        // 设置BottomSheetBehavior
        setupBottomSheetBehavior(view);

        //监听内容变化，动态调整高度
        setupContentHeightDetection(view);
        //底部导航栏适配
        if (ScreenUtil.isBottomBarVisible(activity)) {
            binding.viewBottomSpace.setVisibility(View.VISIBLE);
        } else {
            binding.viewBottomSpace.setVisibility(View.GONE);

        }

        // 底部空白列表适配
        if (list != null && list.size() == 1) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.rvWareList.getLayoutParams();
            lp.bottomMargin = ScreenUtil.dp2px(context, 40);
            binding.rvWareList.setLayoutParams(lp);
        }

        if (courseWareDetail != null) {
            // A detail with 12 unlocked resources yields "课程·已更新12节".
            String totalCourseWare = "课程·已更新" + courseWareDetail.getResourceUnlockTotal() + "节";
            binding.tvCourseWareTotal.setText(totalCourseWare);
        }


        // Runs only when a listener is set. The toggled value is written to prefs, but initOrder
        // then recomputes the flag, so for a course that is live it stays false whatever was
        // saved. Event 3065 is posted before the listener is told.
        ClickUtils.applySingleDebouncing(binding.llPlayOrder, v -> {
            if (listener != null) {
                GlobalPlayerConfig.IS_ORDER_PLAY = ! GlobalPlayerConfig.IS_ORDER_PLAY;
                SharedPreUtil.putBooleanByUser("IS_ORDER_PLAY", GlobalPlayerConfig.IS_ORDER_PLAY);
                initOrder();
                EventBusUtils.post(new MessageEvent<>(3065));
                listener.clickOrder();
            }
        });

        // Posts event 3064, flips sortLocal (1 becomes 2, 2 becomes 1), updates the icon, then
        // fetches the list again from the server in that order.
        ClickUtils.applySingleDebouncing(binding.llSort, v -> {
            if (listener != null) {
                listener.clickRank();
                //排序改变
                EventBusUtils.post(new MessageEvent<>(3064));

                if (sortLocal == 1) {
                    sortLocal = 2;
                } else {
                    sortLocal = 1;
                }
                initRank(sortLocal);
                loadData();
            }
        });


        ClickUtils.applySingleDebouncing(binding.llStudyPlan, v -> {
            // Opens the plan dialog only when a plan has loaded with at least one option.
            if (itemChooseCourseModels != null && ! itemChooseCourseModels.isEmpty()&&! itemChooseCourseModels.get(0).getOptionList().isEmpty()) {
                AudioModuleHelper.openStudyPlanDialog(activity, String.valueOf(courseWareDetail.getCourseId()), courseWareDetail.getCourseTimetableId());
            }
        });

        loadStudyPlan();

        // Also runs on every order toggle, so the flag and its icon always reflect prefs and live
        // status.
        initOrder();


    }

    /**
     * Queries on the io scheduler and handles the result on the main thread. Failures are ignored,
     * which leaves the row unchanged.
     */
    private void loadStudyPlan() {
        RepositoryFactory.getEnterpriseRepo(context)
                .coursePlanQuery(courseWareDetail.getCourseId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<ItemChooseCourseModel>>() {
                    @Override
                    public void onSuccess(List<ItemChooseCourseModel> result) {
                        itemChooseCourseModels = result;
                        // With a user option set, the row is shown with the title of the option
                        // whose code equals it. If none matches, visibility is left as it was. An
                        // empty result or empty option data hides the row.
                        if (! result.isEmpty()&&! result.get(0).getUserOption().isEmpty()&&! result.get(0).getOptionList().isEmpty()) {
                            for (ItemChooseCourseModel.ItemOption item: result.get(0).getOptionList()) {
                                if (item.getOption().equals(result.get(0).getUserOption())) {
                                    binding.llStudyPlan.setVisibility(View.VISIBLE);
                                    binding.tvStudyPlan.setText(item.getTitle());
                                }
                            }
                        } else {
                            binding.llStudyPlan.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                    }
                });
    }

    //外部更新播放状态
    public void setPlayerState(int playState) {
        // Does nothing if called before onCreated.
        if (adapter != null) {
            adapter.setPlayerState(playState);
        }
    }

    /**
     * 根据条件拉取数据
     */
    private void loadData() {
        // Replaces the adapter data with the server's list as returned. Unlike setData, it is not
        // reversed. A failure keeps the current list.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseWareListSort(courseId, sortLocal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CourseWareList>() {
                    @Override
                    public void onSuccess(CourseWareList result) {
                        adapter.setWareDetail(courseWareDetail.getId());
                        adapter.replaceData(result.getResList());
                    }

                    @Override
                    public void onFail(RxError error) {
                    }
                });
    }


    private void initRank(int type) {
        // 2 shows the inverted-order icon, and any other value shows the normal-order icon.
        if (type == 2) {
            binding.ivSort.setImageResource(R.drawable.ic_ware_list_inverted_order);
        } else {
            binding.ivSort.setImageResource(R.drawable.ic_ware_list_order);
        }
    }

    private void initOrder() {
        //课程直播中不能列表循环

        if (courseWareDetail.getLiveType() == 1 && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        } else {
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true);
        }

        // When on, the single icon and the loop-open text are shown, and the reverse when off.
        if (GlobalPlayerConfig.IS_ORDER_PLAY) {
            binding.ivPlayOrder.setImageResource(R.drawable.ic_play_single);
            binding.tvPlayOrder.setText(R.string.alivc_loop_open);
        } else {
            binding.ivPlayOrder.setImageResource(R.drawable.ic_play_in_order);
            binding.tvPlayOrder.setText(R.string.alivc_loop_close);
        }
    }


    /**
     * Uses binding and adapter directly, so it must only be called after onCreated. The list
     * scrolls to the position and is redrawn so the new current item is marked.
     */
    public void setCurrentPlay(CourseWareDetail courseWareDetail, int currentPosition) {
        this.courseWareDetail = courseWareDetail;
        this.currentPosition = currentPosition;
        binding.rvWareList.scrollToPosition(this.currentPosition);
        adapter.setWareDetail(this.courseWareDetail.getId());
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a new list and leaves the argument untouched: [a, b, c] becomes [c, b, a]. Null or
     * empty input gives a fresh empty list.
     */
    public static ArrayList<WareItem> reversList(List<WareItem> courseWareDetailList) {
        if (courseWareDetailList == null || courseWareDetailList.isEmpty()) {
            return new ArrayList<>();
        }
        int size = courseWareDetailList.size();
        ArrayList<WareItem> list = new ArrayList<>(size);
        for (int i = size - 1; i >= 0; i--) {
            list.add(courseWareDetailList.get(i));
        }
        return list;
    }

    /**
     * 设置内容高度检测
     */
    private void setupContentHeightDetection(View view) {
        // One-shot listener that removes itself first, so later layout passes don't resize again.
        // The height is capped at maxHeight: content of 2400 px with a cap of 1691 px becomes
        // 1691, and 900 px stays 900. The cast requires rlContainer's parent to be a FrameLayout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int contentHeight = view.getHeight();
                int finalHeight = Math.min(contentHeight, maxHeight);
                // 直接设置rlContainer的高度
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rlContainer.getLayoutParams();
                layoutParams.height = finalHeight;
                binding.rlContainer.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 配置BottomSheetBehavior
     */
    private void setupBottomSheetBehavior(View view) {
        // The behavior belongs to the sheet container that wraps this fragment's view. Dragging
        // the sheet to the hidden state dismisses the fragment.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        configureBehavior();
    }

    /**
     * 配置Behavior
     */
    private void configureBehavior() {
        if (bottomSheetBehavior != null) {
            // A zero peek height plus setSkipCollapsed means the sheet opens fully expanded, and a
            // swipe down goes straight to hidden, which triggers the dismiss callback.
            bottomSheetBehavior.setPeekHeight(0);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setSkipCollapsed(true);
            bottomSheetBehavior.setHideable(true);
            bottomSheetBehavior.setDraggable(true);
        }
    }

    //窗口布局不受屏幕边界限制，背景透明
    @Override
    protected void resizeDialogFragment() {
        // The base sizing runs first. Without a dialog or window, nothing more is done.
        super.resizeDialogFragment();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Re-applies the window's current width and height after the flag and background changes.
        window.setLayout(lp.width, lp.height);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this fragment once it is destroyed.
        EventBusUtils.unregister(this);
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        // Tapping outside the sheet cancels the dialog.
        return true;
    }

    @Override
    protected boolean setCancelable() {
        // The dialog can also be cancelled, for example with the back key.
        return true;
    }

    /**
     * 事件监听
     *
     * @param messageEvent sticky = true 需先发消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent messageEvent) {
        // Only code 3361 is handled. The message body's toString becomes the study-plan title, and
        // other codes are ignored.
        if (null == messageEvent) {
            return;
        }
        switch (messageEvent.getCode()) {
            case 3361: {
                binding.tvStudyPlan.setText(messageEvent.getMessageBody().toString());
                break;
            }
        }
    }



    /**
     * Implemented by the host. None of these callbacks run while no listener is set.
     */
    public interface WareListClickListener {
        void onWareClick(WareItem item, int position);

        void clickRank();

        void clickOrder();
    }

    /**
     * Without a listener, item taps, the order toggle and the sort toggle all do nothing.
     */
    public void setListener(WareListClickListener listener) {
        this.listener = listener;
    }
}
