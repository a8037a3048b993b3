/*
 * Concrete binding for activity_update_password_bycode. mapBindings fills a ten-slot array from
 * the view tree, and the private constructor casts the slots into the base class fields. The two
 * container layouts at slots 0 and 1 are kept as private fields. Pending work is a dirty-flag bit
 * field: 0x1 for the view model, 0x2 for the title bar and 0x4 for a full invalidation. A rebind
 * only runs the title bar's bindings, and setting the view model only stores the reference.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.home.BR;
import com.syremex.home.R;

public class ActivityUpdatePasswordBycodeBindingImpl extends ActivityUpdatePasswordBycodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: FrameLayout root 0, LinearLayout 1 holding the include, title bar binding 2,
        // and the seven id'd views 3 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the LinearLayout at slot 1, not in the root, and its binding is
        // stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_getcode, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.et_password_again, 7);
        sViewsWithIds.put(R.id.tv_error, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityUpdatePasswordBycodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root using sIncludes and sViewsWithIds and returns the ten-slot
        // array consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBycodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order: code 4, password 6, password again
        // 7, title bar 2, error 8, get code 5, phone 3 and submit 9.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on the root container after mapping; the same is done for the
        // inner LinearLayout below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-invalidation bit alone, invalidates the included title bar,
                // and then schedules a rebind.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local dirty bit is set or the title bar has work of its own.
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
        // Accepts only the update_password_bycode id; any other id returns false.
        if (BR.update_password_bycode == variableId) {
            setUpdatePasswordBycode((com.syremex.home.activityviewmodel.UpdatePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdatePasswordBycode(@Nullable com.syremex.home.activityviewmodel.UpdatePasswordVM UpdatePasswordBycode) {
        // No rebind is requested here, because no binding expression in this layout reads the
        // variable.
        this.mUpdatePasswordBycode = UpdatePasswordBycode;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included title bar.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and 1 is the title bar; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdatePasswordBycode((com.syremex.home.activityviewmodel.UpdatePasswordVM) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdatePasswordBycode(com.syremex.home.activityviewmodel.UpdatePasswordVM UpdatePasswordBycode, int fieldId) {
        // Marks 0x1 only for a whole-object change, BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Marks 0x2 when the title bar reports a whole-object change.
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
            // Takes and clears the flags under the lock, so changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each pass only runs the title bar's own pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updatePasswordBycode
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
