/*
 * Shows a bottom pop-up listing a course's items, with buttons for play order and sort order. The
 * constructors store the current course detail and build the adapter and click handlers only when
 * that detail is non-null. setData later fills the list and asks the download manager which items
 * are stored locally. setCurrentPlay, updateDates, updateNumbers and setPlayerState refresh the
 * existing adapter. Item, order and sort clicks go to the WareListClickListener, and the order
 * button also flips the shared GlobalPlayerConfig.IS_ORDER_PLAY flag and saves it per user.
 */
package com.syremex.base.widget.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbTvListDatasListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.syremex.base.BR;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.CourseWareListAdapter;
import com.syremex.base.constant.VideoType;
import com.syremex.base.databinding.LayoutCourseWareListBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.WareItem;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.SharedPreUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe :课件列表
 */
public class AudioListWindow extends BasePopWindow<LayoutCourseWareListBinding, PopViewModel> {
    /**
     * Every click handler checks this for null; the order button does not even flip the flag until
     * setListener has been called, while the close button works regardless.
     */
    private WareListClickListener listener;
    /**
     * Created only by initRecycle, so it stays null when the constructor received a null detail.
     */
    private List<WareItem> list;
    private CourseWareListAdapter adapter;
    /**
     * Drives the total label, the live-status rule in initOrder and the current item id;
     * setCurrentPlay and setData replace it.
     */
    private CourseWareDetail wareDetail;
    /**
     * Adapter index scrolled to by setCurrentPlay and again once setData's download lookup
     * returns.
     */
    private int currentPosition;

    public AudioListWindow(Activity context, CourseWareDetail data, ViewGroup parent) {
        super(context, parent);
        initView(context, data, parent, false);
    }

    public AudioListWindow(Activity context, CourseWareDetail data, ViewGroup parent, boolean isPortraitLive) {
        super(context, parent);
        initView(context, data, parent, isPortraitLive);
    }

    /**
     * The portrait flag is set before initRecycle because the adapter reads its value when it is
     * created.
     */
    private void initView(Activity context, CourseWareDetail data, ViewGroup parent, boolean isPortraitLive) {
        wareDetail = data;
        viewModel.isPortraitLive.set(isPortraitLive);
        // In portrait live the container gets setmMaxRatio(0.5f); otherwise the layout's own ratio
        // stays.
        if (isPortraitLive) {
            binding.maxHeight.setmMaxRatio(0.5f);
        }
        // With a null detail neither the label nor the adapter and handlers are set up, so later
        // methods that touch adapter or list need a non-null detail at construction.
        if (wareDetail != null) {
            StringBuilder total = new StringBuilder();
            total.append("已更新").append(wareDetail.getResourceUnlockTotal()).append("课");
            binding.tvCourseWareTotal.setText(total);
            initRecycle();
        }
    }

    private void initRecycle() {
        list = new ArrayList<>();
        binding.rvWareList.getRefreshLayout().setEnableRefresh(false);
        binding.rvWareList.getRefreshLayout().setEnableLoadMore(false);
        binding.rvWareList.setEmptyText("暂无更多数据");
        // The adapter receives the course id and the portrait flag's value at this moment; later
        // changes to isPortraitLive are not passed on here.
        adapter = new CourseWareListAdapter(context, wareDetail.getId(), viewModel.isPortraitLive.get(), (data, p) -> {
            if (listener != null) {
                listener.onWareClick(data, p);
            }
        });
        binding.rvWareList.setAdapter(adapter);
        binding.tvClose.setOnClickListener(v -> {
            dismiss();
        });
        // Debounced so a quick double tap flips the order only once.
        ClickUtils.applySingleDebouncing(binding.tvPlayOrder, v -> {
            if (listener != null) {
                // The flag is flipped and saved, then initOrder re-reads the saved value, so for a
                // course that is live right now the flag drops back to false even after the flip.
                GlobalPlayerConfig.IS_ORDER_PLAY = !GlobalPlayerConfig.IS_ORDER_PLAY;
                SharedPreUtil.putBooleanByUser("IS_ORDER_PLAY", GlobalPlayerConfig.IS_ORDER_PLAY);
                initOrder();
                // Posted before the listener callback, so event subscribers and the listener both
                // see the new flag value.
                EventBusUtils.post(new MessageEvent<>(3065));
                listener.clickOrder();
            }
        });
        // Unlike the order button, the listener runs before the event and no state changes here;
        // the label only changes when setData passes a new sort value.
        ClickUtils.applySingleDebouncing(binding.tvSort, v -> {
            if (listener != null) {
                listener.clickRank();
                EventBusUtils.post(new MessageEvent<>(3064));
            }
        });


        initOrder();

    }

