/*
 * Connects the frg_enterprise_learning_data layout, whose root view is itself the
 * NestedScrollWebView, to a ClassRoomFrgVM variable. Construction maps that single view, clears
 * its tag, tags the root and marks everything dirty. executeBindings later resets the flags.
 * Field-change callbacks for the model set bit 0x1, and mDirtyFlags is guarded by this object's
 * lock.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;

public class FrgEnterpriseLearningDataBindingImpl extends FrgEnterpriseLearningDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means mapBindings collects only the tagged root.
        sViewsWithIds = null;
    }

    public FrgEnterpriseLearningDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FrgEnterpriseLearningDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so the webview field and the root refer to the same view.
        super(bindingComponent, root, 1
            , (com.syremex.base.webview.NestedScrollWebView) bindings[0]
            );
        // With the mapping done, the tag is cleared here and setRootTag then records this binding
        // on the root.
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings reports true until executeBindings has run.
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
        // A ClassRoomFrgVM is expected; a value of another type fails the cast, while null is
        // stored as is.
        if (BR.frg_learning_data == variableId) {
            setFrgLearningData((com.syremex.enterprise.classroom.vm.ClassRoomFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrgLearningData(@Nullable com.syremex.enterprise.classroom.vm.ClassRoomFrgVM FrgLearningData) {
        // Stores the model only; no flag changes and no rebind is requested.
        this.mFrgLearningData = FrgLearningData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrgLearningData((com.syremex.enterprise.classroom.vm.ClassRoomFrgVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrgLearningData(com.syremex.enterprise.classroom.vm.ClassRoomFrgVM FrgLearningData, int fieldId) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FrgLearningData
        flag 1 (0x2L): _all
    flag mapping end*/
}
