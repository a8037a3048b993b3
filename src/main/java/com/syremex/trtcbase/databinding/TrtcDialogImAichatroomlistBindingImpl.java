/*
 * Connects an inflated dialog layout to TrtcDialogImAichatroomlistBinding through a 4-slot array.
 * Slot 0 holds the root, slot 1 the nested title-bar binding, and slots 2 and 3 the views with
 * ids. The root is kept in the private mboundView0 rather than a public field. Titlebar is the one
 * observed local field; its changes, invalidation, lifecycle and pending state are handled
 * alongside this binding's own mDirtyFlags.
 */
package com.syremex.trtcbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.BR;
import com.syremex.trtcbase.R;

public class TrtcDialogImAichatroomlistBindingImpl extends TrtcDialogImAichatroomlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title-bar layout sits inside the view at index 0, and its binding lands in slot 1 of
        // the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"trtc_title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.trtcbase.R.layout.trtc_title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.chatview, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TrtcDialogImAichatroomlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrtcDialogImAichatroomlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[2]
            , (com.syremex.trtcbase.databinding.TrtcTitleBarNormalBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titlebar as local field 0, so its whole-object changes reach onFieldChange.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 has no field behind it; it only marks that a full rebind is owed.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the title bar also counts as pending here.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.syremex.trtcbase.databinding.TrtcTitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.syremex.trtcbase.databinding.TrtcTitleBarNormalBinding Titlebar, int fieldId) {
        // A change to a single property of titlebar returns false and leaves the flags untouched;
        // only BR._all sets flag 0.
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
            // No flag is read here: they are cleared, and then the title bar is rebound
            // synchronously.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }

    // The layout declares no variables, so every id is accepted without effect.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
