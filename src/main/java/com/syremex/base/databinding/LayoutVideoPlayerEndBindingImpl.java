/*
 * Fills the abstract video-player-end binding from the inflated tree and stores its one variable,
 * isOutPut. The constructor maps the root and four id'd views into a five-slot array, then
 * requests a first rebind. setVariable routes BR.isOutPut to setIsOutPut. executeBindings only
 * clears mDirtyFlags and applies nothing to views, so the stored value changes nothing on screen
 * by itself.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class LayoutVideoPlayerEndBindingImpl extends LayoutVideoPlayerEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_live_end sits in slot 1 but is passed as the parent's second view argument,
        // ivLiveEnd; iv_back, in slot 2, is passed first.
        sViewsWithIds.put(R.id.iv_live_end, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_live_state01, 3);
        sViewsWithIds.put(R.id.tv_live_desc, 4);
    }

    public LayoutVideoPlayerEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutVideoPlayerEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's marker tag after mapping, and setRootTag then attaches this binding to
        // the root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind; hasPendingBindings stays true until executeBindings
                // zeros the flags.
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
        // The cast unboxes variable, so a null or non-Boolean argument for BR.isOutPut throws; any
        // other id returns false.
        if (BR.isOutPut == variableId) {
            setIsOutPut((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOutPut(boolean IsOutPut) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mIsOutPut = IsOutPut;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag, including the isOutPut bit listed in the mapping below, without
            // touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): isOutPut
    flag mapping end*/
}
