/*
 * Concrete binding for activity_update_password. mapBindings collects the inflated view tree into
 * an array, and the private constructor passes the included title bar and two text views to the
 * base class. Pending work is tracked as a bit field of dirty flags: 0x1 for the view model, 0x2
 * for the title bar and 0x4 for a full invalidation. A rebind only runs the title bar's own
 * bindings, and setting the view model only stores the reference.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.home.BR;
import com.syremex.home.R;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root layout 0, included title bar 1, old-password text view 2 and code text
        // view 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is a direct child of the root (slot 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_password, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the four-slot array from sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching the two cases in onFieldChange.
        // Slot 3 goes to tvCode and slot 2 to tvOldPassword, as mapped in sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root layout for binding lookup once the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-invalidation bit 0x4 remains. The
                // title bar is invalidated on its own, and then a rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit here, or pending work in the included title bar, counts as pending.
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
        // Only the update_password variable id is accepted; for any other id the method returns
        // false, meaning this layout has no such variable.
        if (BR.update_password == variableId) {
            setUpdatePassword((com.syremex.home.activityviewmodel.UpdatePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdatePassword(@Nullable com.syremex.home.activityviewmodel.UpdatePasswordVM UpdatePassword) {
        // Only stores the reference; no rebind is requested, and no binding expression in this
        // layout reads the variable.
        this.mUpdatePassword = UpdatePassword;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner, so anything it observes follows
        // the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and 1 is the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdatePassword((com.syremex.home.activityviewmodel.UpdatePasswordVM) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdatePassword(com.syremex.home.activityviewmodel.UpdatePasswordVM UpdatePassword, int fieldId) {
        // Only a whole-object change, BR._all, marks the view model dirty; other property ids
        // return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the title bar's pending bindings is the only work done on each pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updatePassword
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
