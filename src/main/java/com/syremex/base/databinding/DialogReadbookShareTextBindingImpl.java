/*
 * Connects the dialog_readbook_share_text view tree to the fields declared by
 * DialogReadbookShareTextBinding. It has no variables and observes no fields. mapBindings fills a
 * 21-slot array from the id table in the static block. The private constructor casts each slot,
 * passes the slots up in the base's alphabetical parameter order, then tags the root and schedules
 * the first rebind. The dirty flag, guarded by synchronized(this), is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class DialogReadbookShareTextBindingImpl extends DialogReadbookShareTextBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings; slot 0 is the root, so the 20 ids use slots 1 through 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_frame, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.rl_share_container, 4);
        sViewsWithIds.put(R.id.fl_poster_root, 5);
        sViewsWithIds.put(R.id.iv_poster_bg, 6);
        sViewsWithIds.put(R.id.iv_top_bg, 7);
        sViewsWithIds.put(R.id.useravatar, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.ll_date_parent, 10);
        sViewsWithIds.put(R.id.tv_day, 11);
        sViewsWithIds.put(R.id.tv_year_month, 12);
        sViewsWithIds.put(R.id.rl_quote_card, 13);
        sViewsWithIds.put(R.id.tv_quote_content, 14);
        sViewsWithIds.put(R.id.tv_source, 15);
        sViewsWithIds.put(R.id.iv_qr_code, 16);
        sViewsWithIds.put(R.id.web_share_btn_parent, 17);
        sViewsWithIds.put(R.id.ll_savepic, 18);
        sViewsWithIds.put(R.id.ll_wechat_share, 19);
        sViewsWithIds.put(R.id.ll_circle_share, 20);
    }

    public DialogReadbookShareTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the 20 mapped ids; a table index past this count would not fit in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogReadbookShareTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slot numbers: slot 5 (flPosterRoot) comes
        // first and root slot 0 (webShareParent) comes last. Slot 1 is cast only to View because
        // topFrame is declared as View.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.renrerix.ui.widget.LinearLayoutEx) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.renrerix.ui.widget.TextViewEx) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.syremex.base.widget.UserAvatar) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag that mapBindings read on the root view before setRootTag links that root
        // to this binding.
        this.webShareParent.setTag(null);
        setRootTag(root);
        // Starts the dirty-flag cycle so one binding pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 0x1; hasPendingBindings treats any nonzero value
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings, so the flag stays set until that pass runs.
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
        // The layout declares no variables, so no value is kept and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed up is 0), so there is nothing to
        // match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view depends on any variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
