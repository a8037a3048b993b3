/*
 * Concrete binding for act_company_course_experience. The layout has no includes, so sIncludes is
 * null and mapBindings fills a five-slot array: the root RelativeLayout goes at 0 and the four
 * id'd views at 1 to 4. The courseExperience model can be set directly or through setVariable, but
 * executeBindings writes nothing to the views. It only clears the dirty mask, which every access
 * below guards with synchronized(this).
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ActCompanyCourseExperienceBindingImpl extends ActCompanyCourseExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_parent, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActCompanyCourseExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActCompanyCourseExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: ivBack 2, tabLayout 3, tabLayoutParent 1, viewPager 4, per sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1, the catch-all bit, is set; no child binding exists to invalidate.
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
        // A matching id casts the value, so an object that is not an ActViewModel throws
        // ClassCastException; any other id returns false and changes nothing.
        if (BR.courseExperience == variableId) {
            setCourseExperience((com.syremex.base.base.model.ActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseExperience(@Nullable com.syremex.base.base.model.ActViewModel CourseExperience) {
        // Stores the reference only; it sets no dirty flag and requests no rebind.
        this.mCourseExperience = CourseExperience;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseExperience((com.syremex.base.base.model.ActViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseExperience(com.syremex.base.base.model.ActViewModel CourseExperience, int fieldId) {
        // Flag 0 marks the model dirty only for whole-object notifications.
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
            // Nothing in the layout reads the model, so clearing the mask is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseExperience
        flag 1 (0x2L): null
    flag mapping end*/
}
