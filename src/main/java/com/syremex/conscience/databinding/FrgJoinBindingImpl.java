/*
 * Binds an inflated layout's views to the fields of FrgJoinBinding and tracks pending rebinds for
 * its one variable, a JoinViewModel. The public constructor has mapBindings walk the view tree
 * into a five-slot array, placing views listed in sViewsWithIds by their id. The private
 * constructor then casts each slot into the parent's fields. Every change path sets bits in
 * mDirtyFlags under the instance lock, and executeBindings clears them without writing to any
 * view.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class FrgJoinBindingImpl extends FrgJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which
        // mapBindings finds by its tag, so it has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.tv_apply_for_meeting, 2);
        sViewsWithIds.put(R.id.tv_ask_for_leave, 3);
        sViewsWithIds.put(R.id.rv_meeting, 4);
    }

    public FrgJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above. mapBindings must fill the array before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot for the Join variable, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to place the root at slot 0.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit; plain assignment replaces any bits that were
                // already set.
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
        // Only this variable id is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (72 == variableId) {
            setJoin((com.syremex.conscience.grow.viewmodel.JoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoin(@Nullable com.syremex.conscience.grow.viewmodel.JoinViewModel Join) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mJoin = Join;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJoin((com.syremex.conscience.grow.viewmodel.JoinViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJoin(com.syremex.conscience.grow.viewmodel.JoinViewModel Join, int fieldId) {
        // Field id 0 means the whole object changed. Setting bit 0x1 and returning true makes the
        // base class schedule a rebind.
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
            // Resets every bit under the lock; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Join
        flag 1 (0x2L): null
    flag mapping end*/
}
