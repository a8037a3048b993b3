/*
 * Switches the account screen between login and register modes and keeps the error hint and the
 * submit button state in step with AccountViewModel. Four observables are tracked by slot: 0
 * isRegisterStatus, 1 the model, 2 isEnable and 3 errorHint. Each owns dirty bit 1 << slot, with
 * 0x10 for a full refresh. A change sets a bit and requests a rebind. executeBindings then
 * recomputes only the groups whose masks the bits hit (0x13 mode, 0x16 enable, 0x1a hint) and
 * writes just those views. Setting the model sets 0x2, which lies in every mask, so every group
 * refreshes.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class FrgAccountLoginBindingImpl extends FrgAccountLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids of views with no expressions, stored after the bound views in slots 7 to 10.
        sViewsWithIds.put(R.id.iv_reset_phone, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.et_confirm_password, 9);
        sViewsWithIds.put(R.id.btn_register, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The title text in slot 1 has no field in the base type, so it is held here.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FrgAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 is the root, 1 the title, 2 to 6 the other bound views, and 7
        // to 10 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four slots used with updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags from the seven views that carry expressions.
        this.btnLogin.setTag(null);
        this.etAccount.setTag(null);
        this.llConfirmPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Bit 0x10 alone hits every mask, so the first pass writes all views, using defaults until
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException on the
        // cast.
        if (BR.accountLogin == variableId) {
            setAccountLogin((com.syremex.base.login.fragmentviewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountLogin(@Nullable com.syremex.base.login.fragmentviewmodel.AccountViewModel AccountLogin) {
        // Moves the model listener to the new object, or drops it when null; the child observables
        // are re-registered in executeBindings.
        updateRegistration(1, AccountLogin);
        this.mAccountLogin = AccountLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountLogin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler makes the framework request a rebind for the bit just set.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountLoginIsRegisterStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAccountLogin((com.syremex.base.login.fragmentviewmodel.AccountViewModel) object, fieldId);
            case 2 :
                return onChangeAccountLoginIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAccountLoginErrorHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountLoginIsRegisterStatus(androidx.databinding.ObservableBoolean AccountLoginIsRegisterStatus, int fieldId) {
        // Only BR._all counts, which is what ObservableBoolean.set and ObservableField.set send;
        // notifications tagged with a specific property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountLogin(com.syremex.base.login.fragmentviewmodel.AccountViewModel AccountLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountLoginIsEnable(androidx.databinding.ObservableBoolean AccountLoginIsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountLoginErrorHint(androidx.databinding.ObservableField<java.lang.String> AccountLoginErrorHint, int fieldId) {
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
            // The bits are taken and zeroed under the lock, so a change that arrives during this
            // pass causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local keeps the whole pass on one object.
        com.syremex.base.login.fragmentviewmodel.AccountViewModel accountLogin = mAccountLogin;
        java.lang.String accountLoginErrorHintGet = null;
        boolean accountLoginIsRegisterStatusBoolean = false;
        java.lang.String accountLoginIsRegisterStatusMboundView1AndroidStringAccountRegisterMboundView1AndroidStringAccountLogin = null;
        java.lang.String accountLoginIsRegisterStatusBtnLoginAndroidStringCommitBtnLoginAndroidStringLogin = null;
        int tvForgetPasswordViewVisibility = 0;
        boolean accountLoginIsEnableGet = false;
        java.lang.String accountLoginIsRegisterStatusEtAccountAndroidStringRegisterHintEtAccountAndroidStringAccountHint = null;
        androidx.databinding.ObservableField<java.lang.String> accountLoginErrorHint = null;
        androidx.databinding.ObservableBoolean accountLoginIsRegisterStatus = null;
        androidx.databinding.ObservableBoolean accountLoginIsEnable = null;
        int llConfirmPasswordViewVisibility = 0;

        // Mask 0x1f covers the four slot bits and the full-refresh bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 covers a full refresh, the model, or isRegisterStatus; an isEnable or
            // errorHint change alone skips the mode texts.
            if((dirtyFlags & 0x13L) != 0) {
                    if(accountLogin != null) {
                        // read accountLogin.isRegisterStatus
                        accountLoginIsRegisterStatus = accountLogin.isRegisterStatus;
                    }


                    // Registering on every pass follows whichever isRegisterStatus object the
                    // model now holds. When the model or field is null, the listener is removed
                    // and the mode reads false, meaning login.
                    updateRegistration(0, accountLoginIsRegisterStatus);


                    if (accountLoginIsRegisterStatus != null) {
                        // read accountLogin.isRegisterStatus.get()
                        accountLoginIsRegisterStatusBoolean = accountLoginIsRegisterStatus.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(accountLoginIsRegisterStatusBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ((accountLogin != null) ? accountLogin.isRegisterStatus.get() : false) ? @string/account_register : @string/account_login
                    accountLoginIsRegisterStatusMboundView1AndroidStringAccountRegisterMboundView1AndroidStringAccountLogin = ((accountLoginIsRegisterStatusBoolean) ? (mboundView1.getResources().getString(R.string.account_register)) : (mboundView1.getResources().getString(R.string.account_login)));
                    // read ((accountLogin != null) ? accountLogin.isRegisterStatus.get() : false) ? @string/register_hint : @string/account_hint
                    accountLoginIsRegisterStatusEtAccountAndroidStringRegisterHintEtAccountAndroidStringAccountHint = ((accountLoginIsRegisterStatusBoolean) ? (etAccount.getResources().getString(R.string.register_hint)) : (etAccount.getResources().getString(R.string.account_hint)));
                    // read ((accountLogin != null) ? accountLogin.isRegisterStatus.get() : false) ? View.VISIBLE : View.GONE
                    llConfirmPasswordViewVisibility = ((accountLoginIsRegisterStatusBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ((accountLogin != null) ? accountLogin.isRegisterStatus.get() : false) ? View.GONE : View.VISIBLE
                    tvForgetPasswordViewVisibility = ((accountLoginIsRegisterStatusBoolean) ? android.view.View.GONE : android.view.View.VISIBLE);
                    // read ((accountLogin != null) ? accountLogin.isRegisterStatus.get() : false) ? @string/commit : @string/login
                    accountLoginIsRegisterStatusBtnLoginAndroidStringCommitBtnLoginAndroidStringLogin = ((accountLoginIsRegisterStatusBoolean) ? (btnLogin.getResources().getString(R.string.commit)) : (btnLogin.getResources().getString(R.string.login)));
            }
            // Mask 0x16 covers a full refresh, the model, or isEnable; with no model or no
            // isEnable field the button gets false and is disabled.
            if ((dirtyFlags & 0x16L) != 0) {



                if (accountLogin != null) {
                    // read accountLogin.isEnable
                    accountLoginIsEnable = accountLogin.isEnable;
                }


                // Follows the same re-registration rule as slot 0, for the isEnable observable in
                // slot 2.
                updateRegistration(2, accountLoginIsEnable);


                if (accountLoginIsEnable != null) {
                    // read accountLogin.isEnable.get()
                    accountLoginIsEnableGet = accountLoginIsEnable.get();
                }
            }
            // Mask 0x1a covers a full refresh, the model, or errorHint; a missing model or field
            // leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {



                // read accountLogin != null
                if (accountLogin != null) {
                    // read accountLogin.errorHint
                    accountLoginErrorHint = accountLogin.errorHint;
                }


                // Re-registers slot 3 on the current errorHint field, or removes the listener when
                // it is null.
                updateRegistration(3, accountLoginErrorHint);


                // read (accountLogin != null) ? accountLogin.errorHint.get() : null
                if (accountLoginErrorHint != null) {
                    // read accountLogin.errorHint.get()
                    accountLoginErrorHintGet = accountLoginErrorHint.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: isEnable.set(true) sets only bit 0x4. Because 0x4 & 0x13 and 0x4 & 0x1a are
            // both zero, this is the only view write in that pass.
            this.btnLogin.setEnabled(accountLoginIsEnableGet);
        }
        // These five writes share mask 0x13, so they always change together.
        if ((dirtyFlags & 0x13L) != 0) {

            // Register mode gives the commit text, the register hint, a visible confirm-password
            // row, a hidden forgot-password link and the register title. Login mode reverses each.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, accountLoginIsRegisterStatusBtnLoginAndroidStringCommitBtnLoginAndroidStringLogin);
            this.etAccount.setHint(accountLoginIsRegisterStatusEtAccountAndroidStringRegisterHintEtAccountAndroidStringAccountHint);
            this.llConfirmPassword.setVisibility(llConfirmPasswordViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountLoginIsRegisterStatusMboundView1AndroidStringAccountRegisterMboundView1AndroidStringAccountLogin);
            this.tvForgetPassword.setVisibility(tvForgetPasswordViewVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the current errorHint value, which is null when there is no model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, accountLoginErrorHintGet);
        }
    }
}
