/*
 * Builds the concrete group-type dialog binding by mapping the inflated tree into a three-slot
 * array: slot 0 is the root LinearLayout, slot 1 the included title binding and slot 2 the number
 * picker. State is one dirty-flag word guarded by synchronized(this). invalidateAll sets that word
 * and schedules a rebind, and executeBindings clears it. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to the nested title binding, so the two update
 * together. No variables or observed fields exist, so a rebind only clears flags and runs the
 * child.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleDialogGroupTypeBindingImpl extends AudiomoudleDialogGroupTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include at 1 and the number picker at 2. The include is
        // registered under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_layout_dialog_title"},
            new int[] {1},
            new int[] {com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_title});
        // Pairs the number_picker id with slot 2 so that mapBindings stores that view at index 2,
        // where the private constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.number_picker, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleDialogGroupTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array before the private constructor runs, because
        // the superclass constructor needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AudiomoudleDialogGroupTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches flag 0, which the flag map reserves for dialogHead.
        super(bindingComponent, root, 1
            , (com.syremex.audiobase.databinding.AudiomoudleLayoutDialogTitleBinding) bindings[1]
            , (com.syremex.base.widget.NumberPickerEx) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        // Registers dialogHead as a binding contained in this one.
        setContainedBinding(this.dialogHead);
        setRootTag(root);
        // Must run after the super call, because it uses dialogHead, which is only assigned there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets flag 1, the entry mapped to null. Flag 0 for dialogHead is left clear
                // because the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // Without this, the title could keep stale values after a full invalidation.
        dialogHead.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while this binding's flag word is nonzero or while the child has pending work.
     * The lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dialogHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored; every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives dialogHead the same owner so that both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dialogHead.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing is observed, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock first, and the child is then executed outside it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs dialogHead's pending bindings as part of this pass.
        executeBindingsOn(dialogHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogHead
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
