/*
 * Binds the home position-one layout to typed view references and runs a rebind cycle that has no
 * expressions to evaluate. A static table maps 51 layout ids to slots 1 to 51 of the array that
 * mapBindings fills while walking the inflated tree, and slot 0 holds the root RelativeLayout. The
 * private constructor casts each slot and hands it to the superclass constructor. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock: invalidation
 * sets it and requests a rebind, and the rebind pass only clears it.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.home.R;

/**
 * View references are assigned once, at construction, and no variable or observable field is
 * bound, so the rebind cycle only tracks whether a pass is pending.
 */
public class FrgHomePositionOneBindingImpl extends FrgHomePositionOneBinding {

    /**
     * Null, so mapBindings sets up no bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; the slots run from 1 to 51 with no
        // gaps, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, a view with id R.id.refreshlayout ends up in bindings[1], which the private
        // constructor casts to SwipeRefreshLayout.
        sViewsWithIds.put(R.id.refreshlayout, 1);
        sViewsWithIds.put(R.id.parent_scroll, 2);
        sViewsWithIds.put(R.id.fl_banner_parent, 3);
        sViewsWithIds.put(R.id.viewpager_banner, 4);
        sViewsWithIds.put(R.id.viewpager_bottom_frame, 5);
        sViewsWithIds.put(R.id.scroll_live, 6);
        sViewsWithIds.put(R.id.ll_live_parent, 7);
        sViewsWithIds.put(R.id.ll_todaycourse, 8);
        sViewsWithIds.put(R.id.rl_todaycourse_content, 9);
        sViewsWithIds.put(R.id.tv_todaystudy_title, 10);
        sViewsWithIds.put(R.id.tv_todaystudy_more, 11);
        sViewsWithIds.put(R.id.iv_todaystudy_more, 12);
        sViewsWithIds.put(R.id.ll_todaystudy_parent, 13);
        sViewsWithIds.put(R.id.rl_studycenter_parent, 14);
        sViewsWithIds.put(R.id.tv_studycenter_title, 15);
        sViewsWithIds.put(R.id.scroll_studycenter, 16);
        sViewsWithIds.put(R.id.ll_studycenter_content_parent, 17);
        sViewsWithIds.put(R.id.ll_studycenter_frame_parent, 18);
        sViewsWithIds.put(R.id.iv_studycenter_frame_text, 19);
        sViewsWithIds.put(R.id.iv_studycenter_frame_gotit, 20);
        sViewsWithIds.put(R.id.rl_home_parent, 21);
        sViewsWithIds.put(R.id.tv_home_title, 22);
        sViewsWithIds.put(R.id.ll_home_content_parent, 23);
        sViewsWithIds.put(R.id.iv_home_left, 24);
        sViewsWithIds.put(R.id.ll_home_right_parent, 25);
        sViewsWithIds.put(R.id.iv_home_right_top, 26);
        sViewsWithIds.put(R.id.tv_home_right_top_title, 27);
        sViewsWithIds.put(R.id.tv_home_right_top_desc, 28);
        sViewsWithIds.put(R.id.iv_home_right_bottom, 29);
        sViewsWithIds.put(R.id.tv_home_right_bottom_title, 30);
        sViewsWithIds.put(R.id.tv_home_right_bottom_desc, 31);
        sViewsWithIds.put(R.id.rl_card_parent, 32);
        sViewsWithIds.put(R.id.tv_card_title, 33);
        sViewsWithIds.put(R.id.fl_card, 34);
        sViewsWithIds.put(R.id.ll_card_manager, 35);
        sViewsWithIds.put(R.id.view_guide, 36);
        sViewsWithIds.put(R.id.view_guide_course, 37);
        sViewsWithIds.put(R.id.iv_guide_bottom, 38);
        sViewsWithIds.put(R.id.rl_bottom_pendant_parent, 39);
        sViewsWithIds.put(R.id.iv_bottom_pendant, 40);
        sViewsWithIds.put(R.id.iv_bottom_pendant_close, 41);
        sViewsWithIds.put(R.id.rl_titlebar, 42);
        sViewsWithIds.put(R.id.ll_service_center, 43);
        sViewsWithIds.put(R.id.iv_service_center, 44);
        sViewsWithIds.put(R.id.tv_service_center, 45);
        sViewsWithIds.put(R.id.ll_search, 46);
        sViewsWithIds.put(R.id.iv_search, 47);
        sViewsWithIds.put(R.id.tv_search_tip, 48);
        sViewsWithIds.put(R.id.rl_left_pendant_parent, 49);
        sViewsWithIds.put(R.id.iv_left_pendant, 50);
        sViewsWithIds.put(R.id.iv_left_pendant_close, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array length 52 is the root slot plus the 51 mapped ids, so adding an id to the table
     * means raising this count, or the new index falls outside the array.
     */
    public FrgHomePositionOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FrgHomePositionOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, then the views in the superclass constructor's
        // parameter order rather than slot order: slot 3 (fl_banner_parent) comes first as a
        // RelativeLayout, and slot 4 (viewpager_banner) goes near the end as ViewPagerEx. Each
        // cast must match the real view class, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.nex3z.flowlayout.FlowLayout) bindings[34]
            , (com.syremex.base.widget.ImageViewEx) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (com.syremex.base.widget.ImageViewEx) bindings[38]
            , (com.syremex.base.widget.ImageViewEx) bindings[24]
            , (com.syremex.base.widget.ImageViewEx) bindings[29]
            , (com.syremex.base.widget.ImageViewEx) bindings[26]
            , (com.syremex.base.widget.ImageViewEx) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.syremex.base.widget.HomeGuideView) bindings[36]
            , (com.syremex.base.widget.HomeGuideCourseView) bindings[37]
            , (com.syremex.base.widget.ViewPagerEx) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The root comes from slot 0 and is kept in a private field because it is not among the
        // views passed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, since the lookup is done by this
        // point.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this object
        // instead of mapping it again.
        setRootTag(root);
        // Requests the first rebind only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0, the only flag, which stands for a full rebind;
                // the field starts as all ones before this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means invalidateAll ran, or the initial value is still in place, since
            // the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, so the value is ignored and true is returned for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (0 was passed to the superclass), so a change never asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
