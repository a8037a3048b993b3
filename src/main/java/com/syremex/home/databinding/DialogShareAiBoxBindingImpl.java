/*
 * Binds the nine named views of an AI-box share dialog layout to the fields of
 * DialogShareAiBoxBinding. The static block assigns each id a slot from 1 to 9, and mapBindings
 * returns a ten-slot array whose slot 0 is the root LinearLayout. The private constructor casts
 * each slot to its widget type and passes the views in field order, then stores the binding on the
 * root. invalidateAll, hasPendingBindings and executeBindings share a dirty flag under
 * synchronized(this); executeBindings has no variables to apply and only resets it.
 */
package com.syremex.home.databinding;

import com.syremex.home.R;
import com.syremex.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class DialogShareAiBoxBindingImpl extends DialogShareAiBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the parent constructor's parameter order. For example, iv_close maps
        // to slot 5, which is cast to ImageView and becomes ivClose, and btn_cancel_share maps to
        // slot 9, which becomes the TextView btnCancelShare.
        sViewsWithIds.put(R.id.rr_wrapper, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.tv_question, 3);
        sViewsWithIds.put(R.id.tv_answer, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.ll_wechat_share, 6);
        sViewsWithIds.put(R.id.ll_circle_share, 7);
        sViewsWithIds.put(R.id.ll_savepic, 8);
        sViewsWithIds.put(R.id.btn_cancel_share, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogShareAiBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root at 0 and the nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogShareAiBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type declared for that view. A layout change that alters
        // a view's type makes this cast throw ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Root at slot 0, tag cleared, then the binding is stored as the root's tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined for this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, as none is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the pending state; there are no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
