/*
 * Implements the magic item binding. The constructor collects the layout's five views in one tree
 * walk, hands them to the superclass, stores itself on the root and marks itself dirty. The layout
 * has no variables or observed fields, so setVariable, onFieldChange and executeBindings do no
 * view work. The only state is mDirtyFlags, guarded by the instance lock, which executeBindings
 * clears after the rebind that invalidateAll requests.
 */
package com.syremex.trtcbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.trtcbase.R;

public class TrtcLayoutItemMagicBindingImpl extends TrtcLayoutItemMagicBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 4; slot 0 is the root, filled from its layout tag and passed on as
        // rlContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_view, 1);
        sViewsWithIds.put(R.id.iv_view, 2);
        sViewsWithIds.put(R.id.iv_select_status, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public TrtcLayoutItemMagicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrtcLayoutItemMagicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings; until it runs, hasPendingBindings reports true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change notice falls through and returns false, which
        // asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
