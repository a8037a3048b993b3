/*
 * Concrete binding for a list item layout whose root is a RelativeLayout and which has 25
 * identified child views. It finds all 26 views once, in one pass over the inflated tree, and
 * hands them to the abstract parent's constructor as typed fields. The static table gives each
 * view id a fixed slot in the array that mapBindings fills; slot 0 is the root. There are no
 * variables and no observed fields, so the dirty flag only records that a first binding pass is
 * pending, and executeBindings just clears it.
 */
package com.syremex.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class ItemLayoutHomeTodaystudyBindingImpl extends ItemLayoutHomeTodaystudyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below the 26 passed to mapBindings. Each slot is read
        // back by index in the private constructor, so moving an entry here means changing the
        // matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_live_parent, 1);
        sViewsWithIds.put(R.id.iv_live_img, 2);
        sViewsWithIds.put(R.id.tv_livestate, 3);
        sViewsWithIds.put(R.id.tv_live_title, 4);
        sViewsWithIds.put(R.id.tv_live_desc, 5);
        sViewsWithIds.put(R.id.iv_live_arrow, 6);
        sViewsWithIds.put(R.id.rl_ware_parent, 7);
        sViewsWithIds.put(R.id.rl_ware_circle, 8);
        sViewsWithIds.put(R.id.tv_ware_title, 9);
        sViewsWithIds.put(R.id.flowlayout_ware, 10);
        sViewsWithIds.put(R.id.tv_ware_desc, 11);
        sViewsWithIds.put(R.id.ll_ware_state_parent, 12);
        sViewsWithIds.put(R.id.iv_ware_state, 13);
        sViewsWithIds.put(R.id.tv_ware_state, 14);
        sViewsWithIds.put(R.id.rl_ware_arrow, 15);
        sViewsWithIds.put(R.id.line_ware, 16);
        sViewsWithIds.put(R.id.rl_meeting_parent, 17);
        sViewsWithIds.put(R.id.rl_meeting_circle, 18);
        sViewsWithIds.put(R.id.tv_meeting_title, 19);
        sViewsWithIds.put(R.id.ll_meeting_desc_parent, 20);
        sViewsWithIds.put(R.id.tv_meeting_desc, 21);
        sViewsWithIds.put(R.id.tv_meeting_tag, 22);
        sViewsWithIds.put(R.id.tv_meeting_state, 23);
        sViewsWithIds.put(R.id.rl_meeting_arrow, 24);
        sViewsWithIds.put(R.id.line_meeting, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemLayoutHomeTodaystudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and returns an Object array of length 26. Index 0 holds the
        // root, and indices 1 to 25 hold the views whose ids appear in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemLayoutHomeTodaystudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable local fields. The arguments follow the parent's parameter
        // order, not slot order, which is why bindings[10] (the FlowLayout) comes first. Each cast
        // must match the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.syremex.base.widget.ImageViewEx) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the single pending flag, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock, because requestRebind can run
        // executeBindings later from another point in the UI loop.
        synchronized(this) {
                // 0x1L is the only flag this binding uses. Assigning rather than OR-ing loses
                // nothing, since there is no other state to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. With no variables, this is only true between
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables are declared. Every id gets true back, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass amounts to clearing the
            // pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
