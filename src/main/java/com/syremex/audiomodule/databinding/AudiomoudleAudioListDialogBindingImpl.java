/*
 * Concrete binding for the audio list dialog: mapBindings finds thirteen id-listed views plus the
 * root, and the constructor passes them to the abstract parent. There are no variables or observed
 * fields, so the one-bit dirty flag is the only state, and a rebind just clears it. The views
 * change only through code that uses the fields directly.
 */
package com.syremex.audiomodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.audiomodule.R;

public class AudiomoudleAudioListDialogBindingImpl extends AudiomoudleAudioListDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.rl_order, 3);
        sViewsWithIds.put(R.id.tv_course_ware_total, 4);
        sViewsWithIds.put(R.id.ll_study_plan, 5);
        sViewsWithIds.put(R.id.tv_study_plan, 6);
        sViewsWithIds.put(R.id.ll_play_order, 7);
        sViewsWithIds.put(R.id.iv_play_order, 8);
        sViewsWithIds.put(R.id.tv_play_order, 9);
        sViewsWithIds.put(R.id.ll_sort, 10);
        sViewsWithIds.put(R.id.iv_sort, 11);
        sViewsWithIds.put(R.id.rv_ware_list, 12);
        sViewsWithIds.put(R.id.view_bottom_space, 13);
    }

    public AudiomoudleAudioListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: indices 1 to 13 from the table, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AudiomoudleAudioListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: bindings[8], registered for
        // iv_play_order, goes first, and bindings[0], the root, goes sixth into rlContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            );
        // The root already has a named field, so its tag is cleared through rlContainer and no
        // separate root field is kept.
        this.rlContainer.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views; clearing the flag is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
