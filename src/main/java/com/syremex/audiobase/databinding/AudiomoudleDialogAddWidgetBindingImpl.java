/*
 * Concrete binding for the add-widget dialog whose only work is locating views: the static table
 * maps six ids to slots 1 to 6, the root RelativeLayout takes slot 0, and the constructor casts
 * those slots into the base class fields. There are no variables or observables, so the single
 * dirty bit 0x1 only records that a rebind was requested, and executeBindings just clears it.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AudiomoudleDialogAddWidgetBindingImpl extends AudiomoudleDialogAddWidgetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null and only looks for the ids listed
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_container, 1);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_title, 2);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_desc, 3);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_cover, 4);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_cancel, 5);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_confirm, 6);
    }

    public AudiomoudleDialogAddWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudiomoudleDialogAddWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag mapBindings used to recognise the root, after which setRootTag
        // records this binding on it.
        this.rlContainer.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variables; the call stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so a pass consists of clearing the bits, after which hasPendingBindings
        // returns false.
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
