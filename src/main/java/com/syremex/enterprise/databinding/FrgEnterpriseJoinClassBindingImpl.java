/*
 * Concrete binding for the join-class layout, which binds no expressions, so executeBindings only
 * clears the dirty bits. It still keeps the standard bookkeeping under the object lock: bit 0x1
 * for the view model, bit 0x2 for invalidate all, and one observer slot for the view model.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.viewmodel.EnterpriseJoinClassFgViewModel;

public class FrgEnterpriseJoinClassBindingImpl extends FrgEnterpriseJoinClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is the only view located by id; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.rv_join, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgEnterpriseJoinClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrgEnterpriseJoinClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, matching the single case in onFieldChange.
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
                // Sets only the invalidate-all bit, so hasPendingBindings reports true until the
                // next executeBindings clears it.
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
        // Any id other than BR.joinClass leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.joinClass == variableId) {
            setJoinClass((EnterpriseJoinClassFgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJoinClass(@Nullable EnterpriseJoinClassFgViewModel JoinClass) {
        // Only keeps the reference for getJoinClass; executeBindings reads no variable, so no
        // registration or rebind request is made here.
        this.mJoinClass = JoinClass;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJoinClass((EnterpriseJoinClassFgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJoinClass(EnterpriseJoinClassFgViewModel JoinClass, int fieldId) {
        // Only whole-object notifications set bit 0x1; others return false and request no rebind.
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
        // Clearing the bits is the whole pass, since there are no bound values to push to views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinClass
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
