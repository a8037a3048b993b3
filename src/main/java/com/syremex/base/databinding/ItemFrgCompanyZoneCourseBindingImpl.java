/*
 * Concrete binding for item_frg_company_zone_course: mapBindings fills a seven-slot array. The
 * root RelativeLayout in slot 0 becomes rlCourse, and the six id'd views fill slots 1 to 6. No
 * variables or expressions are bound, so the dirty flag is the only state, and executeBindings
 * just clears it.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemFrgCompanyZoneCourseBindingImpl extends ItemFrgCompanyZoneCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example R.id.iv_btn_status maps to 5, and bindings[5] is passed as ivBtnStatus.
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.iv_course, 2);
        sViewsWithIds.put(R.id.tv_course_title, 3);
        sViewsWithIds.put(R.id.tv_course_intro, 4);
        sViewsWithIds.put(R.id.iv_btn_status, 5);
        sViewsWithIds.put(R.id.tv_learn_num, 6);
    }

    private long mDirtyFlags = -1L;

    public ItemFrgCompanyZoneCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFrgCompanyZoneCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.syremex.base.widget.ImageViewEx) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // The root is a named field here, so its plain tag is cleared through rlCourse rather than
        // through a separate root field.
        this.rlCourse.setTag(null);
        setRootTag(root);
        // Called after the fields are set, so the requested rebind finds a complete binding.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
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
}
