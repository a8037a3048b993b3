/*
 * Wires the area dialog: the root LinearLayout sits in slot 0, the included title layout in slot 1
 * and the number picker in slot 2, and the constructor registers the title binding as a child. The
 * binding has no variables of its own, so its work is bookkeeping, with invalidating, pending
 * checks and rebinding all passed on to dialogHead. Bit 0x1 marks a change reported by the child
 * and 0x2 a full rebind; executeBindings clears both and flushes the child.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.audiobase.BR;

public class AudiomoudleDialogAreaBindingImpl extends AudiomoudleDialogAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, for root, include and picker; the size must match the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_layout_dialog_title"},
            new int[] {1},
                new int[] { com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.number_picker, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleDialogAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AudiomoudleDialogAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field, taken by the child registration and dispatched as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.syremex.audiobase.databinding.AudiomoudleLayoutDialogTitleBinding) bindings[1]
            , (com.syremex.base.widget.NumberPickerEx) bindings[2]
            );
        // Lets the child's invalidation come back through onFieldChange so this binding schedules
        // a pass.
        setContainedBinding(this.dialogHead);
        // The root is kept here because the base class has no field for it; its layout tag is
        // cleared before setRootTag records this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated separately, since its pending work is not tracked by these
        // bits.
        dialogHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has any, so callers waiting on
        // this binding also wait for the title.
        if (dialogHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dialogHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogHead((com.syremex.audiobase.databinding.AudiomoudleLayoutDialogTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogHead(com.syremex.audiobase.databinding.AudiomoudleLayoutDialogTitleBinding DialogHead, int fieldId) {
        // Only whole-object notifications from the child mark bit 0x1; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the child within the same pass; this binding has no expressions of its own, so
        // clearing the bits and this call are all a pass does.
        executeBindingsOn(dialogHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogHead
        flag 1 (0x2L): null
    flag mapping end*/
}
