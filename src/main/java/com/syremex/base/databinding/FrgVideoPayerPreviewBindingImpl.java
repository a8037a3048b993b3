/*
 * Binds the video preview layout: a root FrameLayout plus 31 views with ids, from app_bar through
 * viewpager, passed to the parent's constructor so they become typed fields. The public
 * constructor asks mapBindings for a 32-slot array, one slot for the root and one for each entry
 * in sViewsWithIds. The private constructor casts each slot to its widget type in the order
 * sViewsWithIds numbers them. No variables or expressions are bound, so the dirty-flag methods
 * only track whether invalidateAll has run since the last executeBindings.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class FrgVideoPayerPreviewBindingImpl extends FrgVideoPayerPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot where mapBindings stores its view; slots 1 to 31 are used in
        // sequence, and each number must match the cast at the same position in the private
        // constructor.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.date_time_wrapper, 3);
        sViewsWithIds.put(R.id.djs_days, 4);
        sViewsWithIds.put(R.id.djs_hours, 5);
        sViewsWithIds.put(R.id.djs_minutes, 6);
        sViewsWithIds.put(R.id.djs_seconds, 7);
        sViewsWithIds.put(R.id.fl_container, 8);
        sViewsWithIds.put(R.id.fl_scrollbar_thumb, 9);
        sViewsWithIds.put(R.id.fl_scrollbar_view, 10);
        sViewsWithIds.put(R.id.iv_back_icon, 11);
        sViewsWithIds.put(R.id.iv_cover, 12);
        sViewsWithIds.put(R.id.iv_line, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.ll_container, 15);
        sViewsWithIds.put(R.id.ll_function, 16);
        sViewsWithIds.put(R.id.ll_handle_btn, 17);
        sViewsWithIds.put(R.id.ll_root, 18);
        sViewsWithIds.put(R.id.ll_tab, 19);
        sViewsWithIds.put(R.id.reservation_btn, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.tab_video, 22);
        sViewsWithIds.put(R.id.toolbar_layout, 23);
        sViewsWithIds.put(R.id.tv_date_time_title, 24);
        sViewsWithIds.put(R.id.tv_desc, 25);
        sViewsWithIds.put(R.id.tv_join, 26);
        sViewsWithIds.put(R.id.tv_live_end, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.view_line, 29);
        sViewsWithIds.put(R.id.view_pendant, 30);
        sViewsWithIds.put(R.id.viewpager, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FrgVideoPayerPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 32 because the largest slot is 31 and slot 0 is the root; a new entry in
        // sViewsWithIds needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FrgVideoPayerPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order, so the parent receives app_bar first and viewpager last; 0
        // again means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.syremex.base.widget.HorizontalScrollViewEx) bindings[21]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (com.syremex.base.widget.PendantView) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            );
        // Slot 0 is the root FrameLayout, kept in a private field rather than exposed like the
        // other 31 views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1L) is the only flag in the mapping below, so a full invalidation sets
                // just this one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as the writers, so a flag set by invalidateAll on
            // another thread is visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; none of the 31 views is written during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
