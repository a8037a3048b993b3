/*
 * Builds the concrete binding for the item_home_studycenter layout by walking the inflated tree
 * once and splitting the result. The fourteen ID-tagged views go to the superclass fields, and the
 * LinearLayout root is kept in a private field. The layout has no variables or observed fields.
 * Invalidation, the pending check and execution therefore reduce to setting and clearing one
 * dirty-flag word while synchronized on this object.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemHomeStudycenterBindingImpl extends ItemHomeStudycenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 14 index the array from mapBindings and slot 0 holds the root, which gives
     * the count of 15 passed in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_titlebar, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.tv_top_title, 3);
        sViewsWithIds.put(R.id.tv_top_desc, 4);
        sViewsWithIds.put(R.id.rl_parent_01, 5);
        sViewsWithIds.put(R.id.fl_circle_01, 6);
        sViewsWithIds.put(R.id.tv_title_01, 7);
        sViewsWithIds.put(R.id.tv_desc_01, 8);
        sViewsWithIds.put(R.id.rl_parent_02, 9);
        sViewsWithIds.put(R.id.fl_circle_02, 10);
        sViewsWithIds.put(R.id.tv_title_02, 11);
        sViewsWithIds.put(R.id.tv_desc_02, 12);
        sViewsWithIds.put(R.id.ll_all_button, 13);
        sViewsWithIds.put(R.id.tv_all_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeStudycenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeStudycenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: flCircle01 is slot 6 and
        // flCircle02 slot 10, while rlTitlebar, slot 1, is only the seventh argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Keeps the root from slot 0 in its own field because the superclass constructor takes no
        // parameter for it; its tag is then cleared and setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind because no expression reads data;
        // hasPendingBindings stays false afterward until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
