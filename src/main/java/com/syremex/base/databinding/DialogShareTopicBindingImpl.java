/*
 * Builds the concrete binding for dialog_share_topic. The constructor has mapBindings locate views
 * by id into slots, then casts and forwards them to the parent's fields. mDirtyFlags, read and
 * written under synchronized(this), is the only mutable state. It is set by invalidateAll and
 * cleared by executeBindings, which evaluates nothing else.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class DialogShareTopicBindingImpl extends DialogShareTopicBinding {

    /**
     * A null value means mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to a slot index, and slot 0 stays reserved for the root. For example,
     * R.id.tv_username maps to 4 here, while in the note layout it maps to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv_card, 1);
        sViewsWithIds.put(R.id.rl_card, 2);
        sViewsWithIds.put(R.id.ll_parent, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.ll_class_member, 6);
        sViewsWithIds.put(R.id.tv_num_desc, 7);
        sViewsWithIds.put(R.id.iv_qr_code, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.tv_app, 10);
        sViewsWithIds.put(R.id.web_share_btn_parent, 11);
        sViewsWithIds.put(R.id.ll_wechat_share, 12);
        sViewsWithIds.put(R.id.ll_circle_share, 13);
        sViewsWithIds.put(R.id.ll_savepic, 14);
        sViewsWithIds.put(R.id.iv_sharepic, 15);
        sViewsWithIds.put(R.id.tv_sharepic, 16);
        sViewsWithIds.put(R.id.btn_cancel_share, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogShareTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is 17 id slots plus root slot 0, and it must stay above the largest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's alphabetical parameter order; for example, bindings[17]
     * (btn_cancel_share) comes first. A view type change in the layout makes the matching cast
     * throw.
     */
    private DialogShareTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Slot 0 always holds the root view found by mapBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This empties the root's tag once mapping has used it to identify the root.
        this.mboundView0.setTag(null);
        // This attaches this binding to the root view so that later
        // DataBindingUtil.getBinding(root) calls return it.
        setRootTag(root);
        // This lowers the initial all-ones flag to 1 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use.
                mDirtyFlags = 0x1L;
        }
        // The rebind is posted for later, normally the next frame, instead of running immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, and the variable is dropped.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this callback never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
