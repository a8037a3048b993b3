/*
 * Concrete binding for home_group_item. A static table gives each view id a slot index, and the
 * constructor lets mapBindings fill a 12-slot array from the view tree and casts each slot into
 * the matching parent field. The binding has no variables or observed fields, so its update cycle
 * only toggles a dirty flag: invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class HomeGroupItemBindingImpl extends HomeGroupItemBinding {

    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed here; it holds the root view, which the constructor casts to
        // llWrapper.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id group_logo lands in bindings[1], which the private
        // constructor casts to ImageView and passes as groupLogo.
        sViewsWithIds.put(R.id.group_logo, 1);
        sViewsWithIds.put(R.id.tv_group_name, 2);
        sViewsWithIds.put(R.id.tx_join, 3);
        sViewsWithIds.put(R.id.group_leader_name, 4);
        sViewsWithIds.put(R.id.group_area_wrapper, 5);
        sViewsWithIds.put(R.id.area_name, 6);
        sViewsWithIds.put(R.id.group_industry, 7);
        sViewsWithIds.put(R.id.group_introduce, 8);
        sViewsWithIds.put(R.id.user_avatar, 9);
        sViewsWithIds.put(R.id.group_account, 10);
        sViewsWithIds.put(R.id.line, 11);
    }

    public HomeGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the parent constructor's
        // order, not slot order, so areaName receives bindings[6] because area_name maps to 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tag on the root layout; setRootTag then records this binding on the root
        // view.
        this.llWrapper.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of the flag. This call narrows it to 1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables need separate tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. There are no expressions to evaluate, so the views keep their
        // inflated state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
