/*
 * Concrete binding for the list player item layout. The public constructor has mapBindings walk
 * the tree once into a twenty-slot array, and the private constructor casts each slot to its view
 * type and passes it to the base constructor. There are no variables or observed fields, so the
 * only state is mDirtyFlags. invalidateAll sets it to 0x1 and executeBindings clears it, both
 * under the object's lock. executeBindings changes no view.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class LayoutListPlayerRecyclerviewItemBindingImpl extends LayoutListPlayerRecyclerviewItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 19 come from these ids. Slot 0 is the root, so it needs no id entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_thumb, 1);
        sViewsWithIds.put(R.id.rl_seek_bar, 2);
        sViewsWithIds.put(R.id.seekbar, 3);
        sViewsWithIds.put(R.id.ll_right_bottom, 4);
        sViewsWithIds.put(R.id.ll_zan, 5);
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.tv_like_number, 7);
        sViewsWithIds.put(R.id.ll_discuss, 8);
        sViewsWithIds.put(R.id.tv_discuss_number, 9);
        sViewsWithIds.put(R.id.ll_share, 10);
        sViewsWithIds.put(R.id.tv_share_number, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.rl_bottom_ware, 13);
        sViewsWithIds.put(R.id.iv_bottom_ware, 14);
        sViewsWithIds.put(R.id.iv_bottom_ware_btn, 15);
        sViewsWithIds.put(R.id.tv_bottom_ware_title, 16);
        sViewsWithIds.put(R.id.tv_bottom_ware_desc, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
    }

    public LayoutListPlayerRecyclerviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus nineteen ids. An id added above with a higher slot needs this
        // size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutListPlayerRecyclerviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the puts above. For example, bindings[14] is iv_bottom_ware,
        // cast to ImageViewEx, and bindings[0] is the root, which becomes rootView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.syremex.base.widget.ImageViewEx) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the root's tag, which mapBindings used to find it, before setRootTag links the
        // root back to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules a rebind.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and returns true without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because the base constructor was given zero observable locals, so
        // every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flags. hasPendingBindings then reports false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
