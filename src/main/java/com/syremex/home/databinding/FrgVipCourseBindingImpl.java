/*
 * Binds the VIP course layout, whose only mapped view is its root, to a VipCourseViewModel
 * variable. setVariable sends BR.vipCourse to setVipCourse, and onFieldChange maps local field 0
 * to onChangeVipCourse, which sets dirty bit 0x1 when the model reports a change to all its
 * properties. invalidateAll sets bit 0x2 and requests a rebind, executeBindings clears every bit,
 * and hasPendingBindings reports whether any bit is set, all under this object's lock.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.home.BR;
import com.syremex.home.fragmentviewmodel.VipCourseViewModel;

public class FrgVipCourseBindingImpl extends FrgVipCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table; only the root is mapped, into the single slot counted below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgVipCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FrgVipCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, index 0, which onFieldChange maps to the vipCourse
        // variable.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind flag, and bit 0 is kept for vipCourse changes.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.vipCourse == variableId) {
            setVipCourse((com.syremex.home.fragmentviewmodel.VipCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipCourse(@Nullable VipCourseViewModel VipCourse) {
        // Stores the reference in the field that getVipCourse reads.
        this.mVipCourse = VipCourse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVipCourse((com.syremex.home.fragmentviewmodel.VipCourseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipCourse(VipCourseViewModel VipCourse, int fieldId) {
        // Only BR._all, the id for a change to every property, marks the binding dirty; a
        // single-property id returns false.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipCourse
        flag 1 (0x2L): null
        flag mapping end*/
}
