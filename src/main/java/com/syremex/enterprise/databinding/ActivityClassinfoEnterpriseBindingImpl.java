/*
 * Concrete binding for the class-info layout: mapBindings fills a six-entry array from the
 * inflated tree using the include and id tables, and the constructor passes each slot to the
 * parent's fields. mDirtyFlags, guarded by a lock on this object, records pending work; callbacks
 * set bits, and executeBindings clears them and runs the title layout's bindings.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.enterprise.BR;

public class ActivityClassinfoEnterpriseBindingImpl extends ActivityClassinfoEnterpriseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root RelativeLayout, which hosts the title_bar_normal include stored in
        // slot 1, then 2 to 5 for the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        // Each value is a slot, so tv_title lands in bindings[5] and becomes tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.enterprise.R.id.recyclerview, 2);
        sViewsWithIds.put(com.syremex.enterprise.R.id.iv_to_top, 3);
        sViewsWithIds.put(com.syremex.enterprise.R.id.iv_to_bottom, 4);
        sViewsWithIds.put(com.syremex.enterprise.R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityClassinfoEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityClassinfoEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order maps ivToBottom 4, ivToTop 3, recyclerview 2, titleLayout 1, tvTitle 5; the
        // 2 reserves observable slots 0 (view model) and 1 (title layout).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run after every field is set, so the first scheduled pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so earlier view-model or title bits are discarded.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the title layout counts as pending for this binding.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the classinfo id is accepted; other ids return false without touching state.
        if (BR.classinfo == variableId) {
            setClassinfo((com.syremex.enterprise.classroom.vm.ClassRoomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassinfo(@Nullable com.syremex.enterprise.classroom.vm.ClassRoomVM Classinfo) {
        this.mClassinfo = Classinfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title layout observes with the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassinfo((com.syremex.enterprise.classroom.vm.ClassRoomVM) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassinfo(com.syremex.enterprise.classroom.vm.ClassRoomVM Classinfo, int fieldId) {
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
    private boolean onChangeTitleLayout(com.syremex.base.databinding.TitleBarNormalBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule for the title layout, using bit 0x2.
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
            // Reading and zeroing under the lock means bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title layout's pending bindings as part of this pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classinfo
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
