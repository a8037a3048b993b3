/*
 * Maps the eleven views of the item_today_my_course layout into the fields of
 * ItemTodayMyCourseBinding and keeps one dirty flag that says whether a rebind is pending. The
 * static table assigns each view id an array slot. The public constructor has mapBindings fill
 * that array from the root, and the private one casts each slot into place. Construction ends with
 * invalidateAll, and the later executeBindings only clears the flag.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.R;

public class ItemTodayMyCourseBindingImpl extends ItemTodayMyCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root view. The highest slot, 10, sets the
        // array size of 11.
        sViewsWithIds.put(R.id.ll_today_study_new_item_content, 1);
        sViewsWithIds.put(R.id.tv_res_name, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_course, 4);
        sViewsWithIds.put(R.id.tv_progress_work, 5);
        sViewsWithIds.put(R.id.iv_gif, 6);
        sViewsWithIds.put(R.id.ll_work, 7);
        sViewsWithIds.put(R.id.tv_work_status, 8);
        sViewsWithIds.put(R.id.tv_go_study, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
    }

    public ItemTodayMyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, tv_res_name is mapped to 2, so bindings[2] is cast to TextView and passed
        // as the tvResName argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTodayMyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // llWrapper is bindings[0], the root view, and the field is only readable here because
        // super has already assigned it.
        this.llWrapper.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so it overwrites all ones with 1 and requests a
        // rebind.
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
            // Stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no localFieldId can match a case, so the result is
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending state changes here, and the views are left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
