/*
 * Concrete binding for the course home layout. It builds a four-slot view array, passes the three
 * views that have ids to the superclass and keeps the root FrameLayout as mboundView0. It tracks
 * one observable slot, the course view model, and a whole-object change to it sets bit 0x1;
 * invalidateAll sets 0x2. executeBindings only clears these bits and sets nothing on the views, so
 * the bits affect only what hasPendingBindings reports.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class FragmentCourseHomeBindingImpl extends FragmentCourseHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed because it is the root FrameLayout.
        sViewsWithIds.put(R.id.rv_course_home, 1);
        sViewsWithIds.put(R.id.ll_pink, 2);
        sViewsWithIds.put(R.id.tv_pink, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCourseHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCourseHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes llPink, rvCourseHome and tvPink in that order, so the slots are
        // read as 2, 1, 3 rather than in index order; the 1 is the count of observable fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value of another type throws ClassCastException.
        if (BR.course == variableId) {
            setCourse((com.syremex.course.frgviewmodel.CourseHomeFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.syremex.course.frgviewmodel.CourseHomeFrgViewModel Course) {
        this.mCourse = Course;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the course view model and there is no other slot, so every other id falls
            // through to false.
            case 0 :
                return onChangeCourse((com.syremex.course.frgviewmodel.CourseHomeFrgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(com.syremex.course.frgviewmodel.CourseHomeFrgViewModel Course, int fieldId) {
        // Only a change reported as BR._all (the whole object) marks the binding dirty; a change
        // to a single property id returns false and sets no bit.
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
        // Clears the flags under the lock so hasPendingBindings reports false until the next
        // change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
    flag mapping end*/
}
