/*
 * Binds a RelativeLayout-rooted frg_user_content tree with seven ID-mapped views and one
 * FrgViewModel variable. Construction maps views into an eight-slot array, passes them to the
 * superclass in its parameter order, tags the root and schedules a first pass. mDirtyFlags,
 * guarded by synchronized(this), uses bit 0x1 for userContent changes and bit 0x2 for
 * invalidateAll. executeBindings only resets the bits and writes to no view.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;

public class FrgUserContentBindingImpl extends FrgUserContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Each ID gets a fixed slot from 1 to 7 that the private constructor reads back by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.base.R.id.layout_tip, 1);
        sViewsWithIds.put(com.syremex.base.R.id.rl_container, 2);
        sViewsWithIds.put(com.syremex.base.R.id.empty_view, 3);
        sViewsWithIds.put(com.syremex.base.R.id.refresh_emptyimg, 4);
        sViewsWithIds.put(com.syremex.base.R.id.refresh_emptytip, 5);
        sViewsWithIds.put(com.syremex.base.R.id.recyclerview, 6);
        sViewsWithIds.put(com.syremex.base.R.id.rv_content, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgUserContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root and slots 1 to 7 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrgUserContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single onFieldChange case; arguments follow superclass
        // order, so empty_view in slot 3 goes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (com.syremex.base.widget.RecyclerViewEx) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so a later lookup on that view returns this binding.
        setRootTag(root);
        // Flags start at all ones from the field initializer; this call sets them to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any 0x1 bit set earlier.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so pending state is just these bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other IDs return false; a value of another type under BR.userContent throws
        // ClassCastException.
        if (BR.userContent == variableId) {
            setUserContent((com.syremex.base.base.model.FrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserContent(@Nullable com.syremex.base.base.model.FrgViewModel UserContent) {
        // Only stores the reference; no bit is set and no rebind is requested.
        this.mUserContent = UserContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserContent((com.syremex.base.base.model.FrgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserContent(com.syremex.base.base.model.FrgViewModel UserContent, int fieldId) {
        // Only BR._all marks bit 0x1, so 0x2 becomes 0x3 and true makes the base class request a
        // rebind.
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
            // The pass consists of clearing the flags, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userContent
        flag 1 (0x2L): null
    flag mapping end*/
}
