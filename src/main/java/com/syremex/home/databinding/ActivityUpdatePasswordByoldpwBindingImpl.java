/*
 * Binds the password-change layout. mapBindings fills seven slots: slot 0 is the root
 * LinearLayout, slots 1 to 3 are the three password fields, slot 4 is an included title bar, and
 * slots 5 and 6 are the error and submit texts. The title bar is the one observed field and is
 * linked as a contained binding, so invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to it. A lock-guarded bitmask records pending work: invalidateAll
 * sets it, a whole-object title bar change ORs in bit 0x1, and executeBindings clears it.
 */
package com.syremex.home.databinding;

import com.syremex.home.R;
import com.syremex.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ActivityUpdatePasswordByoldpwBindingImpl extends ActivityUpdatePasswordByoldpwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root (view index 0) and its binding fills slot 4, between the
        // id-mapped fields, so the slot order matches the constructor's argument order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {4},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // The ids fill slots 1 to 3 and 5 to 6, around the include's slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_password_again, 1);
        sViewsWithIds.put(R.id.et_password_new, 2);
        sViewsWithIds.put(R.id.et_password_old, 3);
        sViewsWithIds.put(R.id.tv_error, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUpdatePasswordByoldpwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root, five id-mapped views and one included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordByoldpwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the title bar observed slot 0, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This is set before invalidateAll runs below, so the title bar's rebind requests are
        // already routed to this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both bindings are invalidated: this mask becomes 0x4, and the title bar gets its own
        // full rebind.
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
        // Pending work in either this mask or the title bar counts as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the update_password_byoldps id is accepted; a non-null value of another type throws
        // ClassCastException at the cast.
        if (BR.update_password_byoldps == variableId) {
            setUpdatePasswordByoldps((com.syremex.home.activityviewmodel.UpdatePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdatePasswordByoldps(@Nullable com.syremex.home.activityviewmodel.UpdatePasswordVM UpdatePasswordByoldps) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mUpdatePasswordByoldps = UpdatePasswordByoldps;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so that its lifecycle-aware observations follow
        // this binding.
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
        // A whole-object change ORs in 0x1, so a pending 0x4 becomes 0x5, and returns true to ask
        // for a rebind.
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
            // Taking and zeroing the mask under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after this binding's flags have been cleared.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): update_password_byoldps
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
