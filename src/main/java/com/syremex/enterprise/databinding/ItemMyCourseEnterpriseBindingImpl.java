/*
 * Connects the item_my_course_enterprise view tree to its binding: mapBindings fills four slots,
 * the private constructor hands slots 1 to 3 to the base class and keeps the root LinearLayout,
 * and the included item_part_error binding is registered as a child. Each of invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also reaches todayPartError. A 64-bit
 * dirty mask guarded by synchronized(this) holds flag 0 for child changes and flag 1 for a full
 * rebind.
 */
package com.syremex.enterprise.databinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemMyCourseEnterpriseBindingImpl extends ItemMyCourseEnterpriseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for four slots: 0 the root LinearLayout, 1 and 2 the views with ids, 3 the
        // included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the include's parent; the child binding lands in slot 3 and is built from
        // item_part_error in the base module's resources.
        sIncludes.setIncludes(0, 
            new String[] {"item_part_error"},
            new int[] {3},
            new int[] {com.syremex.base.R.layout.item_part_error});
        // Maps each view id to its slot, so rl_user_course fills slot 1 and rv_user_course slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_course, 1);
        sViewsWithIds.put(R.id.rv_user_course, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyCourseEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns a 4-element array filled according to the
        // two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyCourseEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, which becomes field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.syremex.base.databinding.ItemPartErrorBinding) bindings[3]
            );
        // Must follow super, which assigns todayPartError; registering it lets the child's changes
        // reach onFieldChange.
        setContainedBinding(this.todayPartError);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind, and the child is invalidated as well so both
                // refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        todayPartError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here even when this binding's own mask is 0.
        if (todayPartError.hasPendingBindings()) {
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
        // Passes the owner down so the child binding uses the same lifecycle for LiveData it
        // observes.
        todayPartError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTodayPartError((com.syremex.base.databinding.ItemPartErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTodayPartError(com.syremex.base.databinding.ItemPartErrorBinding TodayPartError, int fieldId) {
        // A BR._all change in the child sets flag 0 and returns true so a rebind follows; for
        // example a mask of 0 becomes 0x1 and hasPendingBindings turns true. Narrower field ids
        // are ignored.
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
        synchronized(this) {
            // The mask is zeroed under the lock; no expression reads it, and the child's bindings
            // run after the lock is released.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(todayPartError);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): todayPartError
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
