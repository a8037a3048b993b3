/*
 * Implements the all-zone binding: the static table puts tv_title in slot 1 and rv_zone in slot 2,
 * and mapBindings collects them into a three-slot array. Slot 0 is the root RelativeLayout, which
 * is kept privately rather than exposed as a public field. With no variables or observed fields,
 * the only state is a pending-rebind flag that executeBindings resets.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.R;

public class ItemAllZoneBindingImpl extends ItemAllZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        // These slot numbers must match the indexes the private constructor reads: bindings[2]
        // becomes rvZone and bindings[1] becomes tvTitle.
        sViewsWithIds.put(R.id.rv_zone, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAllZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root in slot 0 plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAllZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.NoScrollRecycleView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is always the root element, which is why it has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then stores this binding on root so bind() can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single bit because the layout has no variables to give separate flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id, since there are no variables to match.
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
            // Clears the pending flag only, so the title and list contents are set elsewhere.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins as all ones, so a pending rebind is reported before the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
