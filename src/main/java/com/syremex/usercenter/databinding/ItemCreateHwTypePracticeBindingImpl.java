/*
 * Wires the practice item layout's views into ItemCreateHwTypePracticeBinding; the layout declares
 * no variables. mapBindings fills a nine-slot array, with the root at slot 0 and the eight
 * id-registered views at slots 1 to 8. The private constructor hands those views to the superclass
 * in its parameter order and keeps the root. invalidateAll marks the binding dirty and requests a
 * rebind, whose executeBindings only clears the dirty flag.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public class ItemCreateHwTypePracticeBindingImpl extends ItemCreateHwTypePracticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this registration order, not the superclass parameter order, and the 9
        // passed to mapBindings is the highest slot plus one.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.ll_practice, 3);
        sViewsWithIds.put(R.id.fl_one_text, 4);
        sViewsWithIds.put(R.id.tv_char, 5);
        sViewsWithIds.put(R.id.tv_upgrade_integral, 6);
        sViewsWithIds.put(R.id.iv_upgrade_star01, 7);
        sViewsWithIds.put(R.id.et_upgrade, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCreateHwTypePracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCreateHwTypePracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters. For example, tv_title is registered at 1, so bindings[1] lands
        // in tvTitle as the seventh view argument, while et_upgrade at slot 8 becomes the first
        // argument, etUpgrade.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag used during mapping so setRootTag can associate this binding with the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings true until executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, rebinding updates no views and only resets the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
