/*
 * Connects an inflated dialog layout to the fields of TrtcDialogChoosePhonecodeBinding.
 * mapBindings walks the view tree once and fills an 8-slot array. The constructor casts those
 * slots into the parent's fields, with the nested title-bar binding in slot 1. No variables exist,
 * so the only tracked state is mDirtyFlags plus that child binding. Invalidation, pending checks,
 * lifecycle and rebinding are each passed on to the child.
 */
package com.syremex.trtcbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.BR;
import com.syremex.trtcbase.R;

public class TrtcDialogChoosePhonecodeBindingImpl extends TrtcDialogChoosePhonecodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are: index 0 for the root, 1 for the included title bar, and 2 to 7 for
        // views with ids. setIncludes(0, ...) places the "trtc_title_bar_normal" include inside the
        // view at index 0 and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"trtc_title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.trtc_title_bar_normal});
        // Maps each view id to its slot in the bindings array; slot 0, the root, needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_parent, 2);
        sViewsWithIds.put(R.id.iv_search_icon, 3);
        sViewsWithIds.put(R.id.edittext, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.listview, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }

    public TrtcDialogChoosePhonecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrtcDialogChoosePhonecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is titleView, which
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.syremex.base.widget.RecyclerViewEx) bindings[7]
            , (com.syremex.trtcbase.databinding.TrtcTitleBarNormalBinding) bindings[1]
            );
        // Clears the layout tag that mapBindings read from the root; setRootTag then marks the
        // root with this binding instead.
        this.flParent.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Field initializers have already run here, so this call turns the all-ones mDirtyFlags
        // into 0x2 before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are rebound on the next pass.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this binding.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding shares the owner, so its deferred rebinding follows the same
        // lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.syremex.trtcbase.databinding.TrtcTitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.syremex.trtcbase.databinding.TrtcTitleBarNormalBinding TitleView, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets flag 0; a single-property change
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, under the lock, so a change arriving during the child's
            // rebind sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
