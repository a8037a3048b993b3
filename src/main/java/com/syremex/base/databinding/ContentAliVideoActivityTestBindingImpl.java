/*
 * Fills the ContentAliVideoActivityTestBinding fields by mapping the inflated tree once. It has no
 * variables and no observed fields. A static id-to-slot table drives mapBindings over a 43-slot
 * array, and the private constructor casts each slot into the superclass in its parameter order.
 * The dirty-flag methods keep the data binding life cycle working, but a binding pass only clears
 * the flag, since no view takes a bound value.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.renrerix.ui.widget.RelativeLayoutEx;
import com.syremex.base.R;

public class ContentAliVideoActivityTestBindingImpl extends ContentAliVideoActivityTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no nested binding layouts, so no include table is needed.
        sIncludes = null;
        // Holds 42 entries for slots 1 to 42. Slot 0 is the root RelativeLayout, found by its
        // binding tag instead of an id. Adding an id here means raising the slot count passed to
        // mapBindings and adding a cast at the same position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_video_copy, 4);
        sViewsWithIds.put(R.id.ll_text_parent, 5);
        sViewsWithIds.put(R.id.rl_texttitle, 6);
        sViewsWithIds.put(R.id.tv_videotext_title, 7);
        sViewsWithIds.put(R.id.ll_text_expand_button, 8);
        sViewsWithIds.put(R.id.iv_text_expand, 9);
        sViewsWithIds.put(R.id.tv_text_expand, 10);
        sViewsWithIds.put(R.id.iv_text_full, 11);
        sViewsWithIds.put(R.id.fl_textfrg, 12);
        sViewsWithIds.put(R.id.ll_preview_parent, 13);
        sViewsWithIds.put(R.id.tv_previewvideo_title, 14);
        sViewsWithIds.put(R.id.rv_video_list, 15);
        sViewsWithIds.put(R.id.tablayout, 16);
        sViewsWithIds.put(R.id.ll_viewapger_parent, 17);
        sViewsWithIds.put(R.id.viewpager, 18);
        sViewsWithIds.put(R.id.ll_top_textparent, 19);
        sViewsWithIds.put(R.id.tv_top_title, 20);
        sViewsWithIds.put(R.id.tv_top_play_number, 21);
        sViewsWithIds.put(R.id.tv_top_play_txt, 22);
        sViewsWithIds.put(R.id.rl_video, 23);
        sViewsWithIds.put(R.id.rl_titlebar, 24);
        sViewsWithIds.put(R.id.iv_titlebar_back, 25);
        sViewsWithIds.put(R.id.iv_titlebar_share, 26);
        sViewsWithIds.put(R.id.ll_titlebar_textparent, 27);
        sViewsWithIds.put(R.id.tv_titlebar_title, 28);
        sViewsWithIds.put(R.id.tv_titlebar_play_number, 29);
        sViewsWithIds.put(R.id.tv_titlebar_play_txt, 30);
        sViewsWithIds.put(R.id.ll_bottom_comment_parent, 31);
        sViewsWithIds.put(R.id.et_discuss, 32);
        sViewsWithIds.put(R.id.iv_send, 33);
        sViewsWithIds.put(R.id.rl_bottom_pendant_parent, 34);
        sViewsWithIds.put(R.id.ll_pendant_more_parent, 35);
        sViewsWithIds.put(R.id.iv_pendant_more, 36);
        sViewsWithIds.put(R.id.rl_pendant_more, 37);
        sViewsWithIds.put(R.id.tv_pendant_more, 38);
        sViewsWithIds.put(R.id.view_pendant_more_dot, 39);
        sViewsWithIds.put(R.id.hsv_pendant_views, 40);
        sViewsWithIds.put(R.id.ll_pendant_views, 41);
        sViewsWithIds.put(R.id.fl_text_fullscrenn, 42);
    }
    /**
     * All bits start set, so the binding reports pending work until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ContentAliVideoActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size, one above the highest slot, 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ContentAliVideoActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0, so there is nothing to observe and onFieldChange has no slots to
        // handle. The casts must follow the superclass constructor's parameter order exactly,
        // since the arguments are positional.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (TextView) bindings[32]
            , (FrameLayout) bindings[42]
            , (FrameLayout) bindings[12]
            , (HorizontalScrollView) bindings[40]
            , (ImageView) bindings[36]
            , (ImageView) bindings[33]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (RelativeLayout) bindings[31]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[41]
            , (LinearLayoutEx) bindings[13]
            , (LinearLayoutEx) bindings[8]
            , (RelativeLayoutEx) bindings[5]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (RelativeLayoutEx) bindings[34]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[23]
            , (RecyclerView) bindings[15]
            , (SlidingTabLayout) bindings[16]
            , (CollapsingToolbarLayout) bindings[3]
            , (TextView) bindings[38]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (View) bindings[39]
            , (View) bindings[4]
            , (ViewPager) bindings[18]
            );
        // Clears the binding tag on the root once it has been captured. The other views are found
        // by id, so they need no tag reset.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Schedules one initial pass. With no expressions, that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there are no per-variable bits, so bit 0 alone marks a full
                // invalidation.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only from construction or invalidateAll, because nothing else sets bits
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set, and the value is
        // ignored whatever its type.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to zero, which makes hasPendingBindings return false until
        // invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
