/*
 * Implements the user-info binding by mapping 30 slots from the inflated tree: the root plus 29
 * ids. These slots are passed to the base constructor in field order. A long mDirtyFlags, guarded
 * by synchronized(this), marks a change reported for the ActViewModel with 0x1 and a full
 * invalidation with 0x2. executeBindings only clears those flags, so no view receives a value from
 * the model. The binding serves as typed view lookup plus a pending-work flag.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot holds a plain view from this layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 29, and slot 0 is the root. The constructor casts by
        // these numbers, so changing an entry without its matching cast gives a field the wrong
        // view or throws ClassCastException.
        sViewsWithIds.put(R.id.base_frame_layout, 1);
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.rl_container, 5);
        sViewsWithIds.put(R.id.iv_bg_card, 6);
        sViewsWithIds.put(R.id.iv_badge, 7);
        sViewsWithIds.put(R.id.iv_user, 8);
        sViewsWithIds.put(R.id.ll_user_info, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_follow, 11);
        sViewsWithIds.put(R.id.tv_user_intro, 12);
        sViewsWithIds.put(R.id.rl_join_time, 13);
        sViewsWithIds.put(R.id.tv_join_time, 14);
        sViewsWithIds.put(R.id.rl_learn_time, 15);
        sViewsWithIds.put(R.id.tv_learn_time, 16);
        sViewsWithIds.put(R.id.tv_learn_time_intro, 17);
        sViewsWithIds.put(R.id.iv_ask, 18);
        sViewsWithIds.put(R.id.rl_fans, 19);
        sViewsWithIds.put(R.id.tv_my_fans, 20);
        sViewsWithIds.put(R.id.tv_fans, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.rl_title_bar_parent, 23);
        sViewsWithIds.put(R.id.iv_back, 24);
        sViewsWithIds.put(R.id.iv_share, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.tab_layout_parent, 27);
        sViewsWithIds.put(R.id.tab_layout, 28);
        sViewsWithIds.put(R.id.viewpager, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits are set at first; invalidateAll in the constructor resets the value to 0x2.
     */
    private long mDirtyFlags = -1;
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, so the slot numbers jump around: appbarLayout is
        // slot 2, while baseFrameLayout, listed second, is slot 1. The leading 1 is the count of
        // observed local fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (com.syremex.base.widget.UserAvatar) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so hasPendingBindings returns true
        // until that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 123 is accepted and routed to setUserInfo. A non-null value of another type
        // fails the cast, and any other id returns false.
        if (123 == variableId) {
            setUserInfo((com.syremex.base.base.model.ActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.syremex.base.base.model.ActViewModel UserInfo) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mUserInfo = UserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model; any other local field id returns false.
                return onChangeUserInfo((com.syremex.base.base.model.ActViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.syremex.base.base.model.ActViewModel UserInfo, int fieldId) {
        // Field id 0 stands for a change to the whole model; only that id marks 0x1 and is
        // reported as handled.
        if (fieldId == 0) {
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
            // Clears all flags without touching any view, which is all a rebind does for this
            // layout.
            mDirtyFlags = 0;
        }
    }
}
