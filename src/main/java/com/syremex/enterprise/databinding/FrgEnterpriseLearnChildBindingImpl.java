/*
 * Connects a layout whose root is a RelativeLayout holding one RefreshRecyclerView to a FrgLearnVM
 * variable that executeBindings never reads. The constructor maps the view tree once, and
 * invalidateAll then marks the binding dirty and asks for a rebind. The framework later runs
 * executeBindings, which clears the flags. State is shared through mDirtyFlags, and the methods
 * read and write it only under a lock on this object.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;

public class FrgEnterpriseLearnChildBindingImpl extends FrgEnterpriseLearnChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is the only view found by id and lands at index 1 of the bindings
        // array; index 0 holds the root.
        sViewsWithIds.put(R.id.rv_learn, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgEnterpriseLearnChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrgEnterpriseLearnChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is the view model, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so even the all-bits starting value becomes just the
                // _all bit, 0x2.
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
        if (BR.learn == variableId) {
            setLearn((com.syremex.enterprise.learn.viewmodel.FrgLearnVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLearn(@Nullable com.syremex.enterprise.learn.viewmodel.FrgLearnVM Learn) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mLearn = Learn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLearn((com.syremex.enterprise.learn.viewmodel.FrgLearnVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLearn(com.syremex.enterprise.learn.viewmodel.FrgLearnVM Learn, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true. For example, flags at 0x2
        // become 0x3.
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
        flag 0 (0x1L): Learn
        flag 1 (0x2L): _all
    flag mapping end*/
}
