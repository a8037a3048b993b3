/*
 * Shows a bottom-sheet list of course-ware items for the player, with controls for sort direction,
 * play order and study plan. The caller must pass the current detail and item list through setData
 * before the view is created, because onCreated reads both to build the adapter and header. Taps
 * are forwarded to the WareListClickListener, and the sort toggle reloads items from the
 * repository using courseId and sortLocal. The play-order toggle flips the global
 * GlobalPlayerConfig.IS_ORDER_PLAY flag and saves it per user. After the sheet is shown, the host
 * pushes changes in through updateNumbers, updateDates, setPlayerState and setCurrentPlay.
 */
package com.syremex.base.alivideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.CourseWareListAdapterType03;
import com.syremex.base.base.fragment.BaseBottomSheetDialogFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.VideoType;
import com.syremex.base.databinding.VideoListDialogBinding;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.ItemChooseCourseModel;
import com.syremex.base.model.course.WareItem;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.widget.dialog.ChooseCourseModelFrg;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.corebase.model.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoListDialog extends BaseBottomSheetDialogFragment<VideoListDialogBinding> {
    /**
     * Set in onCreated to the screen height minus 103dp, and read by the first-layout listener to
     * cap the container height. For example, a 2400px screen at density 3 gives 2400 - 309 =
     * 2091px.
     */
    private int maxHeight = 0;
    private CourseWareListAdapterType03 adapter;
    /**
     * Holds the items in the reverse of the order the caller gave. It is handed to the adapter
     * once in onCreated; later sort reloads replace the adapter's data but leave this field as it
     * was.
     */
    private List<WareItem> list;
    private CourseWareDetail courseWareDetail;
    private int currentPosition;
    /**
     * Comes from setData(int) and is sent by loadData. It stays 0 if that overload is never
     * called.
     */
    private int courseId;
    private Activity activity;
    private WareListClickListener listener;

    /**
     * Takes the value 1 or 2 and starts at 2, which shows the inverted-order icon. It is flipped
     * before each reload and flipped back when the reload fails, so the icon keeps matching the
     * last order that loaded.
     */
    private int sortLocal = 2;
    private BottomSheetBehavior bottomSheetBehavior;


    @Override
    protected int getContentView() {
        return R.layout.video_list_dialog;
    }


        /**
         * Must run before the view is created, since onCreated reads courseWareDetail and list
         * without checks. The list is copied in reverse through reversList, so the caller's list
         * is left as it is and a null list becomes an empty one.
         */
        public void setData(int sort, Activity activity, CourseWareDetail courseWareDetail, List<WareItem> list) {
        this.activity = activity;
        this.courseWareDetail = courseWareDetail;
        this.list = reversList(list);
    }

    public void setData(int courseId) {
        this.courseId = courseId;
    }


    /**
     * 更新播放数量
     */
    public void updateNumbers(CourseWareDetail courseWareDetail) {
        // adapter is only created in onCreated, so calls made before then are dropped.
        if (adapter != null) {
            adapter.upDataPlayNumber(courseWareDetail);
        }
    }


    /**
     * 更新下载状态
     */
    public void updateDates(int states, AliyunDownloadMediaInfo downloadMediaInfo) {
        // State 3092 marks the matching item as downloaded, and state 3096 clears the flag on
        // every item and redraws the whole list. Any other state clears the flag on the matching
        // item only. The adapter is used without a null check, so this must not be called before
        // the view exists.
        switch (states) {
            case 3092:
                if (downloadMediaInfo == null) {
                    return;
                }
                // Matching goes through WareItem.equals with the download info. The break stops at
                // the first match, and indexOf finds that item's row so only that row is redrawn.
                for (WareItem wareItem : adapter.getList()) {
                    if (wareItem.equals(downloadMediaInfo)) {
                        wareItem.setHasDown(true);
                        int index = adapter.getList().indexOf(wareItem);
                        adapter.notifyItemChanged(index);
                        break;
                    }
                }
                break;
            case 3096:
                for (WareItem wareItem : adapter.getList()) {
                    wareItem.setHasDown(false);
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                if (downloadMediaInfo == null) {
                    return;
                }
                for (WareItem wareItem : adapter.getList()) {
                    if (wareItem.equals(downloadMediaInfo)) {
                        wareItem.setHasDown(false);
                        int index = adapter.getList().indexOf(wareItem);
                        adapter.notifyItemChanged(index);
                        break;
                    }
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Holds the latest study-plan query result; it is assigned on every successful query.
     */
    private List<ItemChooseCourseModel> itemChooseCourseModels;

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Builds the adapter around the current detail's id, so courseWareDetail must already be
        // set. Row taps are passed to the listener with their position only when a listener is
        // registered.
        adapter = new CourseWareListAdapterType03(context, courseWareDetail.getId(), false, new CourseWareListAdapterType03.WareClickListener() {
            @Override
            public void clickWare(WareItem courseWare, int position) {
                if (listener != null){
                    listener.onWareClick(courseWare, position);
                }
            }
        });

        // Queries the plan without opening the chooser, only to set up the study-plan label.
        chooseCourseModel(false);

        adapter.setData(list, courseWareDetail.getId());
        //排序类型初始化
        initRank(2);
        binding.rvWareList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvWareList.setAdapter(adapter);
        //高度控制
        maxHeight = ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dip2px(context, 103);

        // 设置BottomSheetBehavior
        setupBottomSheetBehavior(view);
        // The container is sized after the first layout pass, once the content height is known.
        setupContentHeightDetection(view);
        // 初始化导航栏占位
        if (ScreenUtil.isBottomBarVisible(activity)) {
            binding.viewBottomSpace.setVisibility(View.VISIBLE);
        } else {
            binding.viewBottomSpace.setVisibility(View.GONE);
        }
        //课件很少时，rv高度需要增加
        if (list != null && list.size() == 1) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rvWareList.getLayoutParams();
            layoutParams.bottomMargin = ScreenUtil.dp2px(context, 40);
            binding.rvWareList.setLayoutParams(layoutParams);
        }
        if (courseWareDetail != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("课程·已更新").append(courseWareDetail.getResourceUnlockTotal()).append("节");
            binding.tvCourseWareTotal.setText(builder);
        }
        // The debounced tap flips the flag, saves it for the user and redraws the control through
        // initOrder. initOrder re-reads the flag, so during a live session (liveType 1 and living)
        // it is forced back to false whatever the tap did. The event is posted and the listener
        // notified after that; with no listener the tap does nothing.
        ClickUtils.applySingleDebouncing(binding.tvPlayOrder, ll -> {
            if (listener != null) {
                GlobalPlayerConfig.IS_ORDER_PLAY = !GlobalPlayerConfig.IS_ORDER_PLAY;
                SharedPreUtil.putBooleanByUser("IS_ORDER_PLAY", GlobalPlayerConfig.IS_ORDER_PLAY);
                initOrder();
                EventBusUtils.post(new MessageEvent<>(3065));
                listener.clickOrder();
            }
        });
        // The listener and the event are told before the flip. For example, sortLocal 2 becomes 1,
        // the normal-order icon is shown, and loadData requests order 1. With no listener the tap
        // does nothing.
        ClickUtils.applySingleDebouncing(binding.tvSort, ll -> {
            if (listener != null) {
                listener.clickRank();
                EventBusUtils.post(new MessageEvent<>(3064));
                sortLocal = (sortLocal == 1) ? 2 : 1;
                initRank(sortLocal);
                loadData();
            }
        });
        initOrder();
        binding.tvStudyPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the plan query again, this time asking for the chooser dialog.
                chooseCourseModel(true);
            }
        });

    }


    //弹出设置计划窗口
    private void chooseCourseModel(boolean isNeedDialog) {
        // The plan query runs on the io scheduler, and its result is delivered on the main thread.
        // Only the first model is looked at: the label shows the title of the option whose value
        // equals the user's stored option. If no option matches, the label's visibility is left
        // unchanged. The label is hidden when the list is empty or the user has no option.
        // Failures are ignored, so the views keep their current state.
        RepositoryFactory.getEnterpriseRepo(context).coursePlanQuery(courseWareDetail.getCourseId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<ItemChooseCourseModel>>() {
                    @Override
                    public void onSuccess(List<ItemChooseCourseModel> model) {
                        itemChooseCourseModels = model;

                        if (!model.isEmpty() && !model.get(0).getUserOption().isEmpty()){
                            for (ItemChooseCourseModel.ItemOption option : model.get(0).getOptionList()){
                                if (option.getOption().equals(model.get(0).getUserOption())) {
                                    binding.tvStudyPlan.setVisibility(View.VISIBLE);
                                    binding.tvStudyPlan.setText(option.getTitle());
                                }
                            }
                        }else {
                            binding.tvStudyPlan.setVisibility(View.GONE);
                        }

                        // The chooser opens only when it was asked for and the first model has
                        // options. It preselects the user's current option for model index 0, and
                        // the title of the chosen option is written back to the label through the
                        // callback.
                        if (model != null && !model.isEmpty() &&  !model.get(0).getOptionList().isEmpty() && isNeedDialog){
                            new ChooseCourseModelFrg(model)
                                    .setDefaultSelectedOption(0,model.get(0).getUserOption())
                                    .setCourseId(courseWareDetail.getCourseId())
                                    .setCourseWareId(courseWareDetail.getCourseTimetableId())
                                    .setShouldReopenPlayAct(true)
                                    .setOnCourseModelSelectedListener(new ChooseCourseModelFrg.OnCourseModelSelectedListener() {
                                        @Override
                                        public void onCourseModelSelected(int courseType, int num, String selectedOption) {
                                            for (ItemChooseCourseModel.ItemOption option : model.get(0).getOptionList()){
                                                if (selectedOption.equals(option.getOption())) {
                                                    binding.tvStudyPlan.setVisibility(View.VISIBLE);
                                                    binding.tvStudyPlan.setText(option.getTitle());
                                                }
                                            }
                                        }
                                    })
                                    .show(getChildFragmentManager(), "ChooseCourseModelFrg");
                        }
                    }

                    @Override
                    public void onFail(RxError error) {

                    }
                });
    }

    /**
     * Passes the player state to the adapter; calls made before the view exists are ignored.
     */
    public void setPlayerState(int state) {
        if (adapter != null) {
            adapter.setPlayerState(state);

        }
    }

    /**
     * 按照排序类型，重新加载数据
     */
    private void loadData() {
        // Requests items for courseId in the order given by sortLocal, using the same scheduling
        // as the plan query.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseWareListSort(courseId, sortLocal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CourseWareList>() {
                    @Override
                    public void onSuccess(CourseWareList data) {
                        // The adapter's highlighted item is set again from the current detail
                        // before its rows are replaced; the list field is not touched.
                        adapter.setWareDetail(courseWareDetail.getId());
                        adapter.replaceData(data.getResList());
                    }

                    @Override
                    public void onFail(RxError error) {
                        // Rolls back the flip made on tap and restores the icon, so UI and
                        // sortLocal match the data still shown.
                        sortLocal = (sortLocal == 1) ? 2 : 1;
                        initRank(sortLocal);
                    }
                });
    }


    /**
     * 初始化排序
     */
    private void initRank(int sortLocal) {
        // The parameter shadows the field. A value of 2 selects the inverted-order icon, and any
        // other value selects the normal one.
        if (sortLocal == 2) {
            setOrderDrawable(R.drawable.ic_ware_list_inverted_order);
        } else {
            setOrderDrawable(R.drawable.ic_ware_list_order);
        }
    }

    private void setOrderDrawable(int drawable) {
        // setCompoundDrawables does not size the drawable itself, so bounds are set to a 16dp
        // square first, with 4dp padding before the text. A missing drawable leaves the view
        // unchanged.
        Drawable dra = ContextCompat.getDrawable(context, drawable);
        if (dra != null) {
            dra.setBounds(0, 0, ScreenUtil.dip2px(context, 16), ScreenUtil.dip2px(context, 16));
            binding.tvSort.setCompoundDrawables(dra, null, null, null);
            binding.tvSort.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4));
        }
    }

    private void initOrder() {
        // During a live session (liveType 1 with living status), order play is forced off and not
        // saved. Otherwise the per-user preference is read, and it defaults to true.
        if (courseWareDetail.getLiveType() == 1 &&
                courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        } else {
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true);
        }
        //顺序播放
        if (GlobalPlayerConfig.IS_ORDER_PLAY) {
            binding.tvPlayOrder.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_play_single), null, null, null);
            binding.tvPlayOrder.setText(R.string.alivc_loop_open);
        } else {
            binding.tvPlayOrder.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_play_in_order), null, null, null);
            binding.tvPlayOrder.setText(R.string.alivc_loop_close);
        }
    }

    /**
     * Stores the new detail, scrolls to the row and redraws every row so the highlight follows the
     * detail's id. binding and adapter are used without checks, so the view must already exist.
     */
    public void setCurrentPlay(CourseWareDetail courseWareDetail, int position) {
        this.courseWareDetail = courseWareDetail;
        currentPosition = position;
        binding.rvWareList.scrollToPosition(currentPosition);
        adapter.setWareDetail(courseWareDetail.getId());
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list; null or empty input gives an empty list. For example, [a, b, c] becomes
     * [c, b, a].
     */
    public static ArrayList<WareItem> reversList(List<WareItem> all) {
        if (all == null || all.isEmpty()) {
            return new ArrayList<>();
        }
        var reList = new ArrayList<WareItem>(all.size());
        for (var i = all.size() - 1; i >= 0; i--) {
            reList.add(all.get(i));
        }
        return reList;
    }

    /**
     * 设置内容高度检测
     */
    private void setupContentHeightDetection(View contentView) {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the sizing runs only on the first layout
                // pass.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int contentHeight = contentView.getHeight();
                int maxHeight = VideoListDialog.this.maxHeight;

                // 根据内容高度调整总高度
                int totalHeight = contentHeight;
                // Clamps the height to maxHeight. With maxHeight 2091, content of 2500 gives 2091
                // and content of 800 stays 800. The cast requires rlContainer's parent to be a
                // FrameLayout.
                if (contentHeight > maxHeight) {
                    totalHeight = maxHeight;
                }
                // 设置rlContainer的高度
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rlContainer.getLayoutParams();
                layoutParams.height = totalHeight;
                binding.rlContainer.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 设置BottomSheetBehavior
     */
    private void setupBottomSheetBehavior(View view) {
        // The sheet container is the parent of the content view. BottomSheetBehavior.from throws
        // if that view has no bottom-sheet behavior in a CoordinatorLayout.
        View parent = (View) view.getParent();
        bottomSheetBehavior = BottomSheetBehavior.from(parent);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet to hidden also dismisses the fragment, so no invisible dialog
                // is left behind.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // 配置BottomSheetBehavior
        configureBehavior();
    }

    /**
     * 配置BottomSheetBehavior的行为
     */
    private void configureBehavior() {
        // A peek height of 0, together with skipping the collapsed state and allowing hide, makes
        // the sheet open fully expanded. A downward drag hides it instead of stopping half-way,
        // and hiding then triggers the dismiss above.
        if (bottomSheetBehavior != null) {
            // 设置peek高度（半展开状态的高度）
            bottomSheetBehavior.setPeekHeight(0);
            // 设置初始状态为展开
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // 设置是否跳过折叠状态
            bottomSheetBehavior.setSkipCollapsed(true);
            // 设置是否可隐藏
            bottomSheetBehavior.setHideable(true);
            // 设置是否可拖拽
            bottomSheetBehavior.setDraggable(true);
        }
    }

    @Override
    protected void resizeDialogFragment() {
        // Runs after the base sizing. It lets the window extend past the screen edges, clears the
        // window background, and applies the window's current width and height again.
        super.resizeDialogFragment();
        Dialog dialog = getDialog();

        if (dialog == null) return;
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // 允许窗口布局超出屏幕边界
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            // 确保Window不会添加额外的背景
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);

            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            dialogWindow.setLayout(params.width, params.height);
        }
    }

    /**
     * Without a listener, ware taps are ignored and the sort and order controls do nothing.
     */
    public void setListener(WareListClickListener listener) {
        this.listener = listener;
    }


    /**
     * 课件列表监听事件
     */
    public interface WareListClickListener {
        void onWareClick(WareItem courseWare, int position);

        /**
         * Called after the global play-order flag has been flipped and saved.
         */
        void clickOrder();

        /**
         * Called before sortLocal is flipped and the list is reloaded.
         */
        void clickRank();
    }

    /**
     * The sheet can be dismissed with the back action.
     */
    @Override
    protected boolean setCancelable() {
        return true;
    }

    /**
     * The sheet can also be dismissed by touching outside it.
     */
    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }
}
