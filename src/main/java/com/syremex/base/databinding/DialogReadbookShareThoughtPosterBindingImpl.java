/*
 * Connects the thought-poster dialog's view tree to DialogReadbookShareThoughtPosterBinding. It
 * keeps the root RelativeLayout in a field of its own because the base declares none. mapBindings
 * fills 15 slots using the static id table, slots 1 to 14 go to the base constructor, and slot 0
 * is kept here. Construction then clears the root's tag, links the root to this binding and
 * schedules a rebind. There are no variables or observed fields, so the dirty flag is the only
 * state that changes.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class DialogReadbookShareThoughtPosterBindingImpl extends DialogReadbookShareThoughtPosterBinding {

    /**
     * No included layouts, so mapBindings uses only the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the root, and the 14 ids fill slots 1 through 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rl_share_container, 3);
        sViewsWithIds.put(R.id.tv_day, 4);
        sViewsWithIds.put(R.id.tv_month_year, 5);
        sViewsWithIds.put(R.id.tv_book_name, 6);
        sViewsWithIds.put(R.id.tv_thought_content, 7);
        sViewsWithIds.put(R.id.useravatar, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.iv_qr_code, 10);
        sViewsWithIds.put(R.id.web_share_btn_parent, 11);
        sViewsWithIds.put(R.id.ll_savepic, 12);
        sViewsWithIds.put(R.id.ll_wechat_share, 13);
        sViewsWithIds.put(R.id.ll_circle_share, 14);
    }
    /**
     * Root RelativeLayout from slot 0, held here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogReadbookShareThoughtPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogReadbookShareThoughtPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 14 in the base's parameter order (slot 2, ivClose, first); slot 0 is
        // not passed up.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.renrerix.ui.widget.TextViewEx) bindings[6]
            , (com.renrerix.ui.widget.TextViewEx) bindings[4]
            , (com.renrerix.ui.widget.TextViewEx) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.renrerix.ui.widget.TextViewEx) bindings[9]
            , (com.syremex.base.widget.UserAvatar) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Stores the root before setTag(null) clears the tag that mapBindings used to find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the initial -1, and any nonzero value reports as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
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
        // No variables exist, so the id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so every change is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
