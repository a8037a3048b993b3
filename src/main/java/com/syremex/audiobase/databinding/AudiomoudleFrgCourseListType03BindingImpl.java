/*
 * Binds the type-03 course list layout: a RelativeLayout root holding one id-tagged
 * RefreshRecyclerView. The constructor maps two slots (0 root, 1 the list), passes the list to the
 * superclass, stores this binding on the root and queues a first bind. Pending work is one dirty
 * mask guarded by this: invalidateAll sets it, and a whole-object change of the FrgViewModel ORs a
 * bit in. executeBindings clears the mask without touching any view.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;

public class AudiomoudleFrgCourseListType03BindingImpl extends AudiomoudleFrgCourseListType03Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include is declared, so only the id-tagged list view is mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_course, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AudiomoudleFrgCourseListType03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AudiomoudleFrgCourseListType03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the FrgViewModel, which is case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the force flag with no variable behind it, and it replaces any earlier
                // bits.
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
        // Any other id returns false; a value that is not a FrgViewModel fails the cast with
        // ClassCastException.
        if (BR.courseList == variableId) {
            setCourseList((com.syremex.base.base.model.FrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseList(@Nullable com.syremex.base.base.model.FrgViewModel CourseList) {
        // Stores the reference only, with no dirty bit and no rebind request.
        mCourseList = CourseList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed field; any other id returns false.
                return onChangeCourseList((com.syremex.base.base.model.FrgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseList(com.syremex.base.base.model.FrgViewModel CourseList, int fieldId) {
        // Only a whole-object change (BR._all) marks it dirty; a single-property change returns
        // false.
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
            // Clearing the mask is all the pass does, because no view reads the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseList
        flag 1 (0x2L): null
    flag mapping end*/
}
