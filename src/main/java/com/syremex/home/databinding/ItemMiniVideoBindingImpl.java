/*
 * Concrete binding for item_mini_video that finds its views once through mapBindings and tracks a
 * dirty flag, but binds no variables or expressions. The public constructor fills an Object array
 * of six slots: index 0 is the root container and 1 to 5 come from sViewsWithIds. The private
 * constructor casts the slots into the parent's fields, tags the root with this binding and calls
 * invalidateAll. requestRebind then leads to executeBindings, which only clears mDirtyFlags.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public class ItemMiniVideoBindingImpl extends ItemMiniVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot; for example R.id.txt_title goes to 4, so bindings[4] becomes
        // txtTitle.
        sViewsWithIds.put(R.id.rl_play_video, 1);
        sViewsWithIds.put(R.id.img_video_pic, 2);
        sViewsWithIds.put(R.id.img_play_video, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_desp, 5);
    }

    public ItemMiniVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMiniVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.syremex.base.widget.ImageViewRound) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.llContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending rebind runs executeBindings.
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
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so running the bindings only resets the flag that
        // hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
