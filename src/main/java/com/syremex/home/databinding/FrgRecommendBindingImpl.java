/*
 * Maps the recommend layout's six id-bearing views into a seven-slot array, root first, and passes
 * them to FrgRecommendBinding. It also runs a rebind cycle with nothing to evaluate.
 * invalidateAll, hasPendingBindings and executeBindings coordinate only through mDirtyFlags, which
 * is read and written under this object's lock.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.home.R;

public class FrgRecommendBindingImpl extends FrgRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table: refresh_recyclerview lands in bindings[1], the pendant views in
        // slots 2 to 6, and slot 0 is the root.
        sViewsWithIds.put(R.id.refresh_recyclerview, 1);
        sViewsWithIds.put(R.id.iv_bottom_pendant, 2);
        sViewsWithIds.put(R.id.iv_bottom_pendant_close, 3);
        sViewsWithIds.put(R.id.rl_left_pendant_parent, 4);
        sViewsWithIds.put(R.id.iv_left_pendant, 5);
        sViewsWithIds.put(R.id.iv_left_pendant_close, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six mapped ids; an index of 7 or more in the table would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FrgRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[2]
        // (iv_bottom_pendant) comes first, and bindings[1] goes fifth as the RefreshRecyclerView.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.ImageViewEx) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.syremex.base.widget.ImageViewEx) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag now that mapping is done; the next step tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for a full rebind, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Nothing is stored, so any variableId is reported as set.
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
            // A pass only clears the flags, and hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
