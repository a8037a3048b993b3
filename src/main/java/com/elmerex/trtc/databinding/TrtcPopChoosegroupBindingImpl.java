/*
 * Concrete binding for trtc_pop_choosegroup: it finds six views by id, plus the root, in one pass
 * and hands them to the abstract parent. The layout has no variables or observed fields, so
 * mDirtyFlags only records whether a pending pass has run yet. invalidateAll sets a bit and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.elmerex.trtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TrtcPopChoosegroupBindingImpl extends TrtcPopChoosegroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elmerex.trtc.R.id.rl_parent, 1);
                sViewsWithIds.put(com.elmerex.trtc.R.id.room_title_layout, 2);
                sViewsWithIds.put(com.elmerex.trtc.R.id.iv_back, 3);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_title, 4);
                sViewsWithIds.put(com.elmerex.trtc.R.id.recyclerview, 5);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_bottom_btn, 6);
    }

    public TrtcPopChoosegroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six mapped ids plus the root at index 0. The count must cover the
        // highest slot, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrtcPopChoosegroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. For example, ivBack takes
        // bindings[3] because iv_back was mapped to 3 above, and root takes bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout marker tag on the root first; setRootTag then stores this binding on
        // the root view so the view can later be traced back to it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight away so that a first rebind pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags between callers of invalidateAll and the pass that runs
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variables exist for this layout. The id and value are ignored, and true is returned for
     * any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so a pass only clears the flags. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
