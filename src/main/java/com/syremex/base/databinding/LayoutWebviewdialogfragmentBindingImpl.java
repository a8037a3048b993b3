/*
 * Builds the web view dialog binding from the inflated tree and keeps the included title bar
 * binding in step with it. The constructor maps the root, the included title bar and the web view
 * into a three-slot array, then registers titleLayout as a contained binding. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * titleLayout. A whole-object change reported by titleLayout sets flag 0x1 here.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.widget.WebViewEx;

public class LayoutWebviewdialogfragmentBindingImpl extends LayoutWebviewdialogfragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, the same size as the bindings array passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // An include tagged title_bar_normal inside slot 0, the root, is bound with
        // R.layout.title_bar_normal, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, after the root and the include.
        sViewsWithIds.put(R.id.webview_layout, 2);
    }

    public LayoutWebviewdialogfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutWebviewdialogfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, filled by setContainedBinding below and
        // reported as localFieldId 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TitleBarNormalBinding) bindings[1]
            , (WebViewEx) bindings[2]
            );
        this.flParent.setTag(null);
        // Registers the child so its change notifications arrive through onFieldChange; without
        // this, onChangeTitleLayout would never run.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so the child also rebinds fully; requestRebind then schedules this binding's
        // own pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so one check on this binding covers
        // both.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleLayout, registered by setContainedBinding.
                return onChangeTitleLayout((TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleBarNormalBinding TitleLayout, int fieldId) {
        // Only a whole-object change sets flag 0x1; any other field id returns false and sets
        // nothing. Returning true lets the base class schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, after the flags here are already
        // zero.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
