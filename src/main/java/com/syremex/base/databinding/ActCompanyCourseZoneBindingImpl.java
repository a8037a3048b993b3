/*
 * Concrete binding for the company course zone layout. The static tables tell mapBindings where
 * the included title bar and the views with ids sit among 16 slots, and the constructor casts each
 * slot into a superclass field. The title bar include is the one observed child, local field 0. A
 * change to it sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings clears the flags
 * and rebinds the include.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ActCompanyCourseZoneBindingImpl extends ActCompanyCourseZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots in all: the root at 0, fourteen views with ids, and the include at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The title_bar_normal include sits inside the root (slot 0) and lands in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {9},
            new int[] {R.layout.title_bar_normal});
        // Each id maps to its slot, and the constructor's casts rely on these numbers; for
        // example, R.id.viewpager at 15 is cast to ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.gridview, 4);
        sViewsWithIds.put(R.id.iv_company_icon, 5);
        sViewsWithIds.put(R.id.rl_company, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.tablayout_parent, 8);
        sViewsWithIds.put(R.id.tv_course_desc, 10);
        sViewsWithIds.put(R.id.tv_course_name, 11);
        sViewsWithIds.put(R.id.tv_listen_course, 12);
        sViewsWithIds.put(R.id.tv_total_number, 13);
        sViewsWithIds.put(R.id.view_pendant, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActCompanyCourseZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActCompanyCourseZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because only the title bar include is observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.syremex.base.widget.NoScrollGridView) bindings[4]
            , (com.syremex.base.widget.ImageViewEx) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.syremex.base.widget.PendantView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag; setRootTag below then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty, so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x1 is dropped in favour of 0x2; the include is
                // invalidated separately just below.
                mDirtyFlags = 0x2L;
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
        // Pending work in the include counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only companyZone is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.companyZone == variableId) {
            setCompanyZone((com.syremex.base.base.model.ActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyZone(@Nullable com.syremex.base.base.model.ActViewModel CompanyZone) {
        // Only stores the value; nothing here requests a rebind.
        this.mCompanyZone = CompanyZone;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its observers follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bar dirty; other field ids are
        // ignored.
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
            // Flags are cleared before binding, so a change made during the bind sets them again
            // and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
