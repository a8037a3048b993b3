/*
 * Binds the downloading-list item layout: it finds that layout's views once, stores them in the
 * parent class's fields, and tracks whether a rebind is pending. The public constructor has
 * mapBindings walk the root and fill an array whose slots follow sViewsWithIds. The private
 * constructor then casts each slot into the matching parent field. Rebind state is kept in
 * mDirtyFlags under this object's lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.audiobase.R;

public class AudiomoudleItemDownloadingListBindingImpl extends AudiomoudleItemDownloadingListBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; for example iv_selector goes to slot 1,
        // which the private constructor casts to ImageView. Slot 0 is not listed here and is the
        // one treated as the item container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_selector, 1);
        sViewsWithIds.put(R.id.iv_pre_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.ll_cache, 5);
        sViewsWithIds.put(R.id.tv_loading, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.item_click, 8);
    }

    public AudiomoudleItemDownloadingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array to slots 0 through 8, one more than the highest slot mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AudiomoudleItemDownloadingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the container's own tag before setRootTag below marks the root with this binding.
        this.itemContainer.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the first executeBindings pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because hasPendingBindings only tests for a nonzero
                // value.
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
        // Any id and value are accepted without being stored, and success is reported every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; no view is updated from data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
