/*
 * Concrete binding for item_live_discuss that also owns the binding of an included item_list_empty
 * layout. mapBindings fills a nine-slot array: slot 0 is the root, slot 1 is the included binding
 * built through sIncludes, and slots 2 to 8 are the views in sViewsWithIds. The included binding
 * is local field 0, so its whole-object changes reach onFieldChange and set flag 0x1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * layoutEmpty, so the two bindings are invalidated, queried and bound together.
 */
package com.syremex.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ItemLiveDiscussBindingImpl extends ItemLiveDiscussBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the array length. setIncludes(0, ...) places the include under the view in
        // slot 0, the root, and puts its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_list_empty"},
            new int[] {1},
            new int[] {R.layout.item_list_empty});
        // Slots start at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.question, 5);
        sViewsWithIds.put(R.id.tv_question, 6);
        sViewsWithIds.put(R.id.answer, 7);
        sViewsWithIds.put(R.id.tv_answer, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemLiveDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLiveDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 1, because slot 0 of the observed-field table holds
        // layoutEmpty.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.syremex.base.databinding.ItemListEmptyBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Makes layoutEmpty route its rebind requests to this binding, so the include is bound
        // from this binding's executeBindings.
        setContainedBinding(this.layoutEmpty);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the invalidate-all bit; flag 0 is reserved for changes in
                // layoutEmpty.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so both bindings have work pending after this call.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Checked outside this lock, since the nested binding guards its own flags.
            if (layoutEmpty.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Passing the owner on lets the included binding use the same lifecycle.
            layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, layoutEmpty, is observed; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutEmpty((com.syremex.base.databinding.ItemListEmptyBinding) object, fieldId);
    }

    private boolean onChangeLayoutEmpty(com.syremex.base.databinding.ItemListEmptyBinding layoutEmptyBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. Any other fieldId returns false and
        // marks nothing here.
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
            // Clears this binding's flags first, then binds the include. Because
            // setContainedBinding routes the include's rebind requests here, this is where its
            // pending changes get applied.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): null
        flag mapping end*/
}
