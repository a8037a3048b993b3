/*
 * Binds a growth-camp screen layout. The static table maps seven view ids to slots 1–7 of the
 * array that mapBindings fills, the private constructor passes those slots to the superclass as
 * typed views, and slot 0 is the root RelativeLayout. A GrowthCampViewModel can be stored through
 * setVariable or setCamp, but executeBindings writes nothing to any view. It only clears the dirty
 * bits that invalidateAll and onChangeCamp set under the object's lock.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;
import com.syremex.base.R;

public class FrgGrowthCampBindingImpl extends FrgGrowthCampBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. The root sits at 0 and the highest
        // slot here is 7, so the array needs eight entries, which is the size passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_ware, 1);
        sViewsWithIds.put(R.id.rl_camp, 2);
        sViewsWithIds.put(R.id.tv_ware_list, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.rc_ware, 5);
        sViewsWithIds.put(R.id.tv_camp_desc, 6);
        sViewsWithIds.put(R.id.web_camp, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgGrowthCampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrgGrowthCampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots; onFieldChange handles only slot 0. The casts
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.syremex.base.widget.WebViewEx) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance field initializers run before this body, so mDirtyFlags starts as all ones and
        // is replaced here with 0x2 before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.camp == variableId) {
            setCamp((com.syremex.base.alivideo.viewmodel.GrowthCampViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCamp(@Nullable com.syremex.base.alivideo.viewmodel.GrowthCampViewModel Camp) {
        this.mCamp = Camp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCamp((com.syremex.base.alivideo.viewmodel.GrowthCampViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCamp(com.syremex.base.alivideo.viewmodel.GrowthCampViewModel Camp, int fieldId) {
        // Only whole-object notices mark bit 0x1 and return true. A notice for a single property
        // returns false and schedules nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Camp
        flag 1 (0x2L): null
    flag mapping end*/
}
