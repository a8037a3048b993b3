/*
 * Binds a layout whose root FrameLayout, exposed as container, is the only mapped view, along with
 * one MessageViewModel variable named message. The constructor maps a single slot, clears the root
 * tag and marks everything dirty. setMessage stores the reference, and a whole-object change on
 * the observed message sets bit 0x1. executeBindings clears the flags without touching any view.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    /**
     * No includes and no other views with ids, so both tables are null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot holds only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for message.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // container is bindings[0], the root, so its tag is cleared here.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. 0x1 is kept for message changes.
                mDirtyFlags = 0x2L;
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
        // 87 is the variable id this binding treats as message. Other ids return false.
        if (87 == variableId) {
            setMessage((com.syremex.conscience.message.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.syremex.conscience.message.viewmodel.MessageViewModel Message) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mMessage = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.syremex.conscience.message.viewmodel.MessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.syremex.conscience.message.viewmodel.MessageViewModel Message, int fieldId) {
        // Only field id 0, the whole-object change, marks the message dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads message, so the pass just resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
