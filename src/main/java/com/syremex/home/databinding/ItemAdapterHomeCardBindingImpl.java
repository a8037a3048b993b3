/*
 * Binds the item_adapter_home_card layout to its three public view fields and keeps the root in a
 * private field. mapBindings fills four slots, which the constructor casts and hands to the
 * parent. It then clears the root tag, records this binding on the root, and marks the binding
 * dirty. The dirty flag is shared through the instance lock: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.home.R;

public class ItemAdapterHomeCardBindingImpl extends ItemAdapterHomeCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_card goes to slot 1, so the card layout is a separate view from the root in slot 0.
        sViewsWithIds.put(R.id.rl_card, 1);
        sViewsWithIds.put(R.id.iv_back_ground, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    /**
     * Holds the root view from slot 0. It is kept privately because no public field refers to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAdapterHomeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAdapterHomeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's order: 2 is the image, 1 is the card, 3 is the title.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.ImageViewEx) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have set every flag bit. This call leaves only 0x1 set and requests a
        // rebind.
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
            // A value of 0x1 after invalidateAll reports pending work. A value of 0 after
            // executeBindings reports none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted without being stored.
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
            // Nothing needs evaluating, so executing a binding only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
