/*
 * Connects activity_all_courses to its 13 view fields and a CourseSystemActViewModel variable. The
 * id table and the 14-slot array from mapBindings feed the private constructor, which casts each
 * slot to its field. setVariable sends the viewModel id to setViewModel, which only stores the
 * reference; no view reads it, so executeBindings just clears the dirty flags. Storing a new view
 * model neither sets a flag nor schedules a rebind.
 */
package com.syremex.home.databinding;

import com.syremex.home.R;
import com.syremex.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ActivityAllCoursesBindingImpl extends ActivityAllCoursesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow the constructor's argument order; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.rl_nav, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_category_title, 6);
        sViewsWithIds.put(R.id.tv_category_desc, 7);
        sViewsWithIds.put(R.id.tv_course_count, 8);
        sViewsWithIds.put(R.id.tv_student_count, 9);
        sViewsWithIds.put(R.id.tv_review_count, 10);
        sViewsWithIds.put(R.id.tv_tag1, 11);
        sViewsWithIds.put(R.id.tv_tag2, 12);
        sViewsWithIds.put(R.id.layout_category_title_row, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAllCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root plus the 13 mapped views, so it must stay above the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAllCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange reports no change for any
        // call.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root view
        // for later bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is reserved for viewModel in the flag
                // mapping.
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
        // BR.viewModel is the only id accepted here; any other id returns false, so callers can
        // tell that the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.syremex.home.activityviewmodel.CourseSystemActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syremex.home.activityviewmodel.CourseSystemActViewModel ViewModel) {
        // Only stores the reference, which getViewModel returns; no dirty bit is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the same lock as invalidateAll's write; no view is
        // updated from them afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
