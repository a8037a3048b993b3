/*
 * Connects the frg_enterprise_learn_new view tree to a FrgLearnVM. The constructor maps the root
 * RelativeLayout, tab layout and view pager into one array, hands the last two to the parent, and
 * marks the binding dirty. Field changes reported for local field 0 set a dirty bit, and
 * executeBindings takes and clears mDirtyFlags; no view property is written from the model here.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;

public class FrgEnterpriseLearnNewBindingImpl extends FrgEnterpriseLearnNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_enterprise, 1);
        // Index 1 is the tab layout and index 2 the pager; index 0 is filled with the root.
        sViewsWithIds.put(R.id.vp_enterprise, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgEnterpriseLearnNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrgEnterpriseLearnNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping lets setRootTag then mark it as owned by this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns false for any other id, so a caller setting variables generically can tell this
        // layout does not declare it.
        if (BR.frgLearn == variableId) {
            setFrgLearn((com.syremex.enterprise.learn.viewmodel.FrgLearnVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrgLearn(@Nullable com.syremex.enterprise.learn.viewmodel.FrgLearnVM FrgLearn) {
        this.mFrgLearn = FrgLearn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrgLearn((com.syremex.enterprise.learn.viewmodel.FrgLearnVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrgLearn(com.syremex.enterprise.learn.viewmodel.FrgLearnVM FrgLearn, int fieldId) {
        // Any other field id leaves the flags alone and returns false, so only whole-object
        // changes request a rebind.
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
            // Reading and zeroing the flags in one locked step means a bit set afterwards by a
            // field change stays pending for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frgLearn
        flag 1 (0x2L): _all
    flag mapping end*/
}
