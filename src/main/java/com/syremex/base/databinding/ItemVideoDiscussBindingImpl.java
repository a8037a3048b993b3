/*
 * Binds the views of a discussion-row layout that declares no data variables, so its binding work
 * amounts to tracking a dirty flag. The public constructor hands the inflated root to mapBindings,
 * which fills an eight-slot array using the id table below. The private constructor casts those
 * slots into the base class fields, tags the root, and marks everything dirty so that the first
 * rebind runs.
 */
package com.syremex.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class ItemVideoDiscussBindingImpl extends ItemVideoDiscussBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is taken by the root view, which
        // is why mapBindings is asked for 8 slots when seven ids are listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.useravatar, 1);
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_role, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_comapny_name, 6);
        sViewsWithIds.put(R.id.tv_discuss, 7);
    }

    public ItemVideoDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVideoDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.syremex.base.widget.UserAvatar) bindings[1]
            );
        // The root layout comes from bindings[0]. Its tag is cleared, then setRootTag attaches
        // this binding to it so that a later bind call on the same view can find it.
        this.rlParent.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the starting mask of all ones is replaced by
        // 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With nothing to evaluate, a rebind only resets the mask, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
