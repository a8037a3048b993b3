/*
 * Implements the dialog_commentapp02 binding for a layout with no variables and no expressions.
 * mapBindings walks the root view and fills a seven-slot array: slot 0 holds the root
 * LinearLayout, and slots 1–6 hold the views listed in sViewsWithIds. The constructor copies those
 * slots into the parent's fields and then marks everything dirty. Because nothing is bound,
 * executeBindings only clears the dirty bits, and hasPendingBindings reports true only between an
 * invalidation and the next execution.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class DialogCommentapp02BindingImpl extends DialogCommentapp02Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; for example, R.id.ratingbar is slot 3
        // and R.id.tvDialogCustomOk is slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDialogCustomTitle, 1);
        sViewsWithIds.put(R.id.tvDialogCustomMsg, 2);
        sViewsWithIds.put(R.id.ratingbar, 3);
        sViewsWithIds.put(R.id.tvDialogCustomCancel, 4);
        sViewsWithIds.put(R.id.vDialogCustomLine, 5);
        sViewsWithIds.put(R.id.tvDialogCustomOk, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCommentapp02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is one slot for the root plus the six id-mapped views; a smaller count
        // would leave later slots unreachable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommentapp02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked. The casts reorder the slots
        // to match the parent's parameter order: 3, 4, 2, 6, 1, 5.
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is cleared first, and setRootTag then stores this binding on
        // the root, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag in use; setting it makes hasPendingBindings true until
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch reflects zero tracked fields, so every call returns false and never
        // schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
