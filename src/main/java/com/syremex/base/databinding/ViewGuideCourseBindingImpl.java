/*
 * Joins the view_guide_course layout to the ViewGuideCourseBinding fields and tracks whether a
 * rebind is pending. The public constructor has mapBindings fill a four-slot array, with the root
 * LinearLayout in slot 0 and the three views with ids in slots 1 to 3, and the private constructor
 * passes those views to the superclass. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ViewGuideCourseBindingImpl extends ViewGuideCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the index that mapBindings uses in its array; index 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.fl_course, 2);
        sViewsWithIds.put(R.id.iv_bottom, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewGuideCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGuideCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: iv_top is in slot 1
        // but is passed last, as ivTop.
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the library can find it later from that view.
        setRootTag(root);
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to any view here, so clearing the flag is all that executing the
        // bindings does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
