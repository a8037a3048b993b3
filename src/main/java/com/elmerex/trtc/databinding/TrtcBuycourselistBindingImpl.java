/*
 * Finds the nine views with ids in the course purchase list layout and passes them, cast to their
 * declared types, to the superclass fields. The static table assigns slots 1 to 9, mapBindings
 * fills a ten-slot array with the LinearLayout root at index 0, and the constructor reads it by
 * index. Lacking variables and observable fields, the binding keeps a single dirty flag:
 * invalidateAll sets it to 1, executeBindings resets it, and hasPendingBindings reports it.
 */
package com.elmerex.trtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TrtcBuycourselistBindingImpl extends TrtcBuycourselistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers assigned here are the indices the constructor reads, so adding or
        // removing an id means renumbering both.
        sViewsWithIds.put(com.elmerex.trtc.R.id.fl_bottom, 1);
        sViewsWithIds.put(com.elmerex.trtc.R.id.img_back, 2);
        sViewsWithIds.put(com.elmerex.trtc.R.id.iv_tab, 3);
        sViewsWithIds.put(com.elmerex.trtc.R.id.ll_edit_layout, 4);
        sViewsWithIds.put(com.elmerex.trtc.R.id.recyclerview_show, 5);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tv_addcourse, 6);
        sViewsWithIds.put(com.elmerex.trtc.R.id.view_tab01, 7);
        sViewsWithIds.put(com.elmerex.trtc.R.id.view_tab02, 8);
        sViewsWithIds.put(com.elmerex.trtc.R.id.viewpager, 9);
    }

    public TrtcBuycourselistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot 0 plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrtcBuycourselistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the view classes in the layout, including the custom
        // RefreshRecyclerView; changing a class only in the XML fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which only clears the flag.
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
        // No observable fields exist, so nothing triggers a rebind later.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
