/*
 * Binds the course description layout, whose root is a FrameLayout. Construction maps the view
 * tree into four slots (0 root, 1 scroll view, 2 web view, 3 empty image), passes slots 1 to 3 to
 * the superclass and forces a first bind. One dirty mask guarded by this records pending work:
 * invalidateAll sets it, and a whole-object change of the view model ORs a bit in. executeBindings
 * only clears the mask, since no view here reads the view model.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;

public class AudiomoudleFrgCourseDescBindingImpl extends AudiomoudleFrgCourseDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so only id-tagged views are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices are the positions cast in the private constructor: 1 the scroll view, 2
        // the web view and 3 the empty image.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.iv_empty, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AudiomoudleFrgCourseDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AudiomoudleFrgCourseDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model, matching case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.syremex.base.widget.WebViewEx) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it and serves only to force a pass;
                // earlier bits are replaced, not kept.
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
        // Any id other than BR.courseDesc returns false, telling the caller the variable is not
        // used by this layout.
        if (BR.courseDesc == variableId) {
            setCourseDesc((com.syremex.base.alivideo.viewmodel.CourseDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseDesc(@Nullable com.syremex.base.alivideo.viewmodel.CourseDescViewModel CourseDesc) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        mCourseDesc = CourseDesc;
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
        // Only BR._all marks the view model dirty; changes to single properties are ignored.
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
            // Clearing the mask is the whole pass, because no view is updated from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDesc
        flag 1 (0x2L): null
    flag mapping end*/
}
