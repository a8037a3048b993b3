/*
 * Creates the simple dialog binding by locating its seven named views once and handing them to the
 * abstract parent. mapBindings fills an 8-slot array from the id table below, with the root in
 * slot 0. With nothing to bind, the dirty flag only marks a pending pass, which executeBindings
 * clears.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.audiobase.R;

public class AudiomoudleDialogSimpleBindingImpl extends AudiomoudleDialogSimpleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids use slots 1 to 7, and slot 0 is reserved for the root. For example, tvDialogCustomOk
     * maps to 7, so bindings[7] becomes the TextViewEx field tvDialogCustomOk.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvDialogCustomTitle, 1);
        sViewsWithIds.put(R.id.tvDialogCustomMsg, 2);
        sViewsWithIds.put(R.id.ll_check_select, 3);
        sViewsWithIds.put(R.id.img_check_box, 4);
        sViewsWithIds.put(R.id.tvDialogCheckTips, 5);
        sViewsWithIds.put(R.id.tvDialogCustomCancel, 6);
        sViewsWithIds.put(R.id.tvDialogCustomOk, 7);
    }
    // views
    @NonNull
    private final com.renrerix.ui.widget.LinearLayoutEx mboundView0;

    /**
     * Views are gathered as an argument because Java allows no statement before this(...).
     */
    public AudiomoudleDialogSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AudiomoudleDialogSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong type makes its cast throw ClassCastException, and a missing id
        // passes null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.renrerix.ui.widget.TextViewEx) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.renrerix.ui.widget.TextViewEx) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The root, a LinearLayoutEx, has no parent field, so it is kept here.
        this.mboundView0 = (com.renrerix.ui.widget.LinearLayoutEx) bindings[0];
        // Clears the existing root tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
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
            // Remains true until executeBindings runs once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and its value ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the entire pass, because no values are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
