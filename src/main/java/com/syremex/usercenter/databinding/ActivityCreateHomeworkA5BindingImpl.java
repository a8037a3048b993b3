/*
 * Binds the activity_create_homework_a5 layout. A static table gives each id-bearing view a slot
 * number, mapBindings fills an array by those slots while walking the inflated tree, and the
 * private constructor hands the slots to the parent's fields. Bits in mDirtyFlags record pending
 * work: 0x1 for the title bar, 0x2 for the view model, and 0x4, set by invalidateAll, for a full
 * pass. executeBindings clears the bits and runs only the title bar's bindings, reading nothing
 * from the view model.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;

public class ActivityCreateHomeworkA5BindingImpl extends ActivityCreateHomeworkA5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all; slot 0 (the root) includes title_bar_normal, whose binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Views that carry an id but no bound expression, keyed by id with their slot index, so
        // tv_toptip ends up at bindings[2] and tv_commit at bindings[19].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_toptip, 2);
        sViewsWithIds.put(R.id.ll_listen, 3);
        sViewsWithIds.put(R.id.tv_study_tag, 4);
        sViewsWithIds.put(R.id.tv_course_ware_title, 5);
        sViewsWithIds.put(R.id.tv_study_commit_parent, 6);
        sViewsWithIds.put(R.id.tv_study_commit, 7);
        sViewsWithIds.put(R.id.iv_study_star01, 8);
        sViewsWithIds.put(R.id.tv_study_integral, 9);
        sViewsWithIds.put(R.id.tv_explain_for_score, 10);
        sViewsWithIds.put(R.id.tv_tag, 11);
        sViewsWithIds.put(R.id.tv_complain_commit, 12);
        sViewsWithIds.put(R.id.tv_complain_integral, 13);
        sViewsWithIds.put(R.id.iv_complain_star01, 14);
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
     * mapBindings walks root once and returns an Object array of 20 entries laid out by the slot
     * numbers from the static tables.
     */
    public ActivityCreateHomeworkA5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCreateHomeworkA5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, 0 for the title bar and 1 for the view model as
        // in onFieldChange; each cast reads a table slot, so bindings[16] is et_upgrade.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar binding as a child of this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.titleBar);
        // Records this binding on the root view so later lookups from that view return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two mapped flags and stands for a full refresh;
                // assigning drops earlier bits, which a full pass covers.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only BR.create_homework_h5 is accepted; any other id returns false, and a value of the
        // wrong type throws ClassCastException here.
        if (BR.create_homework_h5 == variableId) {
            setCreateHomeworkH5((com.syremex.course.actviewmodel.CreateHomeworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateHomeworkH5(@Nullable com.syremex.course.actviewmodel.CreateHomeworkViewModel CreateHomeworkH5) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mCreateHomeworkH5 = CreateHomeworkH5;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title bar and 1 the view model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 1 :
                return onChangeCreateHomeworkH5((com.syremex.course.actviewmodel.CreateHomeworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; for example, after invalidateAll
        // leaves 0x4, this OR gives 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreateHomeworkH5(com.syremex.course.actviewmodel.CreateHomeworkViewModel CreateHomeworkH5, int fieldId) {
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
            // Flags are cleared first so a change arriving during the pass sets fresh bits for the
            // next one; then only the title bar's bindings are executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): createHomeworkH5
    flag mapping end*/
}