    /**
     * Only sort value 2 shows the reverse-order icon and 倒序; any other value, including 0, shows
     * the in-order icon and 正序.
     */
    private void initRank(int sort) {
        if (sort == 2) {
            binding.tvSort.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_rank_un_order),null,null,null);
            binding.tvSort.setText("倒序");
        }else {
            binding.tvSort.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_rank_in_order),null,null,null);
            binding.tvSort.setText("正序");
        }
    }

    private void initOrder() {
        // Live type 1 whose status string equals STATUS_LIVING forces IS_ORDER_PLAY to false;
        // every other case takes the per-user saved value, defaulting to true when nothing is
        // saved.
        if (wareDetail.getLiveType() == 1 && wareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {// 直播中
            GlobalPlayerConfig.IS_ORDER_PLAY = false;
        } else {
            GlobalPlayerConfig.IS_ORDER_PLAY = SharedPreUtil.getBooleanByUser("IS_ORDER_PLAY", true);
        }
        // Hidden during simulated live, but its icon and text are still updated below.
        binding.tvPlayOrder.setVisibility(GlobalPlayerConfig.SIMULATION_LIVE ? View.GONE : View.VISIBLE);
        // True shows the single-play icon with alivc_loop_open, false the in-order icon with
        // alivc_loop_close.
        if (GlobalPlayerConfig.IS_ORDER_PLAY) {
            binding.tvPlayOrder.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_play_single),null,null,null);
            binding.tvPlayOrder.setText(R.string.alivc_loop_open);
        } else {
            binding.tvPlayOrder.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_play_in_order),null,null,null);
            binding.tvPlayOrder.setText(R.string.alivc_loop_close);
        }
    }

    /**
     * Needs the adapter from initRecycle; it scrolls to the new position before the adapter gets
     * the current id and redraws every row.
     */
    public void setCurrentPlay(CourseWareDetail currentPlay, int position) {
        wareDetail = currentPlay;
        currentPosition = position;
        binding.rvWareList.scrollToPosition(currentPosition);
        adapter.setWareDetail(currentPlay.getId());
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新列表数据
     *
     * @param data
     */
    public void setData(int sort, List<WareItem> data, CourseWareDetail currentPlay, int position) {
        // The list and current state are replaced at once, but the adapter only receives data when
        // the download lookup calls back.
        list.clear();
        list.addAll(data);
        wareDetail = currentPlay;
        currentPosition = position;
        initRank(sort);
        // Downloaded entries are looked up by the course id as a string; until onLoadTvListSuccess
        // runs the adapter keeps showing its previous data.
        AliyunDownloadManager
                .getInstance(BaseApplication._application)
                .getLoadedDatas_byTvid(String.valueOf(currentPlay.getCourseId()), new LoadDbTvListDatasListenerr() {
                    @Override
                    public void onLoadTvListSuccess(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos) {
                        // Each item ends with hasDown true if any downloaded entry equals it,
                        // otherwise false; with an empty download list the inner loop never runs
                        // and items keep their previous flag. Example: entries [A, B] and an item
                        // equal to B: A sets false, B sets true and breaks.
                        for (WareItem wareItem : data) {
                            //更新资源的下载状态
                            for (AliyunDownloadMediaInfo downloadItem : aliyunDownloadMediaInfos) {
                                if (wareItem.equals(downloadItem)) {
                                    wareItem.setHasDown(true);
                                    break;
                                } else {
                                    wareItem.setHasDown(false);
                                }
                            }
                        }
                        // Uses the data argument and the id captured at call time, then scrolls to
                        // the stored position, which a later setCurrentPlay may have changed.
                        adapter.setData(data, currentPlay.getId());
                        binding.rvWareList.scrollToPosition(currentPosition);
                    }
                });
    }

    public void updateDates(int type, AliyunDownloadMediaInfo data) {
        // Type 3096 clears every row's flag and redraws all rows, even when data is null.
        if (type == 3096) {
            for (WareItem wareItem : adapter.getList()) {
                wareItem.setHasDown(false);
            }
            adapter.notifyDataSetChanged();
            return;
        }
        if (data == null) {
            return;
        }
        for (WareItem wareItem : adapter.getList()) {
            if (wareItem.equals(data)) {
                // Only the first equal item changes: type 3092 marks it downloaded, any other type
                // marks it not downloaded, and only that row is redrawn.
                wareItem.setHasDown(type == 3092);
                adapter.notifyItemChanged(adapter.getList().indexOf(wareItem));
                break;
            }
        }
    }
    public void updateNumbers(CourseWareDetail result) {
        adapter.upDataPlayNumber(result);
    }

    public void setPlayerState(int state) {
        adapter.setPlayerState(state);
    }

    public void setListener(WareListClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_course_ware_list;
    }

    @Override
    protected PopViewModel createViewModel() {
        return new PopViewModel();
    }

    @Override
    protected int getVariableId() {
        return BR.window;
    }

    /**
     * clickOrder fires after the shared flag has already been flipped and saved.
     */
    public interface WareListClickListener {
        void onWareClick(WareItem data, int p);

        void clickOrder();

        void clickRank();
    }
}
