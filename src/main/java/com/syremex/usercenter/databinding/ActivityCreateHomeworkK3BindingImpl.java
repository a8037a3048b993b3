/*
 * Concrete binding for activity_create_homework_k3. The constructor has mapBindings walk the
 * inflated tree into a 26-slot array, passes each slot to the parent constructor, and registers
 * the included title bar as a child binding. A long of dirty flags records pending work.
 * invalidateAll and the onChange handlers set those flags, and executeBindings clears them, each
 * under the object's monitor. Executing bindings clears the flags and runs the title bar's
 * bindings; the stored view model is not read while the views are bound.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityCreateHomeworkK3BindingImpl extends ActivityCreateHomeworkK3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes layout title_bar_normal, whose binding lands in slot 1. The
        // total of 26 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Maps each view id to its slot in the bindings array. Slots 2 to 25 follow the root (0)
        // and the include (1). For example, R.id.et_heart is put at 16, so etHeart receives
        // bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_toptip, 2);
        sViewsWithIds.put(R.id.ll_listen, 3);
        sViewsWithIds.put(R.id.tv_course_tag, 4);
        sViewsWithIds.put(R.id.tv_course_ware_title, 5);
        sViewsWithIds.put(R.id.tv_course_commit_parent, 6);
        sViewsWithIds.put(R.id.tv_course_commit, 7);
        sViewsWithIds.put(R.id.iv_study_star01, 8);
        sViewsWithIds.put(R.id.tv_study_integral, 9);
        sViewsWithIds.put(R.id.tv_explain_for_score, 10);
        sViewsWithIds.put(R.id.tv_read_integral, 11);
        sViewsWithIds.put(R.id.iv_read_star01, 12);
        sViewsWithIds.put(R.id.tv_read_for_score, 13);
        sViewsWithIds.put(R.id.et_num, 14);
        sViewsWithIds.put(R.id.tv_heart_title, 15);
        sViewsWithIds.put(R.id.et_heart, 16);
        sViewsWithIds.put(R.id.tv_heart_integral, 17);
        sViewsWithIds.put(R.id.iv_heart_star01, 18);
        sViewsWithIds.put(R.id.ll_item_parrent, 19);
        sViewsWithIds.put(R.id.tv_additem, 20);
        sViewsWithIds.put(R.id.tv_upgrade_title, 21);
        sViewsWithIds.put(R.id.et_upgrade, 22);
        sViewsWithIds.put(R.id.tv_upgrade_integral, 23);
        sViewsWithIds.put(R.id.iv_upgrade_star01, 24);
        sViewsWithIds.put(R.id.tv_commit, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills the array once from root; the private constructor then consumes it.
     */
    public ActivityCreateHomeworkK3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCreateHomeworkK3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Slot 0 watches the view model and slot 1 the title bar
        // binding, matching onFieldChange. Each index below must agree with sViewsWithIds. A wrong
        // index fails with ClassCastException if the types differ, or silently wires the wrong
        // view if they match.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root RelativeLayout itself, the one view kept privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as a contained child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so bindings run even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable behind it (mapped to null below) and only forces a full
                // pass. Assigning it replaces any earlier value, including the all-ones start
                // value.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any local flag is set or while the title bar still has work. When both
            // are clear, the result is false.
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
        // Only BR.create_homework_k3 is recognised. Any other id leaves the state unchanged and
        // returns false, so the caller knows the variable was not applied. A value of another type
        // throws ClassCastException at the cast.
        if (BR.create_homework_k3 == variableId) {
            setCreateHomeworkK3((com.syremex.course.actviewmodel.CreateHomeworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateHomeworkK3(@Nullable com.syremex.course.actviewmodel.CreateHomeworkViewModel CreateHomeworkK3) {
        // Stores the reference only; it sets no dirty flag and requests no rebind.
        this.mCreateHomeworkK3 = CreateHomeworkK3;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding shares this binding's lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the watch slots: 0 is the view model and 1 is the title bar.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateHomeworkK3((com.syremex.course.actviewmodel.CreateHomeworkViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateHomeworkK3(com.syremex.course.actviewmodel.CreateHomeworkViewModel CreateHomeworkK3, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. Changes to single properties return
        // false and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Same rule for the title bar, using flag 0x2.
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
            // Flags are cleared first under the lock, so changes that arrive while bindings run
            // set fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, which is the only binding work done here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createHomeworkK3
        flag 1 (0x2L): TitleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
