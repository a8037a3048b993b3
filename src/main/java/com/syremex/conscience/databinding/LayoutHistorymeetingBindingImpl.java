/*
 * Supplies the concrete binding for layout_historymeeting. A static table gives each view with an
 * id a slot, mapBindings fills an 11-slot array from the view tree, and the constructor hands the
 * slots to the base class in its field order. The layout has no variables or observed fields, so a
 * binding pass does nothing but clear the dirty flag.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.R;

public class LayoutHistorymeetingBindingImpl extends LayoutHistorymeetingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared. Slot 0 is kept for the root view, so the ids take
        // slots 1 to 10. For example, R.id.ed_input maps to slot 6, which the constructor casts to
        // EditText and passes as edInput.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_topparent, 1);
        sViewsWithIds.put(R.id.tv_switch, 2);
        sViewsWithIds.put(R.id.iv_switch, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.ed_input, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.recyclerview_search, 8);
        sViewsWithIds.put(R.id.fl_tv_menu_parent, 9);
        sViewsWithIds.put(R.id.tv_menu, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutHistorymeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root view plus the ten ids in the table. It must grow whenever an id
        // is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutHistorymeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[7]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root sits in slot 0 and has no public field, so it is kept here. Its tag is cleared
        // first, and then setRootTag ties the root view to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flag to 1 marks a pending pass, and requestRebind schedules it. executeBindings
     * then sets the flags back to 0, after which hasPendingBindings returns false.
     */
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
        // Returns true for any id and stores nothing, because this binding keeps no variables.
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
    /**
     * Starts with all bits set. The invalidateAll call in the constructor replaces this value with
     * 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
