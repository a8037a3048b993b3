/*
 * Connects the frg_enterprise_learningexperience layout, whose root is the RefreshRecyclerView
 * itself, to a ClassRoomFrgVM variable. The constructor maps the one view, hands it to the parent,
 * and ends with invalidateAll, so the first rebind clears the starting flags. setVariable routes
 * to the setter, and onFieldChange turns whole-object changes into dirty bit 0x1, which
 * hasPendingBindings reads.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;

public class FrgEnterpriseLearningexperienceBindingImpl extends FrgEnterpriseLearningexperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the only bound view is the root.
        sViewsWithIds = null;
    }

    public FrgEnterpriseLearningexperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FrgEnterpriseLearningexperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[0]
            );
        // The tag is cleared once mapping is done, then the root is tagged with this binding.
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The starting value is all bits set; this narrows it to 0x2, the _all bit from
                // the flag map below.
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
        // Returns false for any other variable id, leaving this binding unchanged.
        if (BR.frg_learning_experience == variableId) {
            setFrgLearningExperience((com.syremex.enterprise.classroom.vm.ClassRoomFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrgLearningExperience(@Nullable com.syremex.enterprise.classroom.vm.ClassRoomFrgVM FrgLearningExperience) {
        // Only stores the model; the view is not refreshed by this call.
        this.mFrgLearningExperience = FrgLearningExperience;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model; any other id returns false and marks nothing.
                return onChangeFrgLearningExperience((com.syremex.enterprise.classroom.vm.ClassRoomFrgVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrgLearningExperience(com.syremex.enterprise.classroom.vm.ClassRoomFrgVM FrgLearningExperience, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a bit set by onChangeFrgLearningExperience
            // is either seen in this snapshot or left for the next rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FrgLearningExperience
        flag 1 (0x2L): _all
    flag mapping end*/
}
