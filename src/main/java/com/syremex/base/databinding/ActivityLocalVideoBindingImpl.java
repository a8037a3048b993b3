/*
 * Concrete binding for activity_local_video, whose one mapped view is the root RelativeLayout. The
 * constructor gathers it through mapBindings with no include or id tables, passes it up as
 * rlContainer, clears its tag and marks everything dirty. mDirtyFlags keeps 0x1 for video and 0x2
 * for invalidate all, accessed under this binding's lock. executeBindings only resets these flags.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.alivideo.viewmodel.LocalVideoModel;

public class ActivityLocalVideoBindingImpl extends ActivityLocalVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because only the root view is mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll changes it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocalVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. If index 0 is not a RelativeLayout, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            );
        // Clears the root's plain tag before setRootTag attaches this binding.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above video's 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A wrong type throws ClassCastException.
        if (BR.video == variableId) {
            setVideo((LocalVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable LocalVideoModel Video) {
        // Only stores the reference returned by getVideo.
        this.mVideo = Video;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideo((LocalVideoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideo(LocalVideoModel Video, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1.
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
            // Resets all flags, so hasPendingBindings returns false after a pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): video
    flag mapping end*/
}
