/*
 * Fragment view model that holds the sort state for a course list and provides a static helper
 * that puts the matching sort icon to the left of a TextView's text.
 */
package com.syremex.base.alivideo.viewmodel;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import com.syremex.base.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.renrerix.ui.utils.ScreenUtil;
/**
 * 精选课程
 */
public class WareListViewModel extends FragmentViewModel {

    /**
     * Sort state, starting at 0; loadImage treats only the value 2 specially.
     */
    public ObservableInt sort = new ObservableInt(0);


    public WareListViewModel(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * 按排序状态在文字左侧显示对应的排序图标
     */
    public static void loadImage(TextView view, ObservableInt sort) {
        view.setCompoundDrawablePadding(ScreenUtil.dip2px(view.getContext(), 4));
        Drawable drawable;
        // A value of 2 shows the unordered icon; every other value, including 0 and 1, shows the
        // in-order icon.
        if (sort.get() == 2) {
            drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_rank_un_order);
        } else {
            drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_rank_in_order);
        }
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set to a
        // 20dp square first or the icon would not be drawn at a proper size.
        drawable.setBounds(0, 0, ScreenUtil.dp2px(view.getContext(), 20), ScreenUtil.dp2px(view.getContext(), 20));
        view.setCompoundDrawables(drawable, null, null, null);
    }


}
