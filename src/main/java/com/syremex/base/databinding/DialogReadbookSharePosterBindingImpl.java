/*
 * Connects the share-poster dialog layout to the views its base binding exposes. It has no
 * variables and observes no fields. Construction runs in a fixed order: mapBindings walks the
 * inflated tree into a 23-slot array using the id-to-slot table built in the static block. The
 * private constructor then casts each slot and passes it to the superclass, tags the root and
 * requests a first rebind. The only mutable state is the dirty flag, guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class DialogReadbookSharePosterBindingImpl extends DialogReadbookSharePosterBinding {

    /**
     * No included layouts are used, so this stays null and mapBindings resolves every view from
     * sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * ids take slots 1 through 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rl_share_container, 3);
        sViewsWithIds.put(R.id.fl_poster_root, 4);
        sViewsWithIds.put(R.id.iv_poster_bg, 5);
        sViewsWithIds.put(R.id.useravatar, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_week, 9);
        sViewsWithIds.put(R.id.iv_book_cover, 10);
        sViewsWithIds.put(R.id.rl_card_root, 11);
        sViewsWithIds.put(R.id.iv_blur_card, 12);
        sViewsWithIds.put(R.id.rl_bg, 13);
        sViewsWithIds.put(R.id.tv_book_name, 14);
        sViewsWithIds.put(R.id.tv_metric_today_duration, 15);
        sViewsWithIds.put(R.id.tv_metric_total_duration, 16);
        sViewsWithIds.put(R.id.tv_metric_total_days, 17);
        sViewsWithIds.put(R.id.iv_qr_code, 18);
        sViewsWithIds.put(R.id.web_share_btn_parent, 19);
        sViewsWithIds.put(R.id.ll_savepic, 20);
        sViewsWithIds.put(R.id.ll_wechat_share, 21);
        sViewsWithIds.put(R.id.ll_circle_share, 22);
    }

    public DialogReadbookSharePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root at slot 0 plus the 22 ids registered above, so every mapped slot fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogReadbookSharePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than by index, so slot 4
        // comes first and root slot 0 comes last. Each cast must match the view type in the
        // layout, or construction throws a ClassCastException. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.renrerix.ui.widget.RelativeLayoutEx) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.renrerix.ui.widget.TextViewEx) bindings[14]
            , (com.renrerix.ui.widget.TextViewEx) bindings[8]
            , (com.renrerix.ui.widget.TextViewEx) bindings[15]
            , (com.renrerix.ui.widget.TextViewEx) bindings[17]
            , (com.renrerix.ui.widget.TextViewEx) bindings[16]
            , (com.renrerix.ui.widget.TextViewEx) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.syremex.base.widget.UserAvatar) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root view; setRootTag then links the
        // root to this binding so a later bind on the same view can find it.
        this.webShareParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 replaces the initial -1; any nonzero value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // stays true until that pass runs.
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
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are zero local fields, so no field change ever
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate, so a rebind leaves every
        // view unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
