/*
 * Binds the share-interaction dialog layout. The public constructor walks the root view once
 * through mapBindings and collects the root plus fifteen views found by the ids registered in the
 * static table. It casts each view to its widget type and passes them to the superclass
 * constructor. The layout has no variables and no observed fields, so the dirty-flag cycle only
 * marks a pass as pending in invalidateAll and clears that mark in executeBindings, without
 * touching any view.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleDialogShareInteractionBindingImpl extends AudiomoudleDialogShareInteractionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.avatar, 1);
        sViewsWithIds.put(com.syremex.audiobase.R.id.btn_cancel_share, 2);
        sViewsWithIds.put(com.syremex.audiobase.R.id.fl_image_parent, 3);
        sViewsWithIds.put(com.syremex.audiobase.R.id.fl_tag_parent, 4);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_logo, 5);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_qr_code, 6);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_circle_share, 7);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_savepic, 8);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_voice_parent, 9);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_wechat_share, 10);
        sViewsWithIds.put(com.syremex.audiobase.R.id.rl_card, 11);
        sViewsWithIds.put(com.syremex.audiobase.R.id.sv_card, 12);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_content, 13);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_date, 14);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_username, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleDialogShareInteractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at index 0 plus the 15 ids registered above. Adding an id to the
        // table means raising this count and extending the casts below to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AudiomoudleDialogShareInteractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each cast must match
        // the widget type at that id, or construction throws ClassCastException; for example, slot
        // 4 must hold a FlowLayout.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.UserAvatar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.nex3z.flowlayout.FlowLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root
        // view. invalidateAll runs last and schedules the first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock. requestRebind is called after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the pass only resets the flags to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
