/*
 * Links the catalog dialog layout's views to the fields of DialogReadbookCatalogBinding and runs
 * an empty binding cycle. mapBindings walks the root view into an 11-slot array: slot 0 is the
 * root, and slots 1 to 10 follow sViewsWithIds. The private constructor casts these slots in
 * superclass order. A lock-guarded dirty flag is set by invalidateAll and cleared by
 * executeBindings, which has nothing else to do.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.widget.SwipeRelativelayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;

public class DialogReadbookCatalogBindingImpl extends DialogReadbookCatalogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the casts in the private constructor. For example, rv_catalog
     * maps to 4, so rvCatalog takes bindings[4].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_parent, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_catalog, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.rl_select_all, 6);
        sViewsWithIds.put(R.id.view_select_all_status, 7);
        sViewsWithIds.put(R.id.tv_select_all, 8);
        sViewsWithIds.put(R.id.tv_selected, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }

    public DialogReadbookCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogReadbookCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: llBottom comes first but reads slot 5, and
        // rlRoot reads slot 0, the root view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (SwipeRelativelayoutEx) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextViewEx) bindings[10]
            , (TextViewEx) bindings[8]
            , (TextView) bindings[9]
            , (TextViewEx) bindings[3]
            , (View) bindings[7]
            );
        // Clears the root's plain tag, which mapBindings used to place it in slot 0.
        this.rlRoot.setTag(null);
        // Attaches this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Leaves one pending rebind so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is ever set; the lock keeps this write ordered with the read in
        // hasPendingBindings.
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

    /**
     * No variable fields exist, so every id returns true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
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
