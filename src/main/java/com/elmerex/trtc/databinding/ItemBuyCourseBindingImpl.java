/*
 * Finds the course item's seven views with ids in one pass and feeds them to the superclass
 * fields. The static id table gives each view a slot, mapBindings fills an eight-slot array with
 * the root at index 0, and the constructor casts each slot. With no variables or observable
 * fields, the dirty flag only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package com.elmerex.trtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBuyCourseBindingImpl extends ItemBuyCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here fix the bindings indices read in the constructor; renumbering one
        // requires changing the matching cast.
        sViewsWithIds.put(com.elmerex.trtc.R.id.iv_course, 1);
        sViewsWithIds.put(com.elmerex.trtc.R.id.rl_goods_parent, 2);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tv_course_desc, 3);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tv_course_title, 4);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tv_dollar, 5);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tv_recommend, 6);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tv_remove, 7);
    }

    public ItemBuyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root at index 0 plus the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBuyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the fields are set, so the scheduled rebind runs against a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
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
