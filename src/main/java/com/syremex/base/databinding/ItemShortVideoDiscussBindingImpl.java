/*
 * Finds the nine views of the discuss layout once, through a slot array, and passes them in the
 * order the ItemShortVideoDiscussBinding constructor expects. mapBindings fills 9 slots, with the
 * root at 0 and the ids from sViewsWithIds at 1 to 8, and the private constructor casts each slot
 * to its field. With no variables or observed fields, mDirtyFlags is the whole state:
 * invalidateAll sets it, and requestRebind schedules executeBindings, which clears it.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemShortVideoDiscussBindingImpl extends ItemShortVideoDiscussBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers chosen here decide the casts below; for example, tv_discuss_number at 1
        // is read from bindings[1] and becomes tvDiscussNumber, while ed_discuss_for_ware at 7
        // becomes edDiscussForWare.
        sViewsWithIds.put(R.id.tv_discuss_number, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.tv_discuss, 4);
        sViewsWithIds.put(R.id.rl_discuss_container, 5);
        sViewsWithIds.put(R.id.ll_discuss_edit, 6);
        sViewsWithIds.put(R.id.ed_discuss_for_ware, 7);
        sViewsWithIds.put(R.id.tv_send_for_ware, 8);
    }

    public ItemShortVideoDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShortVideoDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[7] comes
        // first; bindings[0], the root, is rlContainer.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
