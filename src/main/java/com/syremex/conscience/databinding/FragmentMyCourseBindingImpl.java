/*
 * Concrete binding for fragment_my_course that lets mapBindings collect the root and three mapped
 * views into a four-slot array and casts them into the parent's fields. Dirty state is one long
 * guarded by a lock on this object, with 0x1 meaning course reported a change and 0x2 meaning
 * everything was invalidated. Calls flow from setVariable to setCourse for the course id and from
 * onFieldChange to onChangeCourse for observable slot 0, and executeBindings resets the flags
 * without updating any view.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;
import com.syremex.conscience.study.fragmentviewmodel.StudyViewModel;

public class FragmentMyCourseBindingImpl extends FragmentMyCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot is read back by index in the private constructor; for example tab_layout
        // at 2 becomes the TabLayout argument, so the two places must change together.
        sViewsWithIds.put(R.id.rl_tab_layout, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp_study, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers slot 0 for the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable field, seen later as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Slot 0 is the root, which has to be a RelativeLayout for this cast; setRootTag then
        // records this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so after construction they read 0x2 rather than the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true for any set bit, whether it came from invalidation or from a course change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but course so the caller learns the variable was not taken; a
        // null course is still accepted.
        boolean variableSet = true;
        // 25 is the generated id of the "course" variable
        if (25 == variableId) {
            setCourse((StudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable StudyViewModel Course) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.mCourse = Course;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is tracked; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((StudyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(StudyViewModel Course, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs so earlier bits stay; starting from 0x2 after invalidateAll, a course
                    // notice gives 0x3, and returning true lets the base class schedule the
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A nonzero fieldId, meaning one property changed, leaves the flags as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Drops every bit at once; this pass writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
