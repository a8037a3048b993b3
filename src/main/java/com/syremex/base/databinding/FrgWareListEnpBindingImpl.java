/*
 * Connects the inflated ware-list layout to a WareListVM through AndroidX data binding. The
 * constructor maps the root and two id-tagged children into a three-slot array, hands the children
 * to the base class and schedules a first rebind. Pending work is kept as bits in mDirtyFlags,
 * guarded by this object's monitor. invalidateAll and a whole-object change on the observed view
 * model set bits, hasPendingBindings reads them, and executeBindings takes and clears them.
 * setVariable is the by-id entry point and routes to setWareList.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.player.viewmodel.WareListVM;

public class FrgWareListEnpBindingImpl extends FrgWareListEnpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_ware, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    @Override
    public void setWareList(@Nullable WareListVM WareList) {
        this.mWareList = WareList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 given to the base
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeWareList((WareListVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWareList(WareListVM WareList, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a change reported under any
        // other BR id returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout.
        if (BR.wareList == variableId) {
            setWareList((WareListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FrgWareListEnpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FrgWareListEnpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root's layout tag is cleared once mapping has used it, and setRootTag then links the
        // root to this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending WareList bit is dropped; for example, flags
            // 0x3 become 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the same lock means a bit set by another thread lands
            // either in this pass or in the next. Afterwards hasPendingBindings returns false
            // until something sets a bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): WareList
        flag 1 (0x2L): null
      flag mapping end*/
}
