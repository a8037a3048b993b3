/*
 * Concrete binding for the course dialog, coordinating one included title binding with this
 * layout's own number picker. mapBindings fills three slots: the root, the include and the picker.
 * The constructor registers the include as a contained binding and schedules a rebind. Two dirty
 * bits are kept, bit 0 for the included binding and bit 1 for this binding itself. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to dialogHead as
 * well, so the pair acts as one tree.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;
import com.syremex.base.widget.NumberPickerEx;

public class AudiomoudleDialogCourseBindingImpl extends AudiomoudleDialogCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 3 binding slots. setIncludes(0, ...) records that the root, in
        // slot 0, contains one include of audiomoudle_layout_dialog_title whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_layout_dialog_title"},
            new int[] {1},
            new int[] {R.layout.audiomoudle_layout_dialog_title});
        sViewsWithIds = new SparseIntArray();
        // The number picker lands in slot 2, after the include, so slots 0 to 2 fit the array size
        // 3 passed to mapBindings.
        sViewsWithIds.put(R.id.number_picker, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AudiomoudleDialogCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AudiomoudleDialogCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the included dialogHead as field id 0, which is why
        // onFieldChange switches on 0.
        super(bindingComponent, root, 1
            , (AudiomoudleLayoutDialogTitleBinding) bindings[1]
            , (NumberPickerEx) bindings[2]
            );
        // Links the child binding to this one so that its rebind requests run through this binding
        // instead of on their own.
        setContainedBinding(dialogHead);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, this binding's own flag, is set. The child is invalidated directly
                // on the next line rather than through bit 0.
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
        // Pending work in the included title binding counts as pending here, so a caller gets one
        // answer for the whole tree.
        if (dialogHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding observes with the same lifecycle as this
        // one.
        dialogHead.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogHead((AudiomoudleLayoutDialogTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the whole child binding, sets bit 0 and returns true to request a
     * rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeDialogHead(AudiomoudleLayoutDialogTitleBinding DialogHead, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the included binding's pending work runs, since
        // this layout has no expressions of its own.
        executeBindingsOn(dialogHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogHead
        flag 1 (0x2L): null
    flag mapping end*/
}
