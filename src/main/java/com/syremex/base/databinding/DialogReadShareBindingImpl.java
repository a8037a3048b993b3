/*
 * Fills the fields of DialogReadShareBinding from an inflated view. A static table maps seven view
 * ids to array slots 1 to 7, and mapBindings puts the root RelativeLayout into slot 0. A single
 * dirty bit is set at construction and by invalidateAll, then cleared by executeBindings. No
 * variable or observed field is handled, so rebinding changes no view.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class DialogReadShareBindingImpl extends DialogReadShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_loading, 1);
        sViewsWithIds.put(R.id.web_share, 2);
        sViewsWithIds.put(R.id.web_share_btnparent, 3);
        sViewsWithIds.put(R.id.ll_wechat_share, 4);
        sViewsWithIds.put(R.id.ll_circle_share, 5);
        sViewsWithIds.put(R.id.ll_savepic, 6);
        sViewsWithIds.put(R.id.btn_cancel_share, 7);
    }

    public DialogReadShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root in slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogReadShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: btn_cancel_share is 7,
        // ll_circle_share 5, ll_loading 1, ll_savepic 6, ll_wechat_share 4, web_share 2,
        // web_share_btnparent 3 and the root 0. Changing a slot in the table means changing the
        // matching index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.syremex.base.widget.WebViewEx) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root's tag is cleared once the view has been found, and setRootTag then records this
        // binding on the root.
        this.webShareParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone, which is the only bit
                // this class checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; the value stays nonzero from invalidateAll
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted without storing it, so calls with any variable have no
        // effect on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll keeps hasPendingBindings
        // consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
