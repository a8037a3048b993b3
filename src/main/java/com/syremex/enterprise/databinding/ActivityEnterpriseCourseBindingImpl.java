/*
 * Concrete binding for the course activity layout. On construction it walks the view tree once
 * through mapBindings, using a static id-to-index table to fill an array, and hands the array
 * slots to the parent's view fields; index 0 is the root container. Binding state is one bit mask
 * read and written under synchronized(this). invalidateAll and field-change callbacks set bits,
 * hasPendingBindings tests them, and executeBindings takes and clears them. The course view model
 * is observable slot 0 and is set through setCourse, or through setVariable when given BR.course.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;

public class ActivityEnterpriseCourseBindingImpl extends ActivityEnterpriseCourseBinding  {

    /**
     * Null because the layout has no included layouts that carry their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is absent because the root
        // takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_course_title, 6);
        sViewsWithIds.put(R.id.tv_course_size, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.rl_back, 10);
        sViewsWithIds.put(R.id.img_back, 11);
        sViewsWithIds.put(R.id.title_content, 12);
        sViewsWithIds.put(R.id.ll_share, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.tab_video, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
        sViewsWithIds.put(R.id.ll_btn_buy, 18);
        sViewsWithIds.put(R.id.tv_buy_left, 19);
        sViewsWithIds.put(R.id.tv_buy_right, 20);
    }

    public ActivityEnterpriseCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the 20 ids in the table, so every index from 0 to 20 has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot handled as case 0 in onFieldChange. Each cast
        // must match the view's actual type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // bindings[0] is the root. Its tag is cleared before setRootTag marks the root with this
        // binding, so a later bind on the same view finds it.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind sees a complete binding.
        // The field initializer's all-ones mask has already run and is replaced here with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit. It is assigned rather than OR-ed, so it
                // replaces any earlier bits, and requestRebind is called outside the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, for example 0x1 after a whole-object course change or 0x2 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.course, so a caller can tell whether this layout declares the
        // variable. A value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.course == variableId) {
            setCourse((com.syremex.enterprise.course.viewmodel.EnterpriseCourseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.syremex.enterprise.course.viewmodel.EnterpriseCourseVM Course) {
        // Stores the reference that getCourse returns.
        this.mCourse = Course;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, and any other id returns false, which tells the base
        // class nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeCourse((com.syremex.enterprise.course.viewmodel.EnterpriseCourseVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourse(com.syremex.enterprise.course.viewmodel.EnterpriseCourseVM Course, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and reports true. A single-property
        // change returns false and marks nothing.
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
        // The flags are copied and reset while the lock is held, so a change arriving later sets
        // fresh bits for the next pass. Afterwards hasPendingBindings returns false until a new
        // bit is set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
