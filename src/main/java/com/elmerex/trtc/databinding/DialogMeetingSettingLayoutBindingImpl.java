/*
 * Concrete binding for dialog_meeting_setting_layout. At construction it walks the inflated tree
 * once, puts each view found under an id from the static table into its slot, and passes the views
 * to the parent constructor. No variables or observable fields are bound, so the rebind cycle only
 * tracks a dirty flag. invalidateAll sets the flag and schedules a pass, hasPendingBindings
 * reports it, and executeBindings clears it. The flag is read and written under the instance lock.
 */
package com.elmerex.trtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogMeetingSettingLayoutBindingImpl extends DialogMeetingSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * thirteen ids take slots 1 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elmerex.trtc.R.id.img_all_user, 1);
        sViewsWithIds.put(com.elmerex.trtc.R.id.img_only_compere, 2);
        sViewsWithIds.put(com.elmerex.trtc.R.id.img_only_compere_guest, 3);
        sViewsWithIds.put(com.elmerex.trtc.R.id.rl_all_user, 4);
        sViewsWithIds.put(com.elmerex.trtc.R.id.rl_compere_guest, 5);
        sViewsWithIds.put(com.elmerex.trtc.R.id.rl_only_compere, 6);
        sViewsWithIds.put(com.elmerex.trtc.R.id.txt_all_user, 7);
        sViewsWithIds.put(com.elmerex.trtc.R.id.txt_cancel, 8);
        sViewsWithIds.put(com.elmerex.trtc.R.id.txt_only_compere, 9);
        sViewsWithIds.put(com.elmerex.trtc.R.id.txt_only_compere_guest, 10);
        sViewsWithIds.put(com.elmerex.trtc.R.id.txt_title_bar, 11);
        sViewsWithIds.put(com.elmerex.trtc.R.id.view_line1, 12);
        sViewsWithIds.put(com.elmerex.trtc.R.id.view_line2, 13);
    }

    public DialogMeetingSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: the root plus the thirteen ids in sViewsWithIds. mapBindings
        // fills it in one pass over the tree, and an id not found in the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogMeetingSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field's type in slot order, so a view whose type changes in the
        // layout throws ClassCastException here. With 0 local fields, no observable can be
        // registered. The root is cast to LinearLayout before its plain tag is cleared, so the
        // layout root must stay a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's own tag key. That is how a later
        // bind on the same view finds it, and it is separate from the plain tag cleared just
        // before.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting value with 1; any nonzero value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that later calls executeBindings. Further calls before that pass runs
        // add no extra passes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings clears the flag; there are no
        // child bindings to check.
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
        // With zero local fields there is no observed object, so no change can ever ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. No view is written here, so the views keep whatever state callers
        // give them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
