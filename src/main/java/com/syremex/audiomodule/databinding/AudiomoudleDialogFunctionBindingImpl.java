/*
 * Ties the inflated function dialog layout to typed view references. A static table gives each
 * view ID a slot in an array. The constructor has the data binding library fill that array from
 * the view tree and passes the views up to the superclass. The layout has no variables or
 * expressions, so the rebind methods track only one dirty bit. Construction ends in invalidateAll,
 * which schedules a first pass, and executeBindings then only clears the bit.
 */
package com.syremex.audiomodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleDialogFunctionBindingImpl extends AudiomoudleDialogFunctionBinding  {

    /**
     * The layout has no include tags, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so
        // these run from 1 to 12. Each slot must match the index the constructor reads for that
        // super argument: tv_cancel maps to 4, and bindings[4] is the fourth view passed up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.audiomodule.R.id.ll_content, 1);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.ll_content_container, 2);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.rl_container, 3);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_cancel, 4);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_multiple, 5);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_multiple_05, 6);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_multiple_075, 7);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_multiple_10, 8);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_multiple_125, 9);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_multiple_15, 10);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_multiple_20, 11);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.view_line, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleDialogFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: twelve views with IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AudiomoudleDialogFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Index 0 is the root LinearLayout. Its layout tag has done its job once mapping has found
        // it, so it is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come last so the first scheduled pass sees every view field already set.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks for a deferred pass. requestRebind
     * schedules executeBindings rather than calling it directly.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings zeroes the flags. The read happens under the
     * same lock as both writes.
     */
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
     * The layout declares no variables, so the id and value are ignored and true is returned for
     * any input, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to evaluate. Clearing the flags is what makes hasPendingBindings return false after
     * a pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
