/*
 * Wires the dialog_industries layout to the fields of DialogIndustriesBinding. The static tables
 * place an included layout_dialog_title binding at slot 1, the ll_dialog container at slot 2 and
 * the root LinearLayout at slot 0. The constructor casts these slots into the superclass and
 * registers the title binding as a nested child. Every override then forwards to that child, so
 * invalidating, checking for pending work, setting a lifecycle owner and executing bindings all
 * cover both layouts. Pending state lives in one flag word guarded by this object's lock.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class DialogIndustriesBindingImpl extends DialogIndustriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the count given to mapBindings; the include sits inside the root
        // at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_title"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.layout_dialog_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogIndustriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogIndustriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the title binding, which onFieldChange receives as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.syremex.base.databinding.LayoutDialogTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        setContainedBinding(this.dialogHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind; the title binding is invalidated next so its own
                // views refresh as well.
                mDirtyFlags = 0x2L;
        }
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
        if (dialogHead.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return onChangeDialogHead((com.syremex.base.databinding.LayoutDialogTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogHead(com.syremex.base.databinding.LayoutDialogTitleBinding DialogHead, int fieldId) {
        // Only a whole-binding change on the title sets 0x1; other field ids are left unhandled.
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
            // No views here take values, so after the flags are cleared the only work is the title
            // binding's pending rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dialogHead);
    }

    // The layout declares no variables, so every id is accepted without effect.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): dialogHead
        flag 1 (0x2L): null
    flag mapping end*/
}
