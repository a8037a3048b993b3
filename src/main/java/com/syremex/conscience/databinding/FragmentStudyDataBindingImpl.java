/*
 * Binds the study data layout, a LinearLayout root with twelve id-tagged views including two
 * RefreshRecyclerViews, to a binding that declares no variables. mapBindings fills a thirteen-slot
 * array from the ids registered in the static block, and the private constructor hands slots 1
 * through 12 to the parent constructor in the same order. A single dirty bit is tracked:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it without
 * touching any view.
 */
package com.syremex.conscience.databinding;

import com.syremex.conscience.R;
import com.syremex.conscience.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class FragmentStudyDataBindingImpl extends FragmentStudyDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_prev, 1);
        sViewsWithIds.put(R.id.rv_course, 2);
        sViewsWithIds.put(R.id.rv_read, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
        sViewsWithIds.put(R.id.tv_current_date, 5);
        sViewsWithIds.put(R.id.ll_read, 6);
        sViewsWithIds.put(R.id.ll_listen, 7);
        sViewsWithIds.put(R.id.tv_total_number, 8);
        sViewsWithIds.put(R.id.iv_listen, 9);
        sViewsWithIds.put(R.id.iv_read, 10);
        sViewsWithIds.put(R.id.tv_read, 11);
        // Slots 1 to 12 follow the parameter order of the parent constructor, so adding a view
        // means appending a slot here, raising the count in the public constructor and inserting
        // the matching cast.
        sViewsWithIds.put(R.id.tv_listen, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStudyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root at slot 0 plus the twelve registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStudyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[2]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here, labelled null in the mapping, so 0x1 is the full
                // invalidation.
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
        boolean variableSet = true;
            // No branch tests variableId, so every id returns true and the passed value is
            // dropped.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the same lock as invalidateAll, so an invalidation
            // either lands before this swap or survives it for the next rebind.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
