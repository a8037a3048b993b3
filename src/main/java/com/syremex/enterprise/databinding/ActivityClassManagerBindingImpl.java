/*
 * Concrete binding for the class-manager layout: mapBindings fills a seven-entry array from the
 * inflated tree using the include and id tables, and the constructor casts each slot into the
 * parent's fields. mDirtyFlags records pending work under a lock on this object; callbacks set
 * bits, and executeBindings clears them and runs the title bar's bindings.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.enterprise.BR;

public class ActivityClassManagerBindingImpl extends ActivityClassManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root RelativeLayout (slot 0) hosts the title_bar_normal include, whose binding goes
        // to slot 1; slots 2 to 6 are the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        // Each value is a slot; iv_classpic lands in bindings[2] and becomes ivClasspic.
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

    public ActivityClassManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClassManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 and 0 are not in the id table. Parent order maps ivClasspic 2, lineCallMe 6,
        // llGroupManager 5, llSetteacher 3, titlebar 1, viewLineSetteacher 4; the 2 reserves
        // observable slots 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run last, after every field is set, so the first pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves mDirtyFlags equal to 0x4, so hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so its views refresh on the next pass.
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
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than enterprise_class_manager returns false and changes nothing.
        if (BR.enterprise_class_manager == variableId) {
            setEnterpriseClassManager((com.syremex.enterprise.classroom.vm.ClassManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnterpriseClassManager(@Nullable com.syremex.enterprise.classroom.vm.ClassManagerViewModel EnterpriseClassManager) {
        this.mEnterpriseClassManager = EnterpriseClassManager;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes with the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the title bar; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterpriseClassManager((com.syremex.enterprise.classroom.vm.ClassManagerViewModel) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterpriseClassManager(com.syremex.enterprise.classroom.vm.ClassManagerViewModel EnterpriseClassManager, int fieldId) {
        // Whole-object changes (BR._all) set bit 0x1 and return true so a rebind is scheduled;
        // other field ids return false.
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
                    // Same rule for the title bar, using bit 0x2.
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
            // Taking and zeroing the flags in one locked step keeps bits set by another thread
            // during this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterpriseClassManager
        flag 1 (0x2L): titlebar
        flag 2 (0x4L): null
    flag mapping end*/
}
