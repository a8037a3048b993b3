/*
 * Builds the binding for dialog_im_sessionlist. The constructor gathers the five id-tagged views
 * into an array in one tree walk, casts slots 1 to 5 to their widget types for the parent, then
 * clears the root's tag and links the root to this binding. It holds no variables or observed
 * fields, so a rebind only clears the dirty flag and leaves the views as inflated.
 */
package com.elmerex.trtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogImSessionlistBindingImpl extends DialogImSessionlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the parent constructor's parameter order, from 1 to 5; slot 0 is the root,
        // so mapBindings is asked for an array of size 6.
        sViewsWithIds.put(com.elmerex.trtc.R.id.iv_close, 1);
        sViewsWithIds.put(com.elmerex.trtc.R.id.listmenu, 2);
        sViewsWithIds.put(com.elmerex.trtc.R.id.recyclerview, 3);
        sViewsWithIds.put(com.elmerex.trtc.R.id.rl_parent, 4);
        sViewsWithIds.put(com.elmerex.trtc.R.id.rootview, 5);
    }

    public DialogImSessionlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogImSessionlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.syremex.base.widget.IMConversationListPopMenu) bindings[2]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so that DataBindingUtil can find the binding from
        // the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use; any nonzero value means a rebind is pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags completes the rebind and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
