/*
 * Finds each view of share_audio_manuscript_original_text once and passes it to the abstract
 * parent. A table maps view ids to array slots, mapBindings fills the array by walking from the
 * root, and the private constructor casts every slot to its field's type, with the root at slot 0.
 * Nothing in the layout is bound to data, so the binding lifecycle only sets and clears one dirty
 * flag.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class ShareAudioManuscriptOriginalTextBindingImpl extends ShareAudioManuscriptOriginalTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Uses slots 1 to 20 without repeats, plus slot 0 for the root, giving the count of 21
        // passed to mapBindings. Slot numbers follow this layout's own order: iv_avatar is 13
        // here, not 6 as in the feeling layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rl_share_container, 3);
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.rl_header, 5);
        sViewsWithIds.put(R.id.iv_course_cover, 6);
        sViewsWithIds.put(R.id.tv_course_from, 7);
        sViewsWithIds.put(R.id.tv_course_title, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.rl_container, 10);
        sViewsWithIds.put(R.id.ll_qr_code, 11);
        sViewsWithIds.put(R.id.iv_qr_code, 12);
        sViewsWithIds.put(R.id.iv_avatar, 13);
        sViewsWithIds.put(R.id.tv_user_name, 14);
        sViewsWithIds.put(R.id.web_share_btn_parent, 15);
        sViewsWithIds.put(R.id.ll_savepic, 16);
        sViewsWithIds.put(R.id.iv_sharepic, 17);
        sViewsWithIds.put(R.id.tv_sharepic, 18);
        sViewsWithIds.put(R.id.ll_wechat_share, 19);
        sViewsWithIds.put(R.id.ll_circle_share, 20);
    }

    public ShareAudioManuscriptOriginalTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has one entry per slot; for example, rl_title is at 1 and
        // ll_circle_share is at 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ShareAudioManuscriptOriginalTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot in the table; for example, tvContent reads slot 9 because
        // tv_content was put at 9. A mismatch surfaces only at runtime as a ClassCastException or
        // the wrong view. Zero observed fields are declared.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.UserAvatar) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Removes the root's tag, which mapBindings has already consumed, so that setRootTag can
        // attach this binding to the root view.
        this.webShareParent.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind so executeBindings runs once, on the schedule requestRebind
        // chooses.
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
            // Stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since there are no variable fields here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
