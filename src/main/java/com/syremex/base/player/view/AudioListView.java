/*
 * Shows a popup list of course wares in a RecyclerView and passes row taps on to a listener the
 * caller sets. The constructor stores the current ware and builds the list and adapter right away.
 * setData, setCurrentPlay, updateNumbers and setPlayerState all work on that one adapter and its
 * shared backing list. setData replaces the list contents and scrolls to the given index, while
 * setCurrentPlay only moves the highlight and the scroll position.
 */
package com.syremex.base.player.view;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.databinding.CourseWareListLayoutBinding;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.CourseWares;
import com.syremex.base.player.adapter.WareListAdapter;
import com.syremex.base.widget.popupwindow.BasePopWindow;
import com.syremex.base.widget.popupwindow.PopViewModel;

import java.util.ArrayList;
import java.util.List;

public class AudioListView extends BasePopWindow<CourseWareListLayoutBinding, PopViewModel> {
    private int currentPosition;
    private WareListAdapter adapter;
    /**
     * Backing list handed to the adapter at construction; setData clears and refills this same
     * instance instead of replacing it, so the adapter keeps pointing at live data.
     */
    private List<CourseWares> list;
    private CourseWares wareCurrent;
    private WareClickListener listener;
    public AudioListView(Activity context, CourseWares wareCurrent, ViewGroup parent) {
        super(context, parent);
        this.wareCurrent = wareCurrent;
        initRecycle();
    }

    private void initRecycle() {
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvWareList.setLayoutManager(layoutManager);
        // The lambda reads listener only when a row is tapped, so setListener may be called after
        // construction; taps before that are dropped.
        adapter = new WareListAdapter(context, list, wareCurrent, (wareDetail, position) -> {
            if (listener != null) {
                listener.onWareClick(wareDetail, position);
            }
        });
        binding.rvWareList.setAdapter(adapter);
        // The close button reports the click to the tracker before dismissing the popup.
        binding.tvClose.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
    }

    /**
     * 重新设置
     */
    public void setCurrentPlay(CourseWares wareCurrent, int currentPosition) {
        this.wareCurrent = wareCurrent;
        this.currentPosition = currentPosition;
        // Scrolls first, then refreshes the adapter; currentPosition is expected to be an index
        // within the list last given to setData.
        binding.rvWareList.scrollToPosition(this.currentPosition);
        adapter.setWareDetail(this.wareCurrent);
        adapter.notifyDataSetChanged();

    }

    public void setData(List<CourseWares> list, CourseWares wareCurrent, int currentPosition) {
        this.list.clear();
        // A null list throws here, after the old contents have already been cleared.
        this.list.addAll(list);
        this.wareCurrent = wareCurrent;
        this.currentPosition = currentPosition;
        adapter.setData(this.list, this.wareCurrent);
        binding.rvWareList.scrollToPosition(this.currentPosition);
    }

    public void updateNumbers(CourseWareDetail wareDetail) {
        adapter.upDataPlayNumber(wareDetail);
    }

    public void setPlayerState(int state) {
        adapter.setPlayerState(state);
    }

    @Override
    public int setLayoutId() {
        return R.layout.course_ware_list_layout;
    }

    @Override
    protected PopViewModel createViewModel() {
        return new PopViewModel();
    }

    @Override
    protected int getVariableId() {
        return BR.window;
    }

    public void setListener(WareClickListener listener) {
        this.listener = listener;
    }

    public interface WareClickListener {
        void onWareClick(CourseWares ware, int position);
    }
}
