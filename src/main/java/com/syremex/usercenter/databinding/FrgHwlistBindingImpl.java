/*
 * Concrete binding for frg_hwlist. One tree walk locates the root FrameLayout and the refresh
 * list, and a bit mask tracks whether a rebind is pending. The constructor marks the binding dirty
 * and requests a rebind, and executeBindings later clears the mask because no view property is set
 * from the variable. setVariable routes the createhwlist id to the setter.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.course.frgviewmodel.CreatehwVM;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class FrgHwlistBindingImpl extends FrgHwlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the list at slot 1 of the bindings array; slot 0 is the root, so mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.refresh_recyclerview, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FrgHwlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrgHwlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, numbered 0, which is the case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapping, then setRootTag stores this binding on
        // the root so that later bind calls on it can find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 has no variable behind it; setting it alone keeps hasPendingBindings true
                // until executeBindings resets the mask to 0.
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
        if (BR.createhwlist == variableId) {
            setCreatehwlist((CreatehwVM) variable);
        }
        else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreatehwlist(@Nullable CreatehwVM Createhwlist) {
        this.mCreatehwlist = Createhwlist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreatehwlist((CreatehwVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreatehwlist(CreatehwVM Createhwlist, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true, which requests a
        // rebind; a change to one property returns false.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createhwlist
        flag 1 (0x2L): null
    flag mapping end*/
}
