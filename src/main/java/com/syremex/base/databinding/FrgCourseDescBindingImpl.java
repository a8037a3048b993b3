/*
 * Binds the course description screen: a FrameLayout root, a NestedScrollView, a WebViewEx and an
 * ImageView found by id, plus a CourseDescViewModel variable. The public constructor runs
 * mapBindings to fill a four-slot view array, hands the typed views to the superclass, tags the
 * root and then marks everything dirty. State lives in mDirtyFlags. A whole-object change to the
 * model sets bit 0x1, and invalidateAll sets bit 0x2 and requests a rebind. executeBindings clears
 * the flags without writing to any view.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class FrgCourseDescBindingImpl extends FrgCourseDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is a slot in the array that mapBindings fills, and must match the casts of
        // bindings[1] to bindings[3] in the private constructor. Slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.iv_empty, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FrgCourseDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus the three id-mapped views. No included layouts are
        // passed because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FrgCourseDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.syremex.base.widget.WebViewEx) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first rebind pass run even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR means a full invalidation also wipes a pending 0x1
            // bit and leaves only 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the courseDesc id is accepted. Any other id returns false, so the caller learns
        // that the variable does not belong to this layout.
        if (BR.courseDesc == variableId) {
            setCourseDesc((com.syremex.base.alivideo.viewmodel.CourseDescViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseDesc(@Nullable com.syremex.base.alivideo.viewmodel.CourseDescViewModel CourseDesc) {
        // Only stores the model. No dirty bit is set and no rebind is requested here.
        this.mCourseDesc = CourseDesc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseDesc((com.syremex.base.alivideo.viewmodel.CourseDescViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseDesc(com.syremex.base.alivideo.viewmodel.CourseDescViewModel CourseDesc, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a specific field id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The reset is made under the same lock as the writes in invalidateAll and
            // onChangeCourseDesc. No view is updated, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDesc
        flag 1 (0x2L): null
    flag mapping end*/
}
