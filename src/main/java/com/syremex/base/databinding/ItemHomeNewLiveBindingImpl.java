/*
 * Concrete binding for item_home_new_live. A static table maps the layout's view ids to slots,
 * mapBindings fills a slot array from the inflated tree, and the private constructor hands the
 * slots to the parent's fields. Nothing is observed and no variable is stored, so the rebind cycle
 * only toggles one dirty flag: set on construction, cleared by executeBindings.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemHomeNewLiveBindingImpl extends ItemHomeNewLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map.
        sIncludes = null;
        // Slots run from 1 to 12, and slot 0 is the root, so mapBindings allocates 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_course, 1);
        sViewsWithIds.put(R.id.iv_course, 2);
        sViewsWithIds.put(R.id.iv_blur, 3);
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.tv_live_play_time, 5);
        sViewsWithIds.put(R.id.rl_title_parent, 6);
        sViewsWithIds.put(R.id.tv_subscribe, 7);
        sViewsWithIds.put(R.id.tv_course_title, 8);
        sViewsWithIds.put(R.id.tv_course_desc, 9);
        sViewsWithIds.put(R.id.ll_live_status, 10);
        sViewsWithIds.put(R.id.iv_live_icon, 11);
        sViewsWithIds.put(R.id.tv_live_status, 12);
    }

    public ItemHomeNewLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each id found under root lands at its slot. For example, R.id.tv_live_status maps to 12,
        // and bindings[12] becomes tvLiveStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeNewLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, and the root in slot 0
        // goes straight into the public rlParent field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.renrerix.ui.widget.TextViewEx) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the root's layout tag, already used by mapBindings, so setRootTag can store this
        // binding on it for later lookup from the view.
        this.rlParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field is tracked; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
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
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view has a binding expression, so the pass only resets the flag under the same lock
        // that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
