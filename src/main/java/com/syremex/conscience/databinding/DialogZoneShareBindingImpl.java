/*
 * Concrete binding for dialog_zone_share that maps fourteen view ids to array slots 1 through 14,
 * lets mapBindings fill that array from the inflated tree with the root in slot 0, and casts each
 * slot into the typed fields of the parent. No variable or expression is bound, so the dirty-flag
 * cycle only records that a rebind was requested and clears it again. invalidateAll sets the
 * single flag, hasPendingBindings reports it, and executeBindings resets it, each under the same
 * lock on this object.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class DialogZoneShareBindingImpl extends DialogZoneShareBinding {

    /**
     * No included layouts are declared, so sIncludes stays null and mapBindings has no include
     * handling to do.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot that the private constructor reads back; for example
        // R.id.iv_qrCode goes to slot 7, which becomes the ivQrCode argument. Changing a slot here
        // without changing the matching cast below would put the wrong view, or a view of the
        // wrong type, into a field.
        sViewsWithIds.put(R.id.rl_card, 1);
        sViewsWithIds.put(R.id.share_title, 2);
        sViewsWithIds.put(R.id.ll_num, 3);
        sViewsWithIds.put(R.id.tv_publish_num, 4);
        sViewsWithIds.put(R.id.tv_discuss_num, 5);
        sViewsWithIds.put(R.id.tv_like_num, 6);
        sViewsWithIds.put(R.id.iv_qrCode, 7);
        sViewsWithIds.put(R.id.web_share_btnparent, 8);
        sViewsWithIds.put(R.id.ll_wechat_share, 9);
        sViewsWithIds.put(R.id.ll_circle_share, 10);
        sViewsWithIds.put(R.id.ll_savepic, 11);
        sViewsWithIds.put(R.id.iv_sharepic, 12);
        sViewsWithIds.put(R.id.tv_sharepic, 13);
        sViewsWithIds.put(R.id.btn_cancel_share, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogZoneShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogZoneShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order, so slot 14 comes
        // first as btnCancelShare; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Slot 0 is the layout root, so this cast holds only while that root is a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so that later lookups by view find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag here, labelled null in the mapping below, meaning a full
                // rebind rather than a change to one variable.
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
            // Clearing the flag is all this pass does; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
