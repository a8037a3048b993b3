/*
 * Concrete dialog badge binding that locates its four views once and keeps a single dirty bit.
 * Nothing is bound from data: no variable is stored, no field is observed, and executeBindings
 * only resets the flags. After the views are passed up to the parent, the root is tagged with this
 * binding and invalidateAll marks it dirty so that the first rebind pass runs.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public class AudiomoudleItemDialogBadgeBindingImpl extends AudiomoudleItemDialogBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays reserved for the root, so the id-mapped views take slots 1 to 3.
        sViewsWithIds.put(R.id.iv_badge, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }

    public AudiomoudleItemDialogBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AudiomoudleItemDialogBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes tvDesc before tvTitle, so the indices cross: bindings[3] (tv_desc)
        // becomes tvDesc and bindings[2] (tv_title) becomes tvTitle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Removes the tag from the root container; setRootTag then stores this binding on the root
        // view.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any nonzero value means a rebind is still pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
