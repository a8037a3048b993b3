/*
 * Concrete binding for item_live. mapBindings walks the inflated tree into a four-slot array: slot
 * 0 is the root, and slots 1 to 3 are the views listed in sViewsWithIds. The constructor hands
 * them to the parent in its parameter order, with the root LinearLayout exposed as llLive. With no
 * variables or observed fields, the dirty flag only tracks whether the first binding pass has run.
 */
package com.syremex.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class ItemLiveBindingImpl extends ItemLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers index the array read in the private constructor. Adding a view also
        // means raising the 4 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_live_time, 1);
        sViewsWithIds.put(R.id.scroll_live, 2);
        sViewsWithIds.put(R.id.ll_live_parent, 3);
    }

    public ItemLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0, and llLive takes bindings[0], which is the root itself.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.syremex.base.widget.HomeRecommandTitleView) bindings[1]
            );
        // Clears the root's marker tag so setRootTag can then store this binding on the root view.
        this.llLive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag: after invalidateAll and the scheduled pass, it is 0 again.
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
        // There are no variables, so every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind beyond resetting the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
