/*
 * Concrete binding for trtc_control_dialog. Its public constructor walks an already inflated view
 * tree, gathers the views into a five-slot array by index, and hands them to the parent
 * constructor. The layout has no variables or observable fields. Rebinding therefore only tracks a
 * dirty flag: invalidateAll sets it and schedules a pass, and executeBindings clears it without
 * touching any view.
 */
package com.elmerex.trtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmerex.trtc.R;

public class TrtcControlDialogBindingImpl extends TrtcControlDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is claimed by no id and is the one cast to
        // the RelativeLayout root field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maxheightview, 1);
        sViewsWithIds.put(R.id.ll_parent, 2);
        sViewsWithIds.put(R.id.ll_menuroot, 3);
        sViewsWithIds.put(R.id.tv_cancel_step01, 4);
    }

    public TrtcControlDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four listed ids plus slot 0. For example, R.id.ll_menuroot lands in slot 3
        // and ends up in llMenuroot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrtcControlDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.syremex.base.widget.MaxHeightView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // this.root is the RelativeLayout field filled from slot 0. The bare root on the next line
        // is the constructor's View parameter.
        this.root.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil lookups on that view can
        // find it.
        setRootTag(root);
        // Starts the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set. Any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Has no child bindings to consult, so the flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Without any variables in this layout, every id is reported as accepted and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false. There are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
