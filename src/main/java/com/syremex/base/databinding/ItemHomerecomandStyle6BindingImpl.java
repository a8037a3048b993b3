/*
 * Concrete binding for item_homerecomand_style_6 that does no data work: it resolves seven views
 * in one walk of the tree, passes them to the parent and keeps a single dirty bit. The constructor
 * calls invalidateAll last, after the tag reset and setRootTag, so a rebind is scheduled only once
 * the binding is complete. executeBindings then only clears the bit, because no view has an
 * expression to update.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemHomerecomandStyle6BindingImpl extends ItemHomerecomandStyle6Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_onevideo, 1);
        sViewsWithIds.put(R.id.fl_imageparent, 2);
        sViewsWithIds.put(R.id.imageview_bg, 3);
        sViewsWithIds.put(R.id.imageview, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        // Six ids take slots 1 to 6; with the root in slot 0, that gives the 7 slots passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.recyclerview, 6);
    }

    public ItemHomerecomandStyle6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomerecomandStyle6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table: bindings[1] is rl_onevideo and becomes rlOnevideo,
        // bindings[4] is R.id.imageview and bindings[3] is R.id.imageview_bg.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.syremex.base.widget.ImageViewEx) bindings[4]
            , (com.syremex.base.widget.ImageViewEx) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.llParent.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
