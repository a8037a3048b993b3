/*
 * Resolves the recent meeting layout's views into the binding's fields. The layout has no includes
 * and no observed values, so a rebind does nothing beyond clearing the dirty flag. sViewsWithIds
 * gives each id a slot from 1 to 13, and mapBindings fills a 14-element array in which slot 0 is
 * the root. The constructor casts each slot to its field type in the parent constructor's
 * parameter order, then tags the root and requests a first pass.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRecentMeetingBindingImpl extends ActivityRecentMeetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, views are located only through the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot number must stay unique and below the array size of 14 passed to mapBindings.
        // The cast in the private constructor for each slot relies on the type of the view found
        // at that id.
        sViewsWithIds.put(com.syremex.conscience.R.id.appbarlayout, 1);
        sViewsWithIds.put(com.syremex.conscience.R.id.collapsingtoolbarlayout, 2);
        sViewsWithIds.put(com.syremex.conscience.R.id.rl_topbg_parent, 3);
        sViewsWithIds.put(com.syremex.conscience.R.id.rl_top, 4);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_reservation_meeting, 5);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_fast_meeting, 6);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_join_meeting, 7);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_history_meeting, 8);
        sViewsWithIds.put(com.syremex.conscience.R.id.rl_titlebar_parent, 9);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_title, 10);
        sViewsWithIds.put(com.syremex.conscience.R.id.iv_back, 11);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_title_right, 12);
        sViewsWithIds.put(com.syremex.conscience.R.id.rv_content, 13);
    }

    public ActivityRecentMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root in slot 0 plus the 13 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRecentMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to dispatch. The
        // casts follow parameter order rather than slot order; for example, ivBack comes third but
        // sits in slot 11.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // rlContainer is slot 0, the root. Its plain tag is cleared before setRootTag ties this
        // binding to it.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and no variable stands behind it; it just marks the
                // binding as stale until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true only between invalidateAll and the next executeBindings, since nothing else
        // sets a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here. Clearing the flags makes hasPendingBindings return false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
