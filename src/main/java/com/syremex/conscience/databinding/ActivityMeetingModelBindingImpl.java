/*
 * Binds the activity_meeting_model layout, which includes title_bar_normal as a child binding.
 * Four slots are mapped: the root RelativeLayout at 0, the title binding at 1, ll_container at 2
 * and tv_commit at 3. Dirty bit 0x1 tracks the model, 0x2 tracks the title binding, and 0x4 marks
 * a full invalidation. Lifecycle owner, invalidation and pending checks are all passed on to the
 * title binding. executeBindings clears the flags and then runs the title binding's own pass.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.R;

public class ActivityMeetingModelBindingImpl extends ActivityMeetingModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 4 slots. setIncludes says the view in slot 0 contains an
        // include tagged title_bar_normal, whose binding, built from R.layout.title_bar_normal,
        // goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.conscience.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 2 and 3 because slot 1 is held by the include.
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.tv_commit, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMeetingModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers modelTitle as a child of this binding, so its rebinds are coordinated with
        // this one.
        setContainedBinding(this.modelTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x4, not the model or title bits.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        modelTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending for this binding too.
        if (modelTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 is the variable id this binding treats as model. Any other id returns false, so the
        // caller knows the variable is not part of this layout.
        if (91 == variableId) {
            setModel((com.syremex.conscience.grow.viewmodel.MeetingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.syremex.conscience.grow.viewmodel.MeetingModel Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        // executeBindings reads no model value.
        this.mModel = Model;
    }

    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe against one lifecycle.
        modelTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 is the title binding, matching dirty bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.syremex.conscience.grow.viewmodel.MeetingModel) object, fieldId);
            case 1 :
                return onChangeModelTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.syremex.conscience.grow.viewmodel.MeetingModel Model, int fieldId) {
        // Field id 0 is the whole-object change id. Changes to single properties are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(com.syremex.base.databinding.TitleBarNormalBinding ModelTitle, int fieldId) {
        // The same rule applies to the title binding: only a whole-object change sets bit 0x2.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, within this pass, instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(modelTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): modelTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
