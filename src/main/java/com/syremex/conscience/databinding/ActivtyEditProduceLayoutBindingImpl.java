/*
 * Binds a layout whose root LinearLayout holds an included title bar, an EditText and a TextView.
 * The constructor maps the views into four slots, adopts the title bar as a contained binding and
 * marks the binding dirty. Changes reported to onFieldChange OR a bit into mDirtyFlags, and
 * executeBindings clears that mask and rebinds the title bar. Each method touches the mask only
 * inside synchronized(this).
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class ActivtyEditProduceLayoutBindingImpl extends ActivtyEditProduceLayoutBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; setIncludes(0, ...) says the view in slot 0 contains
        // the title_bar_normal layout, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.conscience.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_introduce, 2);
        sViewsWithIds.put(R.id.txt_save_introduce, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivtyEditProduceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivtyEditProduceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the title bar (id 0) and the view model (id 1), as in
        // onFieldChange. The slot indices used here must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) stands for no variable, but it still makes hasPendingBindings return
                // true until executeBindings clears it.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 100 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (100 == variableId) {
            setPersonalIntroduceViewModel((com.syremex.conscience.grow.viewmodel.PersonalIntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalIntroduceViewModel(@Nullable com.syremex.conscience.grow.viewmodel.PersonalIntroduceViewModel PersonalIntroduceViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mPersonalIntroduceViewModel = PersonalIntroduceViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LiveData lifecycle observer
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to fieldId 0 and ORs in its own bit. For example, a title bar
        // change on a fresh 0x4 mask gives 0x5.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 1 :
                return onChangePersonalIntroduceViewModel((com.syremex.conscience.grow.viewmodel.PersonalIntroduceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePersonalIntroduceViewModel(com.syremex.conscience.grow.viewmodel.PersonalIntroduceViewModel PersonalIntroduceViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the title bar is rebound, so a change signalled during
            // that rebind sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): personalIntroduceViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
