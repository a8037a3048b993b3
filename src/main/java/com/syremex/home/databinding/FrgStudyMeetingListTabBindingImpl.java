/*
 * Binds the study meeting list tab layout: a root LinearLayout and one RecyclerView, found once
 * through an id-to-slot table when the binding is built. The only variable it accepts is a
 * HomeStudyRefactorVM view model, and mDirtyFlags records what needs rebinding. executeBindings
 * only clears those flags, so no view is written from the model.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM;

public class FrgStudyMeetingListTabBindingImpl extends FrgStudyMeetingListTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView goes in slot 1, and slot 0 holds the root LinearLayout, so mapBindings
        // is asked for 2 slots.
        sViewsWithIds.put(R.id.rv_study_meeting_list, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FrgStudyMeetingListTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrgStudyMeetingListTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 local field, which onFieldChange sees as local field 0, the view model.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 1 (0x2) by assignment, so it replaces any flag already set, flag 0
            // included.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeStudyRefactorVM) variable);
        } else {
            // Any id other than BR.viewModel returns false, telling the caller the variable does
            // not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeStudyRefactorVM ViewModel) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeStudyRefactorVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeStudyRefactorVM ViewModel, int fieldId) {
        // Only a BR._all change sets flag 0 (0x1); a single-property change returns false and
        // leaves the flags alone.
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
            // Clearing the flags makes hasPendingBindings return false until invalidateAll or
            // onChangeViewModel sets one again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
