/*
 * Binds R.layout.trtc_dialog_custom: it finds the root FrameLayout and sixteen id-bearing views in
 * one pass over the view tree and passes them, in a fixed order, to the TrtcDialogCustomBinding
 * constructor. The class has no variables and no observed fields, so its rebind cycle is only
 * setting and clearing one dirty bit.
 */
package com.syremex.trtcbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.BR;
import com.syremex.trtcbase.R;

public class TrtcDialogCustomBindingImpl extends TrtcDialogCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are numbered 1 to 16 in the same order as the base constructor's view
        // parameters, and slot 0 holds the root. Changing a number here means changing the
        // matching bindings[n] cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_pass_word, 1);
        sViewsWithIds.put(R.id.et_reset_name, 2);
        sViewsWithIds.put(R.id.ic_clear, 3);
        sViewsWithIds.put(R.id.img_check_box, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_password_clear, 6);
        sViewsWithIds.put(R.id.ll_check_select, 7);
        sViewsWithIds.put(R.id.ll_password_parent, 8);
        sViewsWithIds.put(R.id.ll_reset_name, 9);
        sViewsWithIds.put(R.id.tvDialogCustomCancel, 10);
        sViewsWithIds.put(R.id.tvDialogCustomMsg, 11);
        sViewsWithIds.put(R.id.tvDialogCustomOk, 12);
        sViewsWithIds.put(R.id.tvDialogCustomTitle, 13);
        sViewsWithIds.put(R.id.tv_password_error_msg, 14);
        sViewsWithIds.put(R.id.txt_sub_title, 15);
        sViewsWithIds.put(R.id.vDialogCustomLine, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TrtcDialogCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the sixteen ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TrtcDialogCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the inflated view's type. For example, slot 8 (ll_password_parent) must
        // be a RelativeLayout and slot 16 can be any View, so a layout that changes those types
        // throws ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        // The root view must be a FrameLayout, or this cast fails.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the first scheduled rebind happens only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Until this point mDirtyFlags holds all ones from its initializer. Both values
                // are nonzero, so hasPendingBindings reports pending either way until
                // executeBindings runs.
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
        boolean variableSet = true;
            // Any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
