/*
 * Fills the item_userlist_all binding's view references from an inflated tree and runs a binding
 * lifecycle with no variables or expressions. A static table maps 17 view ids to slots 1 to 17.
 * mapBindings walks the tree into an 18-entry array whose slot 0 holds the root, and the private
 * constructor casts each slot into the superclass parameter order. Unlike bindings that keep a
 * separate root field, this one uses the root directly as rlRootview. A single dirty-flag word,
 * guarded by the binding's monitor, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public class ItemUserlistAllBindingImpl extends ItemUserlistAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Class-teacher views take slots 1 to 7 and member views slots 9 to 17. For example,
        // R.id.avatar_classteacher is 3, so bindings[3] becomes avatarClassteacher.
        sViewsWithIds.put(R.id.rl_classteacher_parent, 1);
        sViewsWithIds.put(R.id.item_classteacher_parentview, 2);
        sViewsWithIds.put(R.id.avatar_classteacher, 3);
        sViewsWithIds.put(R.id.tv_name_classteacher, 4);
        sViewsWithIds.put(R.id.tv_tip_classteacher, 5);
        sViewsWithIds.put(R.id.iv_arrow_classteacher, 6);
        sViewsWithIds.put(R.id.view_line_classteacher, 7);
        sViewsWithIds.put(R.id.view_line_teamleader, 8);
        sViewsWithIds.put(R.id.rl_memberparent, 9);
        sViewsWithIds.put(R.id.item_parentview, 10);
        sViewsWithIds.put(R.id.avatar, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.ll_user_tag, 13);
        sViewsWithIds.put(R.id.iv_link_or_userinfo, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.view_bottom_empty, 17);
    }

    public ItemUserlistAllBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 covers slot 0 for the root plus the 17 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemUserlistAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the first argument is bindings[11] (avatar) and
        // bindings[0], the root, arrives as rlRootview.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.UserAvatar) bindings[11]
            , (com.syremex.base.widget.UserAvatar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // rlRootview is the slot-0 root, so clearing its plain tag here plays the role a separate
        // root field plays elsewhere; setRootTag then records this binding on the root.
        this.rlRootview.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the dirty flag is cleared once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit used, and any nonzero value counts as pending.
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
        // Returns true for any id and stores nothing, because the binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll writes 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
