/*
 * Binds a FrameLayout-rooted frg_theme tree with four ID-mapped views and one ThemeViewModel
 * variable. Construction maps views into a five-slot array, passes them to the superclass, tags
 * the root and schedules a first pass. mDirtyFlags, guarded by synchronized(this), uses bit 0x1
 * for theme changes and bit 0x2 for invalidateAll. executeBindings clears both and writes to no
 * view.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;

public class FrgThemeBindingImpl extends FrgThemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the positions the private constructor reads back by number.
        sViewsWithIds.put(com.syremex.base.R.id.loading_view, 1);
        sViewsWithIds.put(com.syremex.base.R.id.scroll_view, 2);
        sViewsWithIds.put(com.syremex.base.R.id.web_view_parent, 3);
        sViewsWithIds.put(com.syremex.base.R.id.web_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FrgThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the five-slot array is the root; slots 1 to 4 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange; web_view in slot 4 is
        // passed before web_view_parent in slot 3, following the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.syremex.base.widget.WebViewEx) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so a later lookup on that view finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so after construction they go from all ones to 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending state is just these bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false; a value that is not a ThemeViewModel under BR.theme throws
        // ClassCastException.
        if (BR.theme == variableId) {
            setTheme((com.syremex.base.alivideo.viewmodel.ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.syremex.base.alivideo.viewmodel.ThemeViewModel Theme) {
        // Stores the reference only; no bit is set and no rebind is requested.
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((com.syremex.base.alivideo.viewmodel.ThemeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(com.syremex.base.alivideo.viewmodel.ThemeViewModel Theme, int fieldId) {
        // Only BR._all marks bit 0x1, so flags 0x2 become 0x3; returning true makes the base class
        // request a rebind.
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
            // Clearing the flags is the whole pass, so hasPendingBindings reports false until the
            // next change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
