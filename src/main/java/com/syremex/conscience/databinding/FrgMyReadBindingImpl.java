/*
 * Fills FrgMyReadBinding from an inflated view tree and tracks whether its ReadFragmentModel
 * variable needs a rebind. mapBindings yields two slots: the root RelativeLayout at 0 and rvRead
 * at 1, found by its id. The constructor stores both, clears the root's lookup tag and calls
 * invalidateAll. After that, onFieldChange for the model sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class FrgMyReadBindingImpl extends FrgMyReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the single id takes slot 1.
        sViewsWithIds.put(R.id.rv_read, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgMyReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus rv_read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrgMyReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot for the model, which onFieldChange checks as localFieldId 0.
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
        // 92 is the only accepted id; any other id returns false and leaves mMyRead unchanged.
        if (92 == variableId) {
            setMyRead((com.syremex.conscience.read.model.ReadFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyRead(@Nullable com.syremex.conscience.read.model.ReadFragmentModel MyRead) {
        // No flag is set and no rebind is requested here.
        this.mMyRead = MyRead;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyRead((com.syremex.conscience.read.model.ReadFragmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyRead(com.syremex.conscience.read.model.ReadFragmentModel MyRead, int fieldId) {
        // Only a whole-object change (field id 0) marks the binding dirty; other field ids return
        // false.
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
        synchronized(this) {
            // Nothing is bound to views, so this only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MyRead
        flag 1 (0x2L): null
    flag mapping end*/
}
