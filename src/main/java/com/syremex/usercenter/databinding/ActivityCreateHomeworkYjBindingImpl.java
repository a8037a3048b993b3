/*
 * Concrete binding for activity_create_homework_yj. It mirrors the K3 implementation with a
 * 20-slot array and a different view set. The constructor maps the inflated tree, passes each slot
 * to the parent constructor, and adopts the included title bar as a child binding. A long of dirty
 * flags, guarded by the object's monitor, tracks pending work. Here local field 0 and flag 0x1
 * belong to the title bar, while field 1 and flag 0x2 belong to the view model: the reverse of the
 * K3 binding. Executing bindings only clears the flags and runs the title bar's bindings.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityCreateHomeworkYjBindingImpl extends ActivityCreateHomeworkYjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes title_bar_normal into slot 1. The total of 20 must equal the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Slots 2 to 19 map view ids after the root and the include. For example, R.id.et_upgrade
        // is put at 16, so etUpgrade receives bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_toptip, 2);
        sViewsWithIds.put(R.id.ll_listen, 3);
        sViewsWithIds.put(R.id.tv_course_ware_title, 4);
        sViewsWithIds.put(R.id.iv_read_star01, 5);
        sViewsWithIds.put(R.id.tv_read_integral, 6);
        sViewsWithIds.put(R.id.tv_explain_for_score, 7);
        sViewsWithIds.put(R.id.tv_study_commit, 8);
        sViewsWithIds.put(R.id.tv_study_integral, 9);
        sViewsWithIds.put(R.id.iv_study_star01, 10);
        sViewsWithIds.put(R.id.tv_heart_title, 11);
        sViewsWithIds.put(R.id.et_heart, 12);
        sViewsWithIds.put(R.id.tv_heart_integral, 13);
        sViewsWithIds.put(R.id.iv_heart_star01, 14);
        sViewsWithIds.put(R.id.tv_upgrade_title, 15);
        sViewsWithIds.put(R.id.et_upgrade, 16);
        sViewsWithIds.put(R.id.tv_upgrade_integral, 17);
        sViewsWithIds.put(R.id.iv_upgrade_star01, 18);
        sViewsWithIds.put(R.id.tv_commit, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills the array once; the private constructor consumes it.
     */
    public ActivityCreateHomeworkYjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCreateHomeworkYjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 watch slots are ordered title bar first, then view model, as onFieldChange
        // expects. Each index must match sViewsWithIds, or the cast fails, or a same-typed view is
        // bound to the wrong field.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes titleBar a contained child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Forces the first pass even if no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no variable behind it and only forces a full pass. It replaces the
                // all-ones start value.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags and needs its own invalidation.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any local flag is set or the title bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.create_homework_yj is accepted. Other ids change nothing and return false. A
        // wrongly typed value throws ClassCastException at the cast.
        if (BR.create_homework_yj == variableId) {
            setCreateHomeworkYj((com.syremex.course.actviewmodel.CreateHomeworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateHomeworkYj(@Nullable com.syremex.course.actviewmodel.CreateHomeworkViewModel CreateHomeworkYj) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mCreateHomeworkYj = CreateHomeworkYj;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title bar and field 1 the view model. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 1 :
                return onChangeCreateHomeworkYj((com.syremex.course.actviewmodel.CreateHomeworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only BR._all marks flag 0x1; single-property changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateHomeworkYj(com.syremex.course.actviewmodel.CreateHomeworkViewModel CreateHomeworkYj, int fieldId) {
        // Same rule for the view model, using flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before work begins, so later changes set new bits instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // Title bar bindings are the only binding work executed here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): CreateHomeworkYj
        flag 2 (0x4L): null
    flag mapping end*/
}
