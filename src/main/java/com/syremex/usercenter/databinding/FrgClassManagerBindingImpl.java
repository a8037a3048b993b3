/*
 * Concrete binding for the class management layout. mapBindings fills a 19-slot array, with the
 * root RelativeLayout in slot 0 and the eighteen views that have ids in slots 1 to 18. The
 * constructor passes those views to the superclass in field order. One observable slot holds the
 * ClassManagerFrgViewModel; a whole-object change to it sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings only clears the bits and sets nothing on the views.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class FrgClassManagerBindingImpl extends FrgClassManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes read in the private constructor;
        // for example, ll_call_me is slot 11 and is passed on as llCallMe.
        sViewsWithIds.put(R.id.iv_class, 1);
        sViewsWithIds.put(R.id.ll_class_name, 2);
        sViewsWithIds.put(R.id.tv_class_name, 3);
        sViewsWithIds.put(R.id.ll_class_desc, 4);
        sViewsWithIds.put(R.id.tv_class_desc, 5);
        sViewsWithIds.put(R.id.ll_set_teacher, 6);
        sViewsWithIds.put(R.id.view_line_set_teacher, 7);
        sViewsWithIds.put(R.id.ll_group_manager, 8);
        sViewsWithIds.put(R.id.ll_delete_student, 9);
        sViewsWithIds.put(R.id.line_call_me, 10);
        sViewsWithIds.put(R.id.ll_call_me, 11);
        sViewsWithIds.put(R.id.tv_call_me, 12);
        sViewsWithIds.put(R.id.rl_disband_class, 13);
        sViewsWithIds.put(R.id.rl_members_dynamics, 14);
        sViewsWithIds.put(R.id.ll_poster, 15);
        sViewsWithIds.put(R.id.rl_class_data, 16);
        sViewsWithIds.put(R.id.ll_class_notice, 17);
        sViewsWithIds.put(R.id.tv_class_notice, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgClassManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the root plus the 18 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FrgClassManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order, so the indexes jump: ivClass 1, lineCallMe
        // 10, llCallMe 11, llClassDesc 4 and so on. Swapping two arguments of the same type would
        // still compile but bind the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it has been located, and setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings returns true until the first pass runs.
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException.
        if (BR.classManager == variableId) {
            setClassManager((com.syremex.course.frgviewmodel.ClassManagerFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassManager(@Nullable com.syremex.course.frgviewmodel.ClassManagerFrgViewModel ClassManager) {
        this.mClassManager = ClassManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the view model and there is no other slot.
            case 0 :
                return onChangeClassManager((com.syremex.course.frgviewmodel.ClassManagerFrgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassManager(com.syremex.course.frgviewmodel.ClassManagerFrgViewModel ClassManager, int fieldId) {
        // Only BR._all marks the binding dirty; a change to a single property returns false.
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
        // Clears the flags under the lock; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classManager
    flag mapping end*/
}
