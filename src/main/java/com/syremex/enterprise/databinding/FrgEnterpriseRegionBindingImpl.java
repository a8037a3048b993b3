/*
 * Concrete binding for frg_enterprise_region. The constructor maps the root and five id'd views
 * into a six-slot array, hands the views to the parent, tags the root and marks itself dirty. One
 * long of dirty bits, guarded by synchronized(this), is shared by invalidateAll, the field-change
 * callback, hasPendingBindings and executeBindings. The first two set bits, hasPendingBindings
 * reports them, and executeBindings takes and clears them.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;

public class FrgEnterpriseRegionBindingImpl extends FrgEnterpriseRegionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is the root, so the ids start
        // at 1; for example, R.id.vp_enterprise_region lands in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_enterprise, 1);
        sViewsWithIds.put(R.id.tl_enterprise_region, 2);
        sViewsWithIds.put(R.id.vp_enterprise_region, 3);
        sViewsWithIds.put(R.id.scroll_icons, 4);
        sViewsWithIds.put(R.id.ll_icons_parent, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgEnterpriseRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the root plus the five mapped views, or the indexes used below
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgEnterpriseRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the flag mapping below lists for no variable, and then
                // schedules a rebind.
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
        // Only BR.enterprise_region is accepted; any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException.
        if (BR.enterprise_region == variableId) {
            setEnterpriseRegion((com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnterpriseRegion(@Nullable com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM EnterpriseRegion) {
        this.mEnterpriseRegion = EnterpriseRegion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the single slot declared by the count of 1 passed to the
                // parent; any other id returns false.
                return onChangeEnterpriseRegion((com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterpriseRegion(com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM EnterpriseRegion, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so hasPendingBindings returns
            // false afterwards until new bits arrive.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterpriseRegion
        flag 1 (0x2L): null
    flag mapping end*/
}
