/*
 * Implements the choose-member binding. A static table maps layout view ids to slots in a
 * seven-entry bindings array, and the constructor fills the typed fields from that array. Dirty
 * bits in mDirtyFlags record what must be rebound: change callbacks set bits, requestRebind
 * schedules executeBindings, and executeBindings clears the bits and forwards to the included
 * title bar binding. The view model is stored, but no binding expression here reads it, so setting
 * it updates no view.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;
import com.syremex.course.actviewmodel.ChooseMemberViewModel;
import com.syremex.usercenter.BR;

public class ActivityChooseMemberBindingImpl extends ActivityChooseMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root FrameLayout, 1 is the LinearLayout hosting the
        // include, 2 is the title_bar_normal binding, and 3 to 6 are the views mapped below.
        // mapBindings sizes its array from this count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Maps each layout id to its slot so that mapBindings knows where to store each view it
        // finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.recyclerview_selected, 4);
        sViewsWithIds.put(R.id.recyclerview_all, 5);
        sViewsWithIds.put(R.id.recyclerview_search, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityChooseMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching cases 0 and 1 in onFieldChange.
        // The casts pull slots in the order the parent constructor expects, not in slot order; for
        // example, recyclerviewSelected comes from slot 4 after slots 5 and 6.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[5]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag these views carried for binding lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included title bar as a child binding so that lifecycle and
        // pending-binding checks reach it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Called last, after every field is assigned, because it uses titleBar and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable behind it; setting it simply marks this binding dirty so
                // the next pass runs.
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
        // A pending bind in the include counts as pending here too, so both this binding and its
        // title bar must be clean to report false.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setChoosemember; any other id yields false, which tells the caller the
        // variable is unknown to this layout.
        if (BR.choosemember == variableId) {
            setChoosemember((ChooseMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChoosemember(@Nullable ChooseMemberViewModel Choosemember) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mChoosemember = Choosemember;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view model and 1 is the title bar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChoosemember((ChooseMemberViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoosemember(ChooseMemberViewModel Choosemember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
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
            // All bits are cleared before binding, so a change that arrives during the pass leaves
            // its own bit set for the next pass.
            mDirtyFlags = 0;
        }
        // No view in this layout has a binding expression, so the pass only refreshes the include.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choosemember
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
