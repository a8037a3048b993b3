/*
 * Concrete binding for frg_create_today_hw: it maps the root FrameLayout and three views with ids
 * in one pass, passes them to the parent constructor, and tracks rebind state in a bit mask
 * guarded by the instance lock. The constructor ends with invalidateAll, which sets the mask to
 * 0x2 and requests a rebind. executeBindings later clears the mask and writes to no view. A
 * whole-object change reported for the view model sets bit 0x1.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class FrgCreateTodayHwBindingImpl extends FrgCreateTodayHwBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so tv_toptip takes 1, ll_item_parent 2 and tv_commit 3, and
        // mapBindings needs an array of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_toptip, 1);
        sViewsWithIds.put(R.id.ll_item_parent, 2);
        sViewsWithIds.put(R.id.tv_commit, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * All bits are set at first; invalidateAll in the constructor narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FrgCreateTodayHwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrgCreateTodayHwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: bindings[2] becomes
        // llItemParent, bindings[3] tvCommit and bindings[1] tvToptip.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's mapping tag, then links this binding to the root view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so a pending 0x1 bit is dropped before the rebind is
                // requested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; there are no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.createTodayHwFrg. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.createTodayHwFrg == variableId) {
            setCreateTodayHwFrg((com.syremex.course.frgviewmodel.CreatehwVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no flag is set and no rebind is requested.
     */
    public void setCreateTodayHwFrg(@Nullable com.syremex.course.frgviewmodel.CreatehwVM CreateTodayHwFrg) {
        this.mCreateTodayHwFrg = CreateTodayHwFrg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreateTodayHwFrg((com.syremex.course.frgviewmodel.CreatehwVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateTodayHwFrg(com.syremex.course.frgviewmodel.CreatehwVM CreateTodayHwFrg, int fieldId) {
        // Sets bit 0x1 and asks for a rebind only on BR._all. With the mask at 0x2 this gives 0x3.
        // A change to a single property returns false.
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
        // Clears the mask and writes to no view, so hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): createTodayHwFrg
        flag 1 (0x2L): null
    flag mapping end*/
}
