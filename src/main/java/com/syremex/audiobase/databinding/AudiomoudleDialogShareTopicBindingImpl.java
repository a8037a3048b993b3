/*
 * Creates the binding for the share-topic dialog by finding its views once and passing them to the
 * abstract parent. A static table gives each view id a slot number. mapBindings places matching
 * views in an 18-slot array with the root in slot 0, and the private constructor casts each slot
 * into the corresponding parent field. No variables or observables are bound, so the dirty flag
 * only marks a pending rebind, and executeBindings just resets it.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.audiobase.R;

public class AudiomoudleDialogShareTopicBindingImpl extends AudiomoudleDialogShareTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 17, leaving slot 0 for the root, which is why 18 slots are requested.
     * For example, tv_num_desc maps to 7, so bindings[7] is cast to TextView and becomes
     * tvNumDesc.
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

    /**
     * mapBindings runs inside the argument list because the views are needed before super, and
     * Java permits no statement ahead of this(...).
     */
    public AudiomoudleDialogShareTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AudiomoudleDialogShareTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another type makes its cast throw ClassCastException, and a
        // slot left empty by a missing id passes null.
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
        // Holds the root separately, since the parent declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's prior tag before setRootTag stores this binding on the root for later
        // lookups from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and asks for the first executeBindings pass.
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
            // Stays true until executeBindings has run once, since both the initial value and
            // invalidateAll leave the flag nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is discarded for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is no change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so resetting the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
