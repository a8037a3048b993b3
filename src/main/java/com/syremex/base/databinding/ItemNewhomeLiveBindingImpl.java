/*
 * Binds a row whose root RelativeLayout holds twelve id-bearing views, finding each once and
 * handing them to the superclass as typed fields. The public constructor asks mapBindings for a
 * 13-slot array laid out by sViewsWithIds, and the private one casts each slot to its field. With
 * no variables or observed fields, mDirtyFlags is the only state: invalidateAll sets it, and
 * requestRebind schedules executeBindings, which clears it.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemNewhomeLiveBindingImpl extends ItemNewhomeLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Pairs each view id with its slot. Slot 0 is the root, so numbering starts at 1, and the
        // private constructor's casts depend on these indices; for example, tv_state at 2 is read
        // from bindings[2].
        sViewsWithIds.put(R.id.iv_course, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.iv_liveing_gif, 3);
        sViewsWithIds.put(R.id.ll_time_parent, 4);
        sViewsWithIds.put(R.id.tv_time_day, 5);
        sViewsWithIds.put(R.id.tv_time_day_unit, 6);
        sViewsWithIds.put(R.id.tv_time_hour, 7);
        sViewsWithIds.put(R.id.tv_time_min, 8);
        sViewsWithIds.put(R.id.tv_time_s, 9);
        sViewsWithIds.put(R.id.ll_button, 10);
        sViewsWithIds.put(R.id.tv_button_text, 11);
        sViewsWithIds.put(R.id.tv_button_number, 12);
    }

    public ItemNewhomeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve table entries, one more than the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNewhomeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange returning false;
        // bindings[0], the root, becomes rlParent.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.ImageViewEx) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so it can later
        // be found from that view.
        this.rlParent.setTag(null);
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
            // Nothing is bound to the views, so executing only clears the flag and
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
