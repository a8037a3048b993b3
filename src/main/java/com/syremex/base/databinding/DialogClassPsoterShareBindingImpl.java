/*
 * Binds the dialog_class_psoter_share layout to its fields. A static table gives six view ids
 * slots 1 to 6 of a seven-entry array whose slot 0 is the root, and the constructor unpacks the
 * array into the superclass fields. Nothing is observed and no variables exist, so a rebind only
 * clears a one-bit dirty flag.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class DialogClassPsoterShareBindingImpl extends DialogClassPsoterShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_wrapper, 1);
        sViewsWithIds.put(R.id.web_share_btnparent, 2);
        sViewsWithIds.put(R.id.ll_wechat_share, 3);
        sViewsWithIds.put(R.id.ll_circle_share, 4);
        sViewsWithIds.put(R.id.ll_savepic, 5);
        sViewsWithIds.put(R.id.btn_cancel_share, 6);
    }

    public DialogClassPsoterShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogClassPsoterShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slot 6 comes first because btnCancelShare is the first parameter, and
        // slot 0, the root, goes last to webShareParent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's mapping tag before setRootTag attaches this binding to the root.
        this.webShareParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the pass as pending, and requestRebind schedules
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
        boolean variableSet = true;
            // Keeps nothing and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
