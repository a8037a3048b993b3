/*
 * Completes ActivityOfflineStudyBinding by resolving an eighteen-slot view array from the inflated
 * tree, wiring in the included title bar, and tracking rebinding needs in a three-bit dirty mask.
 * The constructor passes sixteen resolved objects to the superclass in field order, keeps the root
 * RelativeLayout and a FrameLayout privately, and invalidates everything. The model and title bar
 * change callbacks set bits only for whole-object changes. executeBindings clears the mask and
 * runs the title bar's pending work; no view in this layout takes a value from the
 * OfflineViewModel.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.conscience.BR;

public class ActivityOfflineStudyBindingImpl extends ActivityOfflineStudyBinding  {

    /**
     * The title_bar_normal include sits under the root in slot 0, and its binding lands in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {4},
            new int[] {com.syremex.conscience.R.layout.title_bar_normal});
        // Views found by id take slots 2, 3 and 5 through 17; slots 0, 1 and 4 are filled by the
        // root, the frame and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.conscience.R.id.rv_empty, 2);
        sViewsWithIds.put(com.syremex.conscience.R.id.base_frame_layout, 3);
        sViewsWithIds.put(com.syremex.conscience.R.id.appbar_layout, 5);
        sViewsWithIds.put(com.syremex.conscience.R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_container, 7);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_service_title, 8);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_begin_time_word, 9);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_service, 10);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_task, 11);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_video, 12);
        sViewsWithIds.put(com.syremex.conscience.R.id.rv_video, 13);
        sViewsWithIds.put(com.syremex.conscience.R.id.tab_layout_parent, 14);
        sViewsWithIds.put(com.syremex.conscience.R.id.tab_layout, 15);
        sViewsWithIds.put(com.syremex.conscience.R.id.viewpager, 16);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_btn_share, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 is not listed in sViewsWithIds, so this FrameLayout is kept only here and has no
     * public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityOfflineStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: bindings[5] becomes
        // appbarLayout and bindings[2] becomes rvEmpty, so changing either side scrambles the
        // fields.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the title bar, so the child's rebind requests go
        // through here.
        setContainedBinding(this.titleOffline);
        setRootTag(root);
        // Leaves only bit 0x4 set before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier model or title bar bit is replaced by
                // the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // Carries the full refresh into the included layout.
        titleOffline.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clear mask here, pending work in the title bar still counts.
        if (titleOffline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 96 is the only one handled; any other id changes nothing and returns false.
        if (96 == variableId) {
            setOffline((com.syremex.conscience.offline.viewmodel.OfflineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffline(@Nullable com.syremex.conscience.offline.viewmodel.OfflineViewModel Offline) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mOffline = Offline;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps LiveData observation in the included layout tied to the same lifecycle owner.
        titleOffline.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers follow the local field count of 2 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeOffline((com.syremex.conscience.offline.viewmodel.OfflineViewModel) object, fieldId);
            case 1 :
                return onChangeTitleOffline((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOffline(com.syremex.conscience.offline.viewmodel.OfflineViewModel Offline, int fieldId) {
        // With the mask at 0x0, a BR._all change makes it 0x1 and returns true; a change to a
        // single property returns false and leaves 0x0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleOffline(com.syremex.base.databinding.TitleBarNormalBinding TitleOffline, int fieldId) {
        // Bit 0x2 records a whole-object change reported for the title bar.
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
            // Cleared first, so a change flagged while the title bar executes stays visible
            // afterwards.
            mDirtyFlags = 0;
        }
        // Running the child's bindings is the only work in a pass.
        executeBindingsOn(titleOffline);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offline
        flag 1 (0x2L): titleOffline
        flag 2 (0x4L): null
    flag mapping end*/
}
