/*
 * Binds two Boolean flags, loading and refresh, to the visibility of an error layout. The outer
 * RelativeLayout is shown when either flag is true, and the inner LinearLayout is shown only when
 * refresh is true. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later takes and clears those bits and sets visibility
 * only on the views whose inputs changed. mapBindings must run before the private constructor so
 * the view array exists when the superclass fields and mboundView1 are assigned.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ErrorLayoutCourseBindingImpl extends ErrorLayoutCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 and 1 are not listed here; they
        // are the root and the inner LinearLayout, read from bindings[0] and bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_text, 2);
        sViewsWithIds.put(R.id.img_error, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ErrorLayoutCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root RelativeLayout, 1 the inner LinearLayout, 2
        // error_text and 3 img_error, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorLayoutCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags of the views mapBindings located, and setRootTag then links the root
        // view to this binding.
        this.errorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 and the 0x6 masks in executeBindings, so a full
                // invalidate updates both views.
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
        // Any id other than the two flags returns false, telling the caller the variable is not
        // part of this layout; a non-Boolean value for a known id throws ClassCastException at the
        // cast.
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
            // Bit 0x1 passes only the 0x7 mask, so a change to loading updates errorLayout and
            // leaves mboundView1 as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowLoading);
        // The bit is set before the rebind is requested so the scheduled executeBindings pass sees
        // it.
        super.requestRebind();
    }
    @Override
    public void setIsShowRefresh(@Nullable java.lang.Boolean IsShowRefresh) {
        this.mIsShowRefresh = IsShowRefresh;
        synchronized(this) {
            // Bit 0x2 passes both masks, so a change to refresh updates both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowRefresh);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked for this layout, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a fresh change instead of having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowLoading = mIsShowLoading;
        java.lang.Boolean isShowRefresh = mIsShowRefresh;
        boolean booleanTrueStringFalseJavaLangBooleanFalse = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowRefreshBooleanViewVISIBLEJavaLangObjectNull = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowLoadingOrAndroidxDatabindingViewDataBindingSafeUnboxIsShowRefreshBooleanViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowLoading = false;

        // safeUnbox turns null into false, so an unset flag counts as false. For example, loading
        // null and refresh true makes both errorLayout and mboundView1 VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowRefresh)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh = androidx.databinding.ViewDataBinding.safeUnbox(isShowRefresh);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading) || androidx.databinding.ViewDataBinding.safeUnbox(isShowRefresh)
                booleanTrueStringFalseJavaLangBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxIsShowLoading || androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh;


            // Computed only when refresh or a full invalidate is dirty, the same 0x6 condition
            // under which mboundView1 is set.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowRefresh) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsShowRefreshBooleanViewVISIBLEJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if(booleanTrueStringFalseJavaLangBooleanFalse) {
                                dirtyFlags |= 0x40L;
                    }
                    else {
                                dirtyFlags |= 0x20L;
                    }
            }


        }
        // Example: loading true and refresh false gives VISIBLE; both false or both null gives
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading) || androidx.databinding.ViewDataBinding.safeUnbox(isShowRefresh) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsShowLoadingOrAndroidxDatabindingViewDataBindingSafeUnboxIsShowRefreshBooleanViewGONEViewVISIBLE = ((booleanTrueStringFalseJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.errorLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowLoadingOrAndroidxDatabindingViewDataBindingSafeUnboxIsShowRefreshBooleanViewGONEViewVISIBLE);
        }
        // A change to loading alone (0x1) skips this step because mboundView1 depends only on
        // refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowRefreshBooleanViewVISIBLEJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowLoading
        flag 1 (0x2L): isShowRefresh
        flag 2 (0x4L): null
        flag 3 (0x8L): isShowRefresh?View.VISIBLE:View.GONE : View.GONE
        flag 4 (0x10L): isShowRefresh?View.VISIBLE:View.GONE : View.VISIBLE
        flag 5 (0x20L): isShowLoading || isShowRefresh?View.VISIBLE:View.GONE : View.GONE
        flag 6 (0x40L): isShowLoading || isShowRefresh?View.VISIBLE:View.GONE : View.VISIBLE
        flag 7 (0x80L): isShowLoading || isShowRefresh : isShowRefresh false
        flag 8 (0x100L): isShowLoading || isShowRefresh : isShowRefresh true
    flag mapping end*/
}
