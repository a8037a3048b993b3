/*
 * Connects the frg_forget_password views to a ForgetPasswordViewModel: the login button follows
 * isEnable, the code view follows btGetCodeEnable, and the hint text follows errorHint. setForget,
 * and change notifications from the view model or its three observables, set bits in mDirtyFlags
 * under this object's lock and ask for a rebind. executeBindings then takes and clears the bits,
 * reads and registers again only the observables whose masks are hit, and pushes the values into
 * the affected views. Bit 0x10 from invalidateAll reaches every branch, so the first pass after
 * construction sets all three views.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class FrgForgetPasswordBindingImpl extends FrgForgetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 4 to 12; slots 0 to 3 (container, code view, hint, login button) come from
     * tagged views, filling the 13 slots asked for in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_choosephonecode, 4);
        sViewsWithIds.put(R.id.tv_phonecode, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.iv_reset_phone, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.ll_new_password, 9);
        sViewsWithIds.put(R.id.et_new_password, 10);
        sViewsWithIds.put(R.id.ll_confirm_password, 11);
        sViewsWithIds.put(R.id.et_confirm_password, 12);
    }

    public FrgForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields match onFieldChange ids 0 to 3; slot 0 is the root container.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.syremex.base.widget.choosecountrycode.ChooseCountryCodeView) bindings[4]
            );
        // Clears the binding tags on the four tagged views that mapBindings used to find them.
        this.btnLogin.setTag(null);
        this.rlContainer.setTag(null);
        this.tvCode.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass enables or disables both buttons and fills
        // in the hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks 0x13, 0x16 and 0x1a.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than forget is reported back as not set.
        if (BR.forget == variableId) {
            setForget((com.syremex.base.login.fragmentviewmodel.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForget(@Nullable com.syremex.base.login.fragmentviewmodel.ForgetPasswordViewModel Forget) {
        // Observes the view model under local id 1, so its whole-object changes reach
        // onChangeForget.
        updateRegistration(1, Forget);
        this.mForget = Forget;
        synchronized(this) {
            // Bit 0x2 is in every mask, so a new view model re-reads all three observables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forget);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 isEnable, 1 the view model, 2 errorHint, 3
        // btGetCodeEnable.
        switch (localFieldId) {
            case 0 :
                return onChangeForgetIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeForget((com.syremex.base.login.fragmentviewmodel.ForgetPasswordViewModel) object, fieldId);
            case 2 :
                // Id 2 is registered only with errorHint, so the object arriving here is that
                // String field.
                return onChangeForgetErrorHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeForgetBtGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgetIsEnable(androidx.databinding.ObservableBoolean ForgetIsEnable, int fieldId) {
        // Only BR._all, sent when an observable's value is set as a whole, marks the field dirty;
        // any other field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForget(com.syremex.base.login.fragmentviewmodel.ForgetPasswordViewModel Forget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetErrorHint(androidx.databinding.ObservableField<java.lang.String> ForgetErrorHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: errorHint.set with new text sets 0x4, which hits only the 0x16
                    // mask, so the pass updates tvHint and leaves both buttons untouched.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetBtGetCodeEnable(androidx.databinding.ObservableBoolean ForgetBtGetCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshot and reset under the lock, so a change made during the pass sets new bits
            // for another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean forgetIsEnableGet = false;
        java.lang.String forgetErrorHintGet = null;
        com.syremex.base.login.fragmentviewmodel.ForgetPasswordViewModel forget = mForget;
        boolean forgetBtGetCodeEnableGet = false;
        androidx.databinding.ObservableBoolean forgetBtGetCodeEnable = null;
        androidx.databinding.ObservableBoolean forgetIsEnable = null;
        androidx.databinding.ObservableField<java.lang.String> forgetErrorHint = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 covers isEnable, the view model and a full refresh.
            if ((dirtyFlags & 0x13L) != 0) {
                        // With a null view model every value stays at its default: both buttons
                        // disabled and the hint set to null.
                        if (forget != null) {
                            // read forget.isEnable
                            forgetIsEnable = forget.isEnable;
                        }
                // Registering each pass keeps the listener on the isEnable instance that the
                // current view model holds.
                updateRegistration(0, forgetIsEnable);


                if (forgetIsEnable != null) {
                    // read forget.isEnable.get()
                    forgetIsEnableGet = forgetIsEnable.get();
                }
            }
            // 0x16 covers errorHint, the view model and a full refresh.
            if ((dirtyFlags & 0x16L) != 0) {

                        if (forget != null) {
                            // read forget.errorHint
                            forgetErrorHint = forget.errorHint;
                        }
                updateRegistration(2, forgetErrorHint);


                        if (forgetErrorHint != null) {
                            // read forget.errorHint.get()
                            forgetErrorHintGet = forgetErrorHint.get();
                        }
            }
            // 0x1a covers btGetCodeEnable, the view model and a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (forget != null) {
                            // read forget.btGetCodeEnable
                            forgetBtGetCodeEnable = forget.btGetCodeEnable;
                        }
                updateRegistration(3, forgetBtGetCodeEnable);


                        if (forgetBtGetCodeEnable != null) {
                            // read forget.btGetCodeEnable.get()
                            forgetBtGetCodeEnableGet = forgetBtGetCodeEnable.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.btnLogin.setEnabled(forgetIsEnableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvCode.setEnabled(forgetBtGetCodeEnableGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null text, from an empty errorHint or a missing view model, goes straight to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, forgetErrorHintGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forget.isEnable
        flag 1 (0x2L): forget
        flag 2 (0x4L): forget.errorHint
        flag 3 (0x8L): forget.btGetCodeEnable
        flag 4 (0x10L): null
    flag mapping end*/
}
