/*
 * Drives the visibility of an error layout from two nullable Boolean variables, isShowLoading and
 * isShowRefresh. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes the bits under the lock and updates only the views whose inputs
 * changed. The outer error layout is shown when either value is true, and the inner LinearLayout
 * only when isShowRefresh is true. A null value counts as false.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ErrorLayoutBindingImpl extends ErrorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views that have an id but no expression, each mapped to its slot in the
        // bindings array: slot 2 holds the error text and slot 3 the error image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_text, 2);
        sViewsWithIds.put(R.id.img_error, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots. Slot 0 is the error layout, slot 1 the inner LinearLayout, and
        // slots 2 and 3 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the binding tags from the two views that carry expressions; setRootTag then
        // attaches this binding to the root view.
        this.errorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes both visibilities even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh, 0x1 belongs to isShowLoading and 0x2 to
                // isShowRefresh. In executeBindings, mask 0x7 tests for any change and 0x6 for a
                // refresh or full change.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare; a non-Boolean value for a known id
        // throws ClassCastException.
        if (BR.isShowLoading == variableId) {
            setIsShowLoading((java.lang.Boolean) variable);
        }
        else if (BR.isShowRefresh == variableId) {
            setIsShowRefresh((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowLoading(@Nullable java.lang.Boolean IsShowLoading) {
        this.mIsShowLoading = IsShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowLoading);
        super.requestRebind();
    }
    @Override
    public void setIsShowRefresh(@Nullable java.lang.Boolean IsShowRefresh) {
        this.mIsShowRefresh = IsShowRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowRefresh);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here (local field count 0), so no field change can mark
        // anything dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowLoading = mIsShowLoading;
        java.lang.Boolean isShowRefresh = mIsShowRefresh;
        boolean isShowRefreshBoolean = false;
        boolean isShowLoadingBoolean = false;
        boolean isShowRefreshIsShowLoading = false;
        int isShowRefreshViewVisibility = 0;
        int displayVisibility = 0;

        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isShowRefresh
                isShowRefreshBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowRefresh);
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowRefreshBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bit 0x80 records that isShowRefresh is false; only then is isShowLoading unboxed,
            // matching the short-circuit of refresh || loading.
            if((dirtyFlags & 0x7L) != 0) {
                if(isShowRefreshBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                // read isShowRefresh ? View.VISIBLE : View.GONE
                isShowRefreshViewVisibility = ((isShowRefreshBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read isShowLoading
                isShowLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading);
        }
        // Example: loading true and refresh null gives false || true, so displayVisibility is
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isShowRefresh || isShowLoading
                isShowRefreshIsShowLoading = ((isShowRefreshBoolean) ? (true) : (isShowLoadingBoolean));
            if((dirtyFlags & 0x7L) != 0) {
                if(isShowRefreshIsShowLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isShowRefresh || isShowLoading ? View.VISIBLE : View.GONE
                displayVisibility = ((isShowRefreshIsShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.errorLayout.setVisibility(displayVisibility);
        }
        // Skipped when only isShowLoading changed: 0x1 & 0x6 is 0, so the inner layout keeps its
        // last visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(isShowRefreshViewVisibility);
        }
    }
}
