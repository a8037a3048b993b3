/*
 * Concrete binding for the zone content share dialog. The constructor has mapBindings walk the
 * inflated tree into a 27-slot array: the root goes in slot 0, and the static id table places the
 * 26 views that have ids in slots 1 to 26. Each slot is then cast into the matching parent
 * constructor argument. The layout has no variables or observed fields, so the binding's work is
 * only a dirty flag that invalidateAll raises and executeBindings clears, both under this object's
 * lock.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class DialogZoneContentShareBindingImpl extends DialogZoneContentShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indices into the bindings array used below. Adding an id therefore
        // needs a new slot, a larger array size in the public constructor and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_card, 1);
        sViewsWithIds.put(R.id.rl_card, 2);
        sViewsWithIds.put(R.id.iv_bg_top, 3);
        sViewsWithIds.put(R.id.iv_bg_bottom, 4);
        sViewsWithIds.put(R.id.rl_content_parent, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.voice_view, 13);
        sViewsWithIds.put(R.id.iv_image01, 14);
        sViewsWithIds.put(R.id.iv_image02, 15);
        sViewsWithIds.put(R.id.iv_image03, 16);
        sViewsWithIds.put(R.id.rl_code, 17);
        sViewsWithIds.put(R.id.tv_code_title, 18);
        sViewsWithIds.put(R.id.iv_code, 19);
        sViewsWithIds.put(R.id.web_share_btnparent, 20);
        sViewsWithIds.put(R.id.ll_wechat_share, 21);
        sViewsWithIds.put(R.id.ll_circle_share, 22);
        sViewsWithIds.put(R.id.ll_savepic, 23);
        sViewsWithIds.put(R.id.iv_sharepic, 24);
        sViewsWithIds.put(R.id.tv_sharepic, 25);
        sViewsWithIds.put(R.id.btn_cancel_share, 26);
    }
    /**
     * The layout root, kept here because no parent field holds it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogZoneContentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogZoneContentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for that id above; for example, avatar is slot 7 and
        // btnCancelShare is slot 26. The casts must also follow the parent constructor's argument
        // order.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.UserAvatar) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[14]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[15]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.syremex.base.utils.voice.VoicePlayerView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Slot 0 holds the root view passed to mapBindings. Its tag is cleared so that setRootTag
        // can then tag the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags goes from all bits set to 1 and a
        // rebind is requested.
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
            // Any nonzero flag counts as pending, including the starting value with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success without storing anything, since there are no
        // variables.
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
            // Clears the flag under the lock. With no expressions, nothing else has to be
            // refreshed.
            mDirtyFlags = 0;
        }
    }
    /**
     * Although declared last, it is initialized right after the super call returns and before the
     * rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
