/*
 * Implements the class join binding. The ten views are found in one mapBindings pass, and the
 * ClassJoinActViewModel is stored when set through setVariable or setClassJoin. Bit 0 marks a
 * whole-model change reported through onFieldChange, and bit 1 marks a full invalidation.
 * executeBindings only clears them.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityClassJoinBindingImpl extends ActivityClassJoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ten ids take slots 1 to 10; slot 0 is kept for the root, so the array has 11
        // entries.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rl_create_class, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.tv_create_class, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.edt_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }

    public ActivityClassJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityClassJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the model local field id 0. The casts follow the superclass
        // argument order; for example, slot 7 becomes edtSearch and slot 1 becomes titleBar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; assigning it alone overwrites any pending model
                // bit.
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
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout.
        if (BR.classJoin == variableId) {
            setClassJoin((com.syremex.course.actviewmodel.ClassJoinActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassJoin(@Nullable com.syremex.course.actviewmodel.ClassJoinActViewModel ClassJoin) {
        // Only stores the model; no flag is set and no rebind is requested.
        this.mClassJoin = ClassJoin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassJoin((com.syremex.course.actviewmodel.ClassJoinActViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassJoin(com.syremex.course.actviewmodel.ClassJoinActViewModel ClassJoin, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; per-property changes return false.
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
            // Clearing under the lock lets a change that arrives during binding set fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClassJoin
        flag 1 (0x2L): null
    flag mapping end*/
}
