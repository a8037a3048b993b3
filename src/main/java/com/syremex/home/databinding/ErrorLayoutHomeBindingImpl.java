/*
 * Drives the visibility of the error layout's root and its inner LinearLayout from two nullable
 * Boolean variables. The setters, or setVariable by BR id, store the value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears the bits under the
 * lock and writes only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for
 * isShowLoading, isShowRefresh and a full invalidation. The higher bits are local markers that
 * record which branch each condition took.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.home.BR;
import com.syremex.home.R;

public class ErrorLayoutHomeBindingImpl extends ErrorLayoutHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 and 3 are found by ID. Slots 0 and 1 are the root and the inner
        // LinearLayout.
        sViewsWithIds.put(R.id.error_text, 2);
        sViewsWithIds.put(R.id.img_error, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ErrorLayoutHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorLayoutHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags on the root and the inner layout are cleared once both views are captured.
        this.errorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and the 0x7 masks in executeBindings, so a full
                // invalidation rewrites both views.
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
        // Unknown ids return false. A non-Boolean value for a known id throws ClassCastException
        // at the cast.
        if (BR.isShowLoading == variableId) {
            setIsShowLoading((Boolean) variable);
        }
        else if (BR.isShowRefresh == variableId) {
            setIsShowRefresh((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowLoading(@Nullable Boolean IsShowLoading) {
        this.mIsShowLoading = IsShowLoading;
        synchronized(this) {
            // Sets only the loading bit. executeBindings then re-evaluates the root's visibility
            // but leaves the inner layout alone, since that depends on isShowRefresh only.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding at once, while the view update waits for the
        // scheduled rebind.
        notifyPropertyChanged(BR.isShowLoading);
        super.requestRebind();
    }
    @Override
    public void setIsShowRefresh(@Nullable Boolean IsShowRefresh) {
        this.mIsShowRefresh = IsShowRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowRefresh);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setter that runs during the
            // bind therefore sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowLoading = mIsShowLoading;
        boolean safeUnboxIsShowLoading = false;
        java.lang.Boolean isShowRefresh = mIsShowRefresh;
        boolean safeUnboxIsShowRefresh = false;
        // Defaults are inner layout visible and root gone. Each default is applied only when that
        // view's flags are dirty.
        int mboundView1Visibility = android.view.View.VISIBLE;
        int errorLayoutVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x7L) != 0) {
                        // safeUnbox maps null to false, so an unset isShowRefresh counts as false.
                        safeUnboxIsShowRefresh = androidx.databinding.ViewDataBinding.safeUnbox(isShowRefresh);

                // The marker bits 0x8/0x10 and 0x80/0x100 record which branch isShowRefresh took.
                // Only 0x80 is read below, to decide whether isShowLoading matters.
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxIsShowRefresh) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(safeUnboxIsShowRefresh) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // the inner layout is only shown while isShowRefresh is set
                if ((dirtyFlags & 0x6L) != 0 && !safeUnboxIsShowRefresh) {
                    mboundView1Visibility = android.view.View.GONE;
                }
        }
        // isShowLoading is only read when isShowRefresh is false
        if ((dirtyFlags & 0x80L) != 0) {
            safeUnboxIsShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The root is visible if either flag is true. Refresh null and loading true: 0x80 is
            // set, loading unboxes to true, the root is VISIBLE and the inner layout GONE. Refresh
            // true: both views are VISIBLE and loading is never read. Both null: the root stays
            // GONE.
            boolean showErrorLayout = safeUnboxIsShowRefresh ? true : safeUnboxIsShowLoading;
            if(showErrorLayout) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if (showErrorLayout) {
                errorLayoutVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            errorLayoutVisibility = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.errorLayout.setVisibility(errorLayoutVisibility);
        }
        // The inner layout is written only when isShowRefresh or a full invalidation is dirty,
        // never on a loading-only change.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowLoading
        flag 1 (0x2L): isShowRefresh
        flag 2 (0x4L): null
    flag mapping end*/
}
