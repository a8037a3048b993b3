/*
 * Binds the views of a study-tab layout to fields of FrgHomeStudyRefactorBinding and tracks, in
 * one bit field, whether a rebind is pending for the single variable home. The public constructor
 * maps the inflated tree into a five-slot array and hands slots 1 to 4 to the base class. It then
 * tags the root and calls invalidateAll, which sets bit 1 and requests a rebind. setVariable sends
 * BR.home to setHome, and onFieldChange sends changes on local field 0 to onChangeHome, which sets
 * bit 0. executeBindings later takes and clears mDirtyFlags under the object's lock.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.BR;
import com.syremex.home.R;

public class FrgHomeStudyRefactorBindingImpl extends FrgHomeStudyRefactorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout view id gets a fixed slot in the bindings array; slot 0 is kept for the
        // root, so these four ids use 1 through 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout_parent, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.iv_study_gift, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgHomeStudyRefactorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four ids above, so a new id needs a new
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgHomeStudyRefactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count, which gives one slot with local id 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes only bit 1 (0x2),
                // the flag the mapping below lists as null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: 0x1 after a home change, 0x2 after invalidateAll, 0x3 when both
            // are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.home; any other id stores nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.home == variableId) {
            setHome((com.syremex.home.fragmentviewmodel.HomeFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable com.syremex.home.fragmentviewmodel.HomeFrgVM Home) {
        // Only keeps the reference; it sets no dirty bit and requests no rebind.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHome((com.syremex.home.fragmentviewmodel.HomeFrgVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(com.syremex.home.fragmentviewmodel.HomeFrgVM Home, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a single-property change returns false
        // and leaves the flags as they are, so pending 0x2 becomes 0x3 in the first case and stays
        // 0x2 in the second.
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
        // Reading and zeroing under the same lock as every writer means a bit set concurrently is
        // either taken in this pass or kept for the next one; the copied value is not used
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): null
        flag mapping end*/
}
