/*
 * Implements the dialog_course binding for a layout that includes layout_dialog_title and holds a
 * number picker, with no variables. mapBindings fills three slots: the root LinearLayout in slot
 * 0, the included title binding in slot 1 and the picker in slot 2. The included binding is
 * registered as a tracked field, so its changes set a dirty bit here. Invalidation, pending
 * checks, lifecycle owner and execution all forward to that child, which keeps both bindings in
 * step.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class DialogCourseBindingImpl extends DialogCourseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, the root. Its name, slot 1 and layout id are matched by
        // position across the three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_title"},
            new int[] {1},
            new int[] {R.layout.layout_dialog_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_picker, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, tracked as field 0.
        super(bindingComponent, root, 1
            , (com.syremex.base.databinding.LayoutDialogTitleBinding) bindings[1]
            , (com.syremex.base.widget.NumberPickerEx) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers dialogHead as local field 0, so changes in it reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.dialogHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks this binding itself; the child is invalidated separately on the
                // next line.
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
        // Own flags are checked first, so a pending child still reports true even when this
        // binding is clean.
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
        // Forwarded so the included layout observes the same lifecycle as this one.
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
    /**
     * Only the _all field id marks flag 0x1 and triggers a rebind; any other id returns false and
     * changes nothing.
     */
    private boolean onChangeDialogHead(LayoutDialogTitleBinding DialogHead, int fieldId) {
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
        // Flags are cleared before the child runs. For example, a child change sets 0x1, the next
        // pass resets the flags to 0 and then executes the child's bindings.
        executeBindingsOn(dialogHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogHead
        flag 1 (0x2L): null
    flag mapping end*/
}
