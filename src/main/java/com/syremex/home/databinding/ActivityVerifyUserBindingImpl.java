/*
 * Binds the verify-user view model to two buttons: one boolean observable enables the delete
 * button and another enables the get-code button, and an included title bar is rebound with them.
 * Setting the model, or a change in either observable, sets a bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings takes and clears those bits and updates only the
 * buttons whose masks match. Listeners are kept by local field id (0 model, 1 title bar, 2
 * deleteEnable, 3 btGetCodeEnable) and re-registered on every pass.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.BR;
import com.syremex.home.R;

public class ActivityVerifyUserBindingImpl extends ActivityVerifyUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root container in slot 0 includes title_bar_normal, whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {3},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Id lookups fill slots 4 to 10, while slots 1 and 2 are the two text views found by
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_caution, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv_phone_code, 6);
        sViewsWithIds.put(R.id.et_check_code, 7);
        sViewsWithIds.put(R.id.tv_error_hint, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll resets this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-slot array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[3]
            );
        // The root and the two buttons carried binding tags, which are cleared once mapping is
        // done.
        this.rlContainer.setTag(null);
        this.tvDeleteBtn.setTag(null);
        this.tvGetCode.setTag(null);
        // Makes the title bar binding a child of this one, so its rebinds are driven from here.
        setContainedBinding(this.verifyTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both masks 0x15 and 0x19, so both buttons are refreshed.
                mDirtyFlags = 0x10L;
        }
        // The title bar keeps its own dirty state and is invalidated separately.
        verifyTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending here.
        if (verifyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.verifyUser returns false and leaves the variable unset.
        boolean variableSet = true;
        if (BR.verifyUser == variableId) {
            setVerifyUser((com.syremex.home.activityviewmodel.VerifyUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVerifyUser(@Nullable com.syremex.home.activityviewmodel.VerifyUserViewModel VerifyUser) {
        // Moves the local field 0 listener to the new model, or only drops the old one when given
        // null.
        updateRegistration(0, VerifyUser);
        this.mVerifyUser = VerifyUser;
        synchronized(this) {
            // Bit 0x1 is in both masks, so both observables are re-read from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verifyUser);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        verifyTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id outside 0 to 3 reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyUser((com.syremex.home.activityviewmodel.VerifyUserViewModel) object, fieldId);
            case 1 :
                return onChangeVerifyTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 2 :
                return onChangeVerifyUserDeleteEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVerifyUserBtGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyUser(com.syremex.home.activityviewmodel.VerifyUserViewModel VerifyUser, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyTitle(com.syremex.base.databinding.TitleBarNormalBinding VerifyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches no mask below; the title bar gets its own pass through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyUserDeleteEnable(androidx.databinding.ObservableBoolean VerifyUserDeleteEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives only the delete-button branch.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyUserBtGetCodeEnable(androidx.databinding.ObservableBoolean VerifyUserBtGetCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 drives only the get-code branch.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a change during the pass sets new bits and schedules
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.syremex.home.activityviewmodel.VerifyUserViewModel verifyUser = mVerifyUser;
        androidx.databinding.ObservableBoolean verifyUserDeleteEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVerifyUserDeleteEnableGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVerifyUserBtGetCodeEnableGet = false;
        androidx.databinding.ObservableBoolean verifyUserBtGetCodeEnable = null;

        // 0x1d is the union of 0x15 and 0x19.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (verifyUser != null) {
                        // read verifyUser.deleteEnable
                        verifyUserDeleteEnable = verifyUser.deleteEnable;
                    }
                    // Re-registers local field 2 on the model's current observable, or unregisters
                    // it when there is none.
                    updateRegistration(2, verifyUserDeleteEnable);


                    // A missing model or observable leaves false, so the delete button is
                    // disabled.
                    if (verifyUserDeleteEnable != null) {
                        // read verifyUser.deleteEnable.get()
                        androidxDatabindingViewDataBindingSafeUnboxVerifyUserDeleteEnableGet = verifyUserDeleteEnable.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (verifyUser != null) {
                        // read verifyUser.btGetCodeEnable
                        verifyUserBtGetCodeEnable = verifyUser.btGetCodeEnable;
                    }
                    // Local field 3 follows the current btGetCodeEnable observable the same way.
                    updateRegistration(3, verifyUserBtGetCodeEnable);


                    if (verifyUserBtGetCodeEnable != null) {
                        // read verifyUser.btGetCodeEnable.get()
                        androidxDatabindingViewDataBindingSafeUnboxVerifyUserBtGetCodeEnableGet = verifyUserBtGetCodeEnable.get();
                    }
            }
        }
        // Example: after setVerifyUser, flags are 0x1; both 0x1 & 0x15 and 0x1 & 0x19 are nonzero,
        // so both buttons update, whereas a lone btGetCodeEnable change (0x8) updates only the
        // get-code button.
        if ((dirtyFlags & 0x15L) != 0) {

            this.tvDeleteBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVerifyUserDeleteEnableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvGetCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVerifyUserBtGetCodeEnableGet);
        }
        // Runs any pending title bar bindings in this same pass.
        executeBindingsOn(verifyTitle);
    }
    // flag mapping
    //         flag 0 (0x1L): verifyUser
    //         flag 1 (0x2L): verifyTitle
    //         flag 2 (0x4L): verifyUser.deleteEnable
    //         flag 3 (0x8L): verifyUser.btGetCodeEnable
    //         flag 4 (0x10L): null
    // flag mapping end
}
