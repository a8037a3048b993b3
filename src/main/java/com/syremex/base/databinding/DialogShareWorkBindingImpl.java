/*
 * Builds the concrete binding for dialog_share_work. At construction, mapBindings walks the tree
 * once and fills a slot array by view id, and the slots are cast and forwarded to the parent's
 * fields. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll, read by
 * hasPendingBindings, and cleared by executeBindings, which updates no views.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class DialogShareWorkBindingImpl extends DialogShareWorkBinding {

    /**
     * A null value means there are no included layouts for mapBindings to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to a slot, with slot 0 reserved for the root. For example,
     * R.id.fl_tag_parent maps to 10, which becomes flTagParent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv_card, 1);
        sViewsWithIds.put(R.id.rl_card, 2);
        sViewsWithIds.put(R.id.ll_parent, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.iv_begin, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.fl_image_parent, 9);
        sViewsWithIds.put(R.id.fl_tag_parent, 10);
        sViewsWithIds.put(R.id.iv_qr_code, 11);
        sViewsWithIds.put(R.id.iv_logo, 12);
        sViewsWithIds.put(R.id.tv_app, 13);
        sViewsWithIds.put(R.id.web_share_btn_parent, 14);
        sViewsWithIds.put(R.id.ll_wechat_share, 15);
        sViewsWithIds.put(R.id.ll_circle_share, 16);
        sViewsWithIds.put(R.id.ll_savepic, 17);
        sViewsWithIds.put(R.id.iv_sharepic, 18);
        sViewsWithIds.put(R.id.tv_sharepic, 19);
        sViewsWithIds.put(R.id.btn_cancel_share, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogShareWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 21 is 20 id slots plus root slot 0, and it must exceed the largest
        // slot used (20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameters, not slot order; for example, avatar
     * comes from bindings[4] and webShareBtnParent from bindings[14]. A layout view type change
     * makes its cast throw.
     */
    private DialogShareWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.UserAvatar) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[9]
            , (com.nex3z.flowlayout.FlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The root view always sits in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the root's tag after mapBindings has used it to recognise the root.
        this.mboundView0.setTag(null);
        // This records this binding on the root so that DataBindingUtil.getBinding(root) can
        // return it.
        setRootTag(root);
        // This replaces the all-ones start value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for every pending change.
                mDirtyFlags = 0x1L;
        }
        // The pass is deferred, normally to the next frame, instead of being executed in this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This remains true until the scheduled executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and variable are ignored, and the result is always true.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing reaches this callback that could request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; no view changes here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
