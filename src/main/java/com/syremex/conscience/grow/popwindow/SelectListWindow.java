/*
 * Shows meeting entries as a drop-down list in a vertical RecyclerView. A tap on a row reports it
 * through SelectClickListener.selectClick only when its position differs from the last one
 * reported, and the popup then closes. Closing by any route goes through the overridden dismiss,
 * which also calls onDismiss. The constructor builds the list right after the base constructor
 * returns, so it depends on binding already being inflated there.
 */
package com.syremex.conscience.grow.popwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.base.databinding.LayoutWindowListBinding;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.widget.popupwindow.BasePopWindow;
import com.syremex.base.widget.popupwindow.PopViewModel;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.adapter.SelectAdapter;

import java.util.List;

public class SelectListWindow extends BasePopWindow<LayoutWindowListBinding, PopViewModel> {

    private SelectAdapter adapter;
    private SelectClickListener clickListener;
    /**
     * Position of the last reported pick. It starts at 0, so a first tap on row 0 only closes the
     * popup without calling selectClick.
     */
    private int selectPosition;

    public interface SelectClickListener {
        void selectClick(TopZoneParent.MeetingInfo data, int position);

        void onDismiss();
    }

    public SelectListWindow(Activity context, ViewGroup group, SelectClickListener selectClickListener) {
        super(context, group);
        this.clickListener = selectClickListener;

        initRecycle();
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_window_list;
    }

    @Override
    protected PopViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    private void initRecycle() {
        adapter = new SelectAdapter(context);
        adapter.setClickListener(new SelectAdapter.ClickListener() {
            @Override
            public void OnItemClick(TopZoneParent.MeetingInfo data, int position) {
                // Tapping the row already picked skips the callback, so callers reload only on a
                // real change.
                if (selectPosition != position) {
                    selectPosition = position;
                    clickListener.selectClick(data, position);
                }
                // Runs for repeated taps too, and through the override it also fires onDismiss
                // after any selectClick.
                dismiss();
            }
        });

        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(adapter);
    }

    public void setData(List<TopZoneParent.MeetingInfo> list) {
        adapter.setData(list);
    }

    public void showPopupWindow(View view, int x, int y) {
        // Guards against showing an already visible popup a second time.
        if (!isShowing()) {
            showAsDropDown(view, x, y);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Called after the base dismiss on every close, tap or not, so the caller can reset its UI
        // state.
        clickListener.onDismiss();
    }
}
