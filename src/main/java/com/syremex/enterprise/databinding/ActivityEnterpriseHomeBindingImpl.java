/*
 * Concrete binding for the home activity layout. The constructor maps the view tree once into a
 * 12-slot array through a static id table and passes slots 1 to 11 to the parent's view fields. It
 * keeps the root RelativeLayout privately, then tags the root and schedules a first rebind. A bit
 * mask under synchronized(this) tracks pending work, and the home view model is observable slot 0.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;

public class ActivityEnterpriseHomeBindingImpl extends ActivityEnterpriseHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no layouts with bindings of their own.
        sIncludes = null;
        // Indexes run 1 to 11, and 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.home, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.learn, 5);
        sViewsWithIds.put(R.id.iv_learn, 6);
        sViewsWithIds.put(R.id.enterprise, 7);
        sViewsWithIds.put(R.id.iv_enterprise, 8);
        sViewsWithIds.put(R.id.center, 9);
        sViewsWithIds.put(R.id.iv_center_icon, 10);
        sViewsWithIds.put(R.id.iv_center_msgicon, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEnterpriseHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count, matching case 0 in onFieldChange. A cast that does
        // not match the layout's real view type throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties this binding to the root view so a
        // later bind finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set. It replaces the all-ones initial mask with 0x2 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 alone and drops other bits. requestRebind runs after the lock is
                // released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, such as 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.enterpriseHome is accepted. Any other id returns false and changes nothing, and
        // a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.enterpriseHome == variableId) {
            setEnterpriseHome((com.syremex.enterprise.home.viewmodel.EnterpriseHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnterpriseHome(@Nullable com.syremex.enterprise.home.viewmodel.EnterpriseHomeVM EnterpriseHome) {
        // Stores the reference returned by getEnterpriseHome.
        this.mEnterpriseHome = EnterpriseHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterpriseHome((com.syremex.enterprise.home.viewmodel.EnterpriseHomeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterpriseHome(com.syremex.enterprise.home.viewmodel.EnterpriseHomeVM EnterpriseHome, int fieldId) {
        // Flag 0 is set and true returned only for a whole-object change (BR._all). A
        // single-property change returns false.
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
        // Takes the mask and zeroes it under the lock, so updates arriving afterwards set bits for
        // the next pass. hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterpriseHome
        flag 1 (0x2L): null
    flag mapping end*/
}
