/*
 * Generated implementation of the frg_tuoyue binding. Construction maps the root RelativeLayout
 * and the rv_room recycler into a two-slot array, then marks the binding dirty and requests a
 * rebind. Setting or changing the view model only records dirty bits. executeBindings clears those
 * bits and updates no view.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class FrgTuoyueBindingImpl extends FrgTuoyueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 of the bindings array holds rv_room and slot 0 holds the root view, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_room, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgTuoyueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrgTuoyueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved. Slot 0 is the TuoYueViewModel, dispatched in
        // onFieldChange.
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
                // The flags are overwritten rather than ORed with bit 1, so the all-ones initial
                // value is replaced here during construction.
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
        // 109: binding variable id of tuoYue
        if (109 == variableId) {
            setTuoYue((com.syremex.conscience.home.readroom.viewmodel.TuoYueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTuoYue(@Nullable com.syremex.conscience.home.readroom.viewmodel.TuoYueViewModel TuoYue) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mTuoYue = TuoYue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTuoYue((com.syremex.conscience.home.readroom.viewmodel.TuoYueViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTuoYue(com.syremex.conscience.home.readroom.viewmodel.TuoYueViewModel TuoYue, int fieldId) {
        switch (fieldId) {
            // 0: all fields changed
            case 0: {
                synchronized(this) {
                        // Bit 0 marks the model dirty when it reports that all of its fields
                        // changed; other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change arriving after this
            // point sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TuoYue
        flag 1 (0x2L): null
    flag mapping end*/
}
