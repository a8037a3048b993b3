/*
 * Concrete binding for trtc_pop_leaveroom: it finds the view for each of twenty-five ids, plus the
 * root, in a single pass. It then hands them to the abstract parent, casting each to the type of
 * the matching parameter. The layout has no variables and no observed fields, so mDirtyFlags only
 * marks whether the pass queued by invalidateAll is still pending. executeBindings clears it and
 * writes nothing to the views, which means the text, visibility and listeners of these views are
 * all left to the code that holds the binding.
 */
package com.elmerex.trtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TrtcPopLeaveroomBindingImpl extends TrtcPopLeaveroomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 25 in the order listed. Slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elmerex.trtc.R.id.ll_step01, 1);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_toptip, 2);
                sViewsWithIds.put(com.elmerex.trtc.R.id.line_toptip, 3);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_leave, 4);
                sViewsWithIds.put(com.elmerex.trtc.R.id.line_end, 5);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_end, 6);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_cancel_step01, 7);
                sViewsWithIds.put(com.elmerex.trtc.R.id.ll_step02, 8);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_title, 9);
                sViewsWithIds.put(com.elmerex.trtc.R.id.ll_default, 10);
                sViewsWithIds.put(com.elmerex.trtc.R.id.iv_default, 11);
                sViewsWithIds.put(com.elmerex.trtc.R.id.ll_choose, 12);
                sViewsWithIds.put(com.elmerex.trtc.R.id.iv_choose, 13);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_choose, 14);
                sViewsWithIds.put(com.elmerex.trtc.R.id.rl_search_parent, 15);
                sViewsWithIds.put(com.elmerex.trtc.R.id.ed_search, 16);
                sViewsWithIds.put(com.elmerex.trtc.R.id.iv_clear, 17);
                sViewsWithIds.put(com.elmerex.trtc.R.id.rl_listparent, 18);
                sViewsWithIds.put(com.elmerex.trtc.R.id.recyclerview, 19);
                sViewsWithIds.put(com.elmerex.trtc.R.id.ll_itemtitle, 20);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_itemtitle, 21);
                sViewsWithIds.put(com.elmerex.trtc.R.id.view_empty, 22);
                sViewsWithIds.put(com.elmerex.trtc.R.id.fl_bottom, 23);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_ok, 24);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_cancel, 25);
    }

    public TrtcPopLeaveroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots: the 25 mapped ids plus the root at index 0. The count must cover the
        // highest slot, which is tv_cancel at 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TrtcPopLeaveroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: edSearch is the first parameter and takes bindings[16], the slot
        // ed_search got above. rlListparent takes bindings[18] and is cast to MaterialCardView.
        // Changing a slot number above without changing the matching index here would put the
        // wrong view into a field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[22]
            );
        // Clears the layout marker tag from the root before setRootTag stores this binding there.
        this.root.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags from invalidateAll and executeBindings from
        // interleaving.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a queued pass has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared. The id and value are ignored, and true comes back for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view is updated during a pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
