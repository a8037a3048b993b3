/*
 * Concrete binding that locates the five views with ids, plus the root, in one walk of the tree
 * and hands them to the abstract parent. Because no expressions are bound, its refresh cycle
 * tracks a single dirty bit. invalidateAll sets that bit, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public class ActClassroomRepliedhwBindingImpl extends ActClassroomRepliedhwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot in the array that mapBindings returns. Slot 0 is reserved for the
        // root, so the ids take slots 1 to 5 and the count passed below is 6.
        sViewsWithIds.put(R.id.activity_privately_bottom_input, 1);
        sViewsWithIds.put(R.id.activity_privately_voice_icon, 2);
        sViewsWithIds.put(R.id.activity_privately_input, 3);
        sViewsWithIds.put(R.id.iv_send, 4);
        sViewsWithIds.put(R.id.activity_privately_voice_btn, 5);
    }

    public ActClassroomRepliedhwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActClassroomRepliedhwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are watched. The casts must match the slot
        // numbers above: slot 3 is the CloudEditText, and slot 0, the root, becomes rlInputParent.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syremex.base.widget.CloudEditText) bindings[3]
            , (com.syremex.base.utils.voice.VoiceRecordView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the layout tag on the root before setRootTag stores this binding there, so the
        // view can later be mapped back to its binding.
        this.rlInputParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the sole flag in the mapping below and marks the whole layout dirty;
                // setting it replaces the all-ones start value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
