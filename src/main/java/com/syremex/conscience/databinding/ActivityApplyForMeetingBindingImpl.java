/*
 * Binds the meeting-application layout, whose root holds an included title bar plus a refreshable
 * list and selection views, to an ApplyForMeetingViewModel. mapBindings fills a seven-slot array
 * from the view tree, and the private constructor casts each slot to the type the parent class
 * expects. The included title bar is the single observed field. Its changes, and calls to
 * invalidateAll, set bits in mDirtyFlags. executeBindings then clears those bits under the same
 * lock and runs the title bar's own pending bindings. setApply stores the view model without
 * requesting a rebind.
 */
package com.syremex.conscience.databinding;

import com.syremex.conscience.R;
import com.syremex.conscience.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ActivityApplyForMeetingBindingImpl extends ActivityApplyForMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the title_bar_normal include, and 2 to 6
        // come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.rv_meeting is stored at bindings[2] and is cast to RefreshRecyclerView
        // in the private constructor.
        sViewsWithIds.put(R.id.rv_meeting, 2);
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.tv_select, 4);
        sViewsWithIds.put(R.id.ll_select, 5);
        sViewsWithIds.put(R.id.tv_apply_number, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityApplyForMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplyForMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the applyTitle binding is observed as field 0.
        super(bindingComponent, root, 1
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so its changes reach onFieldChange and its
        // bindings run with this one.
        setContainedBinding(this.applyTitle);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly flag 2 (0x4), the whole-layout bit, replacing any partial bits.
                mDirtyFlags = 0x4L;
        }
        applyTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either this binding or its title bar child still has work.
        if (applyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.apply leaves the field untouched and returns false.
        if (BR.apply == variableId) {
            setApply((com.syremex.conscience.grow.viewmodel.ApplyForMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApply(@Nullable com.syremex.conscience.grow.viewmodel.ApplyForMeetingViewModel Apply) {
        this.mApply = Apply;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same lifecycle owner, so its observers follow the same
        // lifecycle.
        applyTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplyTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyTitle(com.syremex.base.databinding.TitleBarNormalBinding ApplyTitle, int fieldId) {
        // A title bar change arrives as _all and ORs in flag 0. Example: 0x4 | 0x1 gives 0x5 until
        // the next executeBindings zeroes it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then resetting inside one lock keeps flags set by other threads from
            // being wiped after the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(applyTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyTitle
        flag 1 (0x2L): apply
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
