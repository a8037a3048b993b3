/*
 * Concrete binding for the zone share dialog. mapBindings fills a 13-slot array with the root in
 * slot 0 and the twelve views that have ids in slots 1 to 12, following the static table. The
 * constructor casts each slot into the parent's fields. The layout has no variables or observed
 * fields, so invalidateAll raises a single dirty flag and executeBindings only clears it.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class DialogZoneShareBindingImpl extends DialogZoneShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's slot in the bindings array. Slot 0 stays free for the root,
        // which is why the array size passed below is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_card, 1);
        sViewsWithIds.put(R.id.rl_card, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.share_title, 4);
        sViewsWithIds.put(R.id.iv_qrCode, 5);
        sViewsWithIds.put(R.id.web_share_btnparent, 6);
        sViewsWithIds.put(R.id.ll_wechat_share, 7);
        sViewsWithIds.put(R.id.ll_circle_share, 8);
        sViewsWithIds.put(R.id.ll_savepic, 9);
        sViewsWithIds.put(R.id.iv_sharepic, 10);
        sViewsWithIds.put(R.id.tv_sharepic, 11);
        sViewsWithIds.put(R.id.btn_cancel_share, 12);
    }
    /**
     * The layout's root view, a RelativeLayout, which no parent field holds.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogZoneShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogZoneShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnCancelShare comes from slot 12 and flCard from slot 1. Each cast must
        // match both the id table and the parent's argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags has been initialized to all bits set and lowers it to 1, so one
        // rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports any variable id as set without storing it, since the binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized after the super call returns, so the constructor's invalidateAll overwrites this
     * value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
