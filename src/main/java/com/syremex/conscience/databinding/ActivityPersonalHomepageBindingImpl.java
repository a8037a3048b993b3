/*
 * Completes ActivityPersonalHomepageBinding with views resolved from a 21-slot array and tracks
 * rebinding in a two-bit mask. With no includes, slot 0 holds the root RelativeLayout and slots 1
 * through 20 come from view ids. The constructor passes twenty of them to the superclass and
 * invalidates everything. A whole-object change on the model sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings only clears the mask, since no view takes a value from the model.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.BR;

public class ActivityPersonalHomepageBindingImpl extends ActivityPersonalHomepageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to resolve.
        sIncludes = null;
        // Each id gets its own slot from 1 to 20, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.conscience.R.id.appbar_layout, 1);
        sViewsWithIds.put(com.syremex.conscience.R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_container, 3);
        sViewsWithIds.put(com.syremex.conscience.R.id.img_avatar, 4);
        sViewsWithIds.put(com.syremex.conscience.R.id.txt_name, 5);
        sViewsWithIds.put(com.syremex.conscience.R.id.txt_code, 6);
        sViewsWithIds.put(com.syremex.conscience.R.id.img_runze_leadership, 7);
        sViewsWithIds.put(com.syremex.conscience.R.id.txt_introduce, 8);
        sViewsWithIds.put(com.syremex.conscience.R.id.rl_more_medal, 9);
        sViewsWithIds.put(com.syremex.conscience.R.id.img_my_medal, 10);
        sViewsWithIds.put(com.syremex.conscience.R.id.img_more_medal, 11);
        sViewsWithIds.put(com.syremex.conscience.R.id.txt_medal_count, 12);
        sViewsWithIds.put(com.syremex.conscience.R.id.rc_medal, 13);
        sViewsWithIds.put(com.syremex.conscience.R.id.txt_medal_empty, 14);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_my_content, 15);
        sViewsWithIds.put(com.syremex.conscience.R.id.toolbar, 16);
        sViewsWithIds.put(com.syremex.conscience.R.id.rl_back, 17);
        sViewsWithIds.put(com.syremex.conscience.R.id.img_back, 18);
        sViewsWithIds.put(com.syremex.conscience.R.id.title_content, 19);
        sViewsWithIds.put(com.syremex.conscience.R.id.recycle_view, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPersonalHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, covering slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the model, handled as case 0 in onFieldChange. Casts
        // follow the superclass parameter order: bindings[18] arrives fourth as imgBack.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.syremex.base.widget.UserAvatar) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so a first pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any set 0x1 bit in favour of the full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Only this binding is invalidated; the constructor registers no contained binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this mask decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99 is handled; any other id changes nothing and returns false.
        if (99 == variableId) {
            setPersonalHomepageViewModel((com.syremex.conscience.grow.viewmodel.PersonalHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonalHomepageViewModel(@Nullable com.syremex.conscience.grow.viewmodel.PersonalHomepageViewModel PersonalHomepageViewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested.
        this.mPersonalHomepageViewModel = PersonalHomepageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalHomepageViewModel((com.syremex.conscience.grow.viewmodel.PersonalHomepageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalHomepageViewModel(com.syremex.conscience.grow.viewmodel.PersonalHomepageViewModel PersonalHomepageViewModel, int fieldId) {
        // With the mask at 0x0, a BR._all change makes it 0x1 and returns true; any other fieldId
        // returns false.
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
            // Clearing the mask is the whole pass, since nothing here is bound to the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalHomepageViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
