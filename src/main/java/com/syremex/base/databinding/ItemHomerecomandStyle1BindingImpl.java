/*
 * Concrete binding for item_homerecomand_style_1. Its constructor maps the inflated tree into
 * fifteen slots, passes them to the superclass fields and records itself on the root. The layout
 * binds no variables, so setVariable, onFieldChange and executeBindings do no view work. The only
 * state is a dirty-flag word guarded by synchronizing on this object.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemHomerecomandStyle1BindingImpl extends ItemHomerecomandStyle1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ID to slot index for mapBindings; slot 0 is reserved for the root llParent, so IDs run
     * 1 to 14 and the array has 15 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.iv_recommend, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_content_open, 6);
        sViewsWithIds.put(R.id.fl_tagparent, 7);
        sViewsWithIds.put(R.id.ll_share, 8);
        sViewsWithIds.put(R.id.tv_share_number, 9);
        sViewsWithIds.put(R.id.ll_discuss, 10);
        sViewsWithIds.put(R.id.tv_discuss, 11);
        sViewsWithIds.put(R.id.ll_zan, 12);
        sViewsWithIds.put(R.id.iv_zan, 13);
        sViewsWithIds.put(R.id.tv_zan, 14);
    }

    public ItemHomerecomandStyle1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomerecomandStyle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the superclass's alphabetical parameter list, so slots are not
        // consecutive: avatar is 1, flTagparent 7 and ivRecommend 3.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.UserAvatar) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.llParent.setTag(null);
        setRootTag(root);
        // The dirty-flag field starts with every bit set once the superclass constructor returns;
        // this call narrows it to 0x1 and asks ViewDataBinding for a rebind.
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
        // Reports true for any id while storing nothing, so setting a variable on this binding
        // changes no view.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
