/*
 * Builds the binding for the share-note dialog by locating its views once and handing them to the
 * abstract parent. A static table maps each view id to a slot number. mapBindings fills a 21-slot
 * array from the inflated tree, with the root in slot 0, and the private constructor casts the
 * slots into the parent's fields. The layout binds no variables or observables, so the dirty flag
 * only records whether a rebind is pending, and executeBindings simply clears it.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.audiobase.R;

public class AudiomoudleDialogShareNoteBindingImpl extends AudiomoudleDialogShareNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 20, and slot 0 is left for the root, which is why the array below
     * has 21 entries. For example, sv_card maps to 1, so bindings[1] is cast to ScrollView and
     * becomes svCard.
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

    /**
     * The views must be collected before the super call, and Java allows no statement before
     * this(...), so mapBindings runs as an argument to the private constructor.
     */
    public AudiomoudleDialogShareNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AudiomoudleDialogShareNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type. If the view under that id has a
        // different type the cast throws ClassCastException, and an id absent from the layout
        // leaves its slot null.
        super(bindingComponent, root, 0
            , (com.syremex.audiobase.widget.UserAvatar) bindings[4]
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
        // The root is kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's existing tag before setRootTag records this binding on the root, so
        // later lookups from that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is made under the same lock that hasPendingBindings and executeBindings use,
        // so the flag is never seen half-changed.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings runs, because the
            // flag starts with all bits set and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, but the value is dropped and nothing here stores it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 was passed as the count, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables to apply, the pass only clears the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
