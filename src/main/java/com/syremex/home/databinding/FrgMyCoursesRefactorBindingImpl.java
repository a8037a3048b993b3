/*
 * Concrete binding for the my-courses layout. A static table gives each id-bearing view a slot,
 * and the public constructor has ViewDataBinding.mapBindings fill a 21-slot array from the
 * inflated tree. The private constructor passes slots 1 to 20 to the superclass and keeps slot 0,
 * the root LinearLayout, itself. Rebind state is the mDirtyFlags bit mask, guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * resets it.
 */
package com.syremex.home.databinding;

import com.syremex.home.R;
import com.syremex.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class FrgMyCoursesRefactorBindingImpl extends FrgMyCoursesRefactorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array; the indices must match the
        // casts in the private constructor, or the wrong view is handed over or a
        // ClassCastException is thrown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshlayout, 1);
        sViewsWithIds.put(R.id.tv_today_task_title, 2);
        sViewsWithIds.put(R.id.rv_study_tasks, 3);
        sViewsWithIds.put(R.id.ll_study_statistics, 4);
        sViewsWithIds.put(R.id.rl_study_gift, 5);
        sViewsWithIds.put(R.id.rl_study_gift_close, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.tablayout, 8);
        sViewsWithIds.put(R.id.tablayout_parent, 9);
        sViewsWithIds.put(R.id.sv_content, 10);
        sViewsWithIds.put(R.id.tv_today_study_hour, 11);
        sViewsWithIds.put(R.id.tv_today_study_min, 12);
        sViewsWithIds.put(R.id.tv_total_study_hour, 13);
        sViewsWithIds.put(R.id.tv_total_study_min, 14);
        sViewsWithIds.put(R.id.tv_keep_study_day, 15);
        sViewsWithIds.put(R.id.tv_study_gift_day, 16);
        sViewsWithIds.put(R.id.tv_study_gift_hour, 17);
        sViewsWithIds.put(R.id.tv_study_gift_min, 18);
        sViewsWithIds.put(R.id.iv_study_gift, 19);
        sViewsWithIds.put(R.id.tablayout_anchor, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgMyCoursesRefactorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slot 0 for the root plus the 20 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FrgMyCoursesRefactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.syremex.home.widget.WrapContentViewPager) bindings[7]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[8]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[20]
            );
        // Slot 0 holds the root LinearLayout, which sViewsWithIds does not list.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings locate this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2L), the bit the flag table below gives to null, and leaves
                // bit 0 for viewModel clear; the mask then reads 2, and hasPendingBindings returns
                // true until executeBindings runs.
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
        // Only BR.viewModel is accepted; any other id returns false without touching state, and a
        // value of the wrong class throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM ViewModel) {
        // Only the reference is replaced; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the same lock as invalidateAll means a flag set by
        // another thread is either taken by this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
