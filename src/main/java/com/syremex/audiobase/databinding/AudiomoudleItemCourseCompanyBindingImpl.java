/*
 * Concrete binding for the course-company item that finds its three views once, when it is
 * constructed, and tracks a single dirty bit. No variable is stored and no field is observed, so a
 * rebind only clears that bit and changes no view. The constructor runs mapBindings, hands the
 * found views to the parent, tags the root with this binding and then invalidates, so the first
 * scheduled pass runs executeBindings.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;
import com.syremex.base.widget.HomeRecommandTitleView;
import com.syremex.base.widget.NoScrollListView;

public class AudiomoudleItemCourseCompanyBindingImpl extends AudiomoudleItemCourseCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is kept for the root, so the title
        // lands in 1 and the list in 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_course_title, 1);
        sViewsWithIds.put(R.id.listview_floor, 2);
    }

    public AudiomoudleItemCourseCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array as the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AudiomoudleItemCourseCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[2], the view with id listview_floor, becomes listviewFloor, and
        // bindings[0], the root, becomes llCourse.
        super(bindingComponent, root, 0
            , (NoScrollListView) bindings[2]
            , (LinearLayout) bindings[0]
            , (HomeRecommandTitleView) bindings[1]
            );
        // Clears the tag on the root layout view, and setRootTag then attaches this binding to
        // root so it can be found from the view later.
        this.llCourse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings report true until executeBindings resets
                // the flags to zero.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
