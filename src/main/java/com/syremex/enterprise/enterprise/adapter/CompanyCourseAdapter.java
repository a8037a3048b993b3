/*
 * Binds CompanyCourseModel entries to item_more_course_layout rows and reports the tapped course's
 * id and title through OnItemClick. replaceData, add and remove wrap the base adapter's list
 * operations with null and empty handling. onBindItem shrinks the title for the entry whose id is
 * 0.
 */
package com.syremex.enterprise.enterprise.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.enterprise.CompanyCourseModel;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemMoreCourseLayoutBinding;

import java.util.List;

public class CompanyCourseAdapter extends BaseBindingAdapter<CompanyCourseModel, ItemMoreCourseLayoutBinding> {

    private OnItemClick onItemClick;
    private Context context;
    /**
     * Title size in pixels, read from the first bound row; -1 means it has not been read yet.
     */
    private float defaultTitleSizePx = -1f;

    public CompanyCourseAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * A null or empty list clears the adapter instead of being passed to replace.
     */
    public void replaceData(List<CompanyCourseModel> data) {
        if (data != null && !data.isEmpty()) {
            replace(data);
        } else {
            clear();
        }
    }

    public void add(CompanyCourseModel data) {
        if (data != null) {
            append(data);
        }
    }

    /**
     * Finds the entry with indexOf, which compares by equals, and removes it by position; an entry
     * that is not present leaves the list unchanged.
     */
    public void remove(CompanyCourseModel data) {
        if (data != null) {
            int index = getItems().indexOf(data);
            if (index >= 0) {
                remove(index);
            }
        }
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_more_course_layout;
    }

    @Override
    protected void onBindItem(ItemMoreCourseLayoutBinding binding, final CompanyCourseModel item, int position) {
        //id 为 0 时调整标题字号
        if (defaultTitleSizePx < 0) {
            defaultTitleSizePx = binding.txtCourseTitle.getTextSize();
        }
        // Rows are recycled, so each bind sets the size both ways, using a default captured before
        // any row was shrunk. An id of 0 gets 6sp converted to pixels, and every other id gets
        // back the captured size.
        if (item.getId() == 0) {
            binding.txtCourseTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(context, 6f));
        } else {
            binding.txtCourseTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleSizePx);
        }
        binding.txtCourseTitle.setText(item.getCourseTitle());
        // The click reports the item from this bind and does nothing while no OnItemClick is set.
        binding.rlCourseItem.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onItemClick != null) {
                onItemClick.listener(item.getId(), item.getCourseTitle());
            }
        });
    }

    public interface OnItemClick {
        void listener(int cousreId, String courseTitle);
    }
}
