/*
 * Concrete binding for the history meeting list layout that wires its two included layouts as
 * child bindings and keeps them in step with its own rebind cycle. The constructor maps the view
 * tree into a three-slot array, hands slots 1 and 2 to the base class, registers them as contained
 * bindings and marks everything dirty. Invalidation, pending-binding checks, the lifecycle owner
 * and executeBindings all cascade to both children. mDirtyFlags records which part needs
 * rebinding, with the bit meanings listed beside the field.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActHistoryMeetingListBindingImpl extends ActHistoryMeetingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root RelativeLayout, while 1 and 2 hold the title_bar_normal and
        // layout_historymeeting includes found under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal", "layout_historymeeting"},
            new int[] {1, 2},
            new int[] {com.syremex.conscience.R.layout.title_bar_normal,
                com.syremex.conscience.R.layout.layout_historymeeting});
        // No plain views are looked up by id; only the root and the two includes are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActHistoryMeetingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActHistoryMeetingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching onFieldChange ids 0 (viewHistory) and 1 (titleBar).
        super(bindingComponent, root, 2
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (com.syremex.conscience.databinding.LayoutHistorymeetingBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the mapping step read from the root view.
        this.mboundView0.setTag(null);
        // Marks both includes as contained, so their rebind requests are routed through this
        // binding and run in its pass.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.viewHistory);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; the first call from the constructor replaces the
                // all-ones value the field starts with.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        viewHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (viewHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout: the value is ignored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        viewHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHistory((com.syremex.conscience.databinding.LayoutHistorymeetingBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHistory(com.syremex.conscience.databinding.LayoutHistorymeetingBinding ViewHistory, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, under the same lock the change handlers
            // use. A change flagged while the children execute therefore sets a bit that survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(viewHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHistory
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
