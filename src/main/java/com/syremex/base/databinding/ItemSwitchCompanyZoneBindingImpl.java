/*
 * Fills the fields of ItemSwitchCompanyZoneBinding from the inflated layout. It declares no
 * variables and observes no fields. The constructor looks up eight views by id, attaches the
 * binding to the root and marks it dirty. invalidateAll, hasPendingBindings and executeBindings
 * share one flag word under the instance lock; a rebind only resets it, because no view values are
 * written.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class ItemSwitchCompanyZoneBindingImpl extends ItemSwitchCompanyZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slots run from 1 to 7; the root, rl_company_zone_info, is slot 0 and needs no id
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_switch_company, 1);
        sViewsWithIds.put(R.id.rl_logo, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.rl_reset, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.tv_my_company_page, 6);
        sViewsWithIds.put(R.id.tv_company_page_more, 7);
    }

    private long mDirtyFlags = -1L;

    public ItemSwitchCompanyZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSwitchCompanyZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. Slot 3 (iv_logo) goes first, and slot 7
        // comes before slot 6.
        super(bindingComponent, root, 0
                , (com.syremex.base.widget.ImageViewEx) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // Drops the tag that inflation put on the root before setRootTag stores this binding
        // there.
        this.rlCompanyZoneInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
