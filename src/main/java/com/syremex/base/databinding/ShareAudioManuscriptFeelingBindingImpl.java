/*
 * Locates every view of share_audio_manuscript_feeling once and hands it to the abstract parent,
 * then tracks a single dirty flag. sViewsWithIds maps view ids to slots in the array that
 * mapBindings fills while walking the tree; the root sits at slot 0, and the private constructor
 * casts each slot to its field type. The layout has no variables or expressions, so setVariable,
 * onFieldChange and executeBindings do no view work, and a rebind only clears the flag that
 * invalidateAll sets.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class ShareAudioManuscriptFeelingBindingImpl extends ShareAudioManuscriptFeelingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 23 with none repeated, leaving slot 0 for the root, which is why
        // mapBindings is asked for 24 entries. A new view with an id needs a new slot here, a
        // larger count and a new cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rl_share_container, 3);
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.rl_header, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.rl_round, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.txt_original_text, 11);
        sViewsWithIds.put(R.id.rl_container, 12);
        sViewsWithIds.put(R.id.ll_qr_code, 13);
        sViewsWithIds.put(R.id.iv_qr_code, 14);
        sViewsWithIds.put(R.id.iv_course_cover, 15);
        sViewsWithIds.put(R.id.tv_course_from, 16);
        sViewsWithIds.put(R.id.tv_course_title, 17);
        sViewsWithIds.put(R.id.web_share_btn_parent, 18);
        sViewsWithIds.put(R.id.ll_savepic, 19);
        sViewsWithIds.put(R.id.iv_sharepic, 20);
        sViewsWithIds.put(R.id.tv_sharepic, 21);
        sViewsWithIds.put(R.id.ll_wechat_share, 22);
        sViewsWithIds.put(R.id.ll_circle_share, 23);
    }

    public ShareAudioManuscriptFeelingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by these slots, for example the view with id
        // rl_title at index 1 and ll_circle_share at index 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ShareAudioManuscriptFeelingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the slot given to that id above; for example, ivAvatar reads slot
        // 6 because iv_avatar was put at 6. A wrong index compiles and only fails at runtime, with
        // a ClassCastException or the wrong view. Zero is passed as the observed-field count
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.UserAvatar) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's tag, which mapBindings has already read; setRootTag then stores this
        // binding on the root so it can be looked up from that view.
        this.webShareParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag, since the flag
            // starts at -1 and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value; this class has no variable
        // fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, which matches the count of
        // zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false afterwards; there are no
            // expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
