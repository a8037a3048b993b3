/*
 * Wires the course list tab layout to its views: the public constructor walks the inflated root
 * once, filling slot 0 with the root LinearLayout and slots 1 to 8 with the expiry tip, bottom tip
 * and empty state containers, their texts and three lists, and passes those eight to the
 * superclass. One dirty-flag word under the instance lock tracks pending work; invalidateAll marks
 * it and asks for a rebind, and executeBindings clears it. The view-model is stored via
 * setVariable or setViewModel but drives no view here.
 */
package com.syremex.home.databinding;

import com.syremex.home.R;
import com.syremex.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class FrgMyCourseListTabBindingImpl extends FrgMyCourseListTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids map to slots 1 to 8; the private constructor casts each slot to the type of
        // the view with that id, so reordering here without reordering there breaks construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_vip_expire_tip, 1);
        sViewsWithIds.put(R.id.tv_vip_expire_tip, 2);
        sViewsWithIds.put(R.id.rv_no_class_list, 3);
        sViewsWithIds.put(R.id.ll_bottom_tip, 4);
        sViewsWithIds.put(R.id.rv_course_list, 5);
        sViewsWithIds.put(R.id.ll_empty_state, 6);
        sViewsWithIds.put(R.id.tv_find_course, 7);
        sViewsWithIds.put(R.id.rv_recommend_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgMyCourseListTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root slot plus the eight id slots; a new id in the table needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgMyCourseListTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is watched, consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag so that setRootTag can attach this binding to the root for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the general invalidate flag, is set; bit 0x1 for viewModel stays
                // clear, turning the all-ones start value into 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since any set bit
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false with no change.
        if (BR.viewModel == variableId) {
            setViewModel((com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM ViewModel) {
        // Plain assignment: no dirty bit is set and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the same lock as invalidateAll keeps a bit set mid-pass for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
