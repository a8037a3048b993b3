/*
 * Concrete binding for the class-management layout. The static tables tell mapBindings which of
 * seven array slots each view fills: slot 0 is the root, slot 1 the included title bar, and slots
 * 2 to 6 the views with ids. The private constructor then casts each slot into the matching field.
 * A long of dirty bits records what needs rebinding. executeBindings clears those bits and only
 * rebinds the included title bar, while setClassmanager stores the model without setting a bit or
 * requesting a rebind.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.base.R;
import com.syremex.enterprise.BR;

/**
 * 班级管理
 */
public class ActivityClassmanagerEnterpriseBindingImpl extends ActivityClassmanagerEnterpriseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the include entry says the view in slot 0 holds the title_bar_normal
        // layout, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        // Maps each view id to its slot. For example, iv_classpic maps to slot 2, which the
        // constructor casts to ImageView for ivClasspic.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.enterprise.R.id.iv_classpic, 2);
        sViewsWithIds.put(com.syremex.enterprise.R.id.ll_setteacher, 3);
        sViewsWithIds.put(com.syremex.enterprise.R.id.view_line_setteacher, 4);
        sViewsWithIds.put(com.syremex.enterprise.R.id.ll_group_manager, 5);
        sViewsWithIds.put(com.syremex.enterprise.R.id.line_call_me, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityClassmanagerEnterpriseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClassmanagerEnterpriseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable field slots, matching the cases in onFieldChange: 0 for
        // classmanager and 1 for titlebar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view now that mapping is done, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so any earlier bits are replaced by bit 2, which the table
                // below maps to no variable.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own state, so it is invalidated too before a rebind is
        // requested.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the title bar alone, so it is checked after this binding's own
        // bits.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.classmanager is accepted; any other id returns false and changes nothing, while
        // an object of the wrong type throws ClassCastException at the cast.
        if (BR.classmanager == variableId) {
            setClassmanager((com.syremex.enterprise.classroom.vm.ClassManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassmanager(@Nullable com.syremex.enterprise.classroom.vm.ClassManagerViewModel Classmanager) {
        this.mClassmanager = Classmanager;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassmanager((com.syremex.enterprise.classroom.vm.ClassManagerViewModel) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassmanager(com.syremex.enterprise.classroom.vm.ClassManagerViewModel Classmanager, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit and reports true; a change to a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.syremex.base.databinding.TitleBarNormalBinding Titlebar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change that arrives after this point
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classmanager
        flag 1 (0x2L): titlebar
        flag 2 (0x4L): null
    flag mapping end*/
}
