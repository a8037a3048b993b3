/*
 * Concrete binding for frg_videotext. A static table maps each view id in the layout to a slot in
 * an array. The public constructor fills that array from the inflated tree with mapBindings, and
 * the private constructor hands the slots to the parent's fields. No field here stores a variable,
 * and the local field count is 0, so the rebind cycle only sets and clears one dirty flag:
 * construction marks it dirty, requestRebind schedules a pass, and executeBindings clears it.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class FrgVideotextBindingImpl extends FrgVideotextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slot numbers run from 1 to 23; slot 0 is kept for the root view, which is why
        // mapBindings is asked for an array of 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titlebar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_text_full, 3);
        sViewsWithIds.put(R.id.view_audiotext_bg, 4);
        sViewsWithIds.put(R.id.fl_videotext, 5);
        sViewsWithIds.put(R.id.view_gradient_bottom, 6);
        sViewsWithIds.put(R.id.ll_video_control, 7);
        sViewsWithIds.put(R.id.ll_seek_bar, 8);
        sViewsWithIds.put(R.id.iv_second_after, 9);
        sViewsWithIds.put(R.id.txt_current_time, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
        sViewsWithIds.put(R.id.txt_end_time, 12);
        sViewsWithIds.put(R.id.iv_second_before, 13);
        sViewsWithIds.put(R.id.ll_video, 14);
        sViewsWithIds.put(R.id.tv_list_of_course, 15);
        sViewsWithIds.put(R.id.iv_previous, 16);
        sViewsWithIds.put(R.id.iv_start_btn, 17);
        sViewsWithIds.put(R.id.iv_next, 18);
        sViewsWithIds.put(R.id.tv_manuscript, 19);
        sViewsWithIds.put(R.id.tv_play_sort, 20);
        sViewsWithIds.put(R.id.swipe_layout, 21);
        sViewsWithIds.put(R.id.relaBlurView, 22);
        sViewsWithIds.put(R.id.fl_audiounderline, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgVideotextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and puts each view whose id is in
        // sViewsWithIds at its slot. For example, the view with R.id.seek_bar lands in
        // bindings[11] and becomes seekBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FrgVideotextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order;
        // flAudiounderline comes first but is taken from slot 23. A wrong index here would fail
        // the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syremex.base.widget.BehaviorEffectPlayerSlider) bindings[11]
            , (com.renrerix.ui.widget.SwipeRelativelayoutEx) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root RelativeLayout, which has no public field in the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root, which mapBindings has already read.
        // setRootTag then stores this binding on the root, so the binding can later be looked up
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock, then requestRebind schedules executeBindings. Only
     * one bit is needed because nothing else is tracked.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, since only invalidateAll sets the
     * flag and only executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Always false, because no observable fields are registered (the local field count passed
        // up is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a binding expression, so the pass only clears the flag. The lock matches
        // the one in invalidateAll, so reads and writes of the flag from different threads stay
        // consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
