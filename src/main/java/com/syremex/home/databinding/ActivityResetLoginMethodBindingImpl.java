/*
 * Binds the reset-login-method screen. The constructor resolves the root LinearLayout, twelve
 * id-tagged views and an included title_bar_normal binding, and links that child binding to this
 * one. A ResetLoginMethodActViewModel set as resetMethod drives two outputs: its btGetCodeEnable
 * ObservableBoolean enables tvGetCode, and its newPhoneStatus goes to the model's static edtHint
 * together with edtPhone. Setters and observable callbacks set bits in mDirtyFlags under the
 * instance lock. executeBindings takes and clears those bits, updates only the views whose masks
 * match, then runs the title bar's own bindings.
 */
package com.syremex.home.databinding;

import com.syremex.home.R;
import com.syremex.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ActivityResetLoginMethodBindingImpl extends ActivityResetLoginMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 14 slots; the entry says the root at slot 0 includes title_bar_normal,
        // whose binding fills slot 6, which is why 6 is absent from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {6},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_code, 1);
        sViewsWithIds.put(R.id.edt_phone, 2);
        sViewsWithIds.put(R.id.iv_caution, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.tv_code_help, 7);
        sViewsWithIds.put(R.id.tv_error_hint, 8);
        sViewsWithIds.put(R.id.tv_get_code, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.tv_phonecode, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
        sViewsWithIds.put(R.id.view_choosephonecode, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityResetLoginMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityResetLoginMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, matching the cases in onFieldChange: 0 is the title
        // bar, 1 is btGetCodeEnable and 2 is newPhoneStatus.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.syremex.base.widget.choosecountrycode.ChooseCountryCodeView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title bar to this binding so its rebinds run through this one;
        // executeBindingsOn at the end of executeBindings then updates it.
        setContainedBinding(this.resetTitleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x1e, 0x16, 0x1a), so
                // a full invalidation refreshes both views; the title bar is invalidated
                // separately because it keeps its own flags.
                mDirtyFlags = 0x10L;
        }
        resetTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included title bar has work left, even if this binding's own
        // flags are clear.
        if (resetTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.resetMethod == variableId) {
            setResetMethod((com.syremex.home.activityviewmodel.ResetLoginMethodActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResetMethod(@Nullable com.syremex.home.activityviewmodel.ResetLoginMethodActViewModel ResetMethod) {
        this.mResetMethod = ResetMethod;
        synchronized(this) {
            // Bit 0x2 falls in both 0x16 and 0x1a, so a new model makes executeBindings re-read
            // both observables and move the listeners onto them.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that resetMethod changed, then schedules a rebind.
        notifyPropertyChanged(BR.resetMethod);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resetTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field slot used at registration; true means a dirty bit was set
        // and a rebind is wanted, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeResetTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 1 :
                return onChangeResetMethodBtGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeResetMethodNewPhoneStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetTitleBar(com.syremex.base.databinding.TitleBarNormalBinding ResetTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResetMethodBtGetCodeEnable(androidx.databinding.ObservableBoolean ResetMethodBtGetCodeEnable, int fieldId) {
        // Only whole-object notifications (BR._all) count; other property ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in 0x16 but not in 0x1a, so a changed btGetCodeEnable re-enables
                    // or disables tvGetCode without calling edtHint again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetMethodNewPhoneStatus(androidx.databinding.ObservableBoolean ResetMethodNewPhoneStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in 0x1a only, so this change reaches edtHint alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.syremex.home.activityviewmodel.ResetLoginMethodActViewModel resetMethod = mResetMethod;
        // Defaults used when resetMethod is null: with no model, tvGetCode ends up disabled and
        // edtHint receives null.
        androidx.databinding.ObservableBoolean resetMethodBtGetCodeEnable = null;
        boolean resetMethodBtGetCodeEnableGet = false;
        androidx.databinding.ObservableBoolean resetMethodNewPhoneStatus = null;

        // Skips all reads when only bit 0x1 (the title bar) is set, since 0x1e excludes it.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    if (resetMethod != null) {
                        // read resetMethod.btGetCodeEnable
                        resetMethodBtGetCodeEnable = resetMethod.btGetCodeEnable;
                    }
                    // Moves listener slot 1 onto the current ObservableBoolean, or drops it when
                    // null, so later set() calls on it come back through onFieldChange case 1.
                    updateRegistration(1, resetMethodBtGetCodeEnable);


                    if (resetMethodBtGetCodeEnable != null) {
                        // read resetMethod.btGetCodeEnable.get()
                        resetMethodBtGetCodeEnableGet = resetMethodBtGetCodeEnable.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (resetMethod != null) {
                        // read resetMethod.newPhoneStatus
                        resetMethodNewPhoneStatus = resetMethod.newPhoneStatus;
                    }
                    // Same for slot 2; here the observable itself is passed on, not its get()
                    // result.
                    updateRegistration(2, resetMethodNewPhoneStatus);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            this.tvGetCode.setEnabled(resetMethodBtGetCodeEnableGet);
        }
        // Runs for bits 0x2, 0x8 or 0x10; for example, dirtyFlags 0x4 gives 0x4 & 0x1a = 0, so
        // edtHint is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.syremex.home.activityviewmodel.ResetLoginMethodActViewModel.edtHint(this.edtPhone, resetMethodNewPhoneStatus);
        }
        // Runs the title bar's pending bindings after this binding's own views are set.
        executeBindingsOn(resetTitleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetTitleBar
        flag 1 (0x2L): resetMethod
        flag 2 (0x4L): resetMethod.btGetCodeEnable
        flag 3 (0x8L): resetMethod.newPhoneStatus
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
