/*
 * Implements FrgLoginBinding by pushing three observable values of LoginFrgViewModel into views.
 * methodHint becomes loginMethod's text, btGetCodeEnable becomes tvCode's enabled state, and
 * phoneHint becomes tvCodeError's text. Each source owns one bit in mDirtyFlags and one observer
 * slot (0 to 2); the view model itself uses bit 0x8 and slot 3, and 0x10 stands for a full
 * refresh. Setters and change callbacks only set bits under the lock and request a rebind, and
 * executeBindings later reads those bits and refreshes only the views whose sources changed.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;
import com.syremex.base.R;

public class FrgLoginBindingImpl extends FrgLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here get fixed slots 4 to 23. Slots 0 to 3 are left for the four views that
        // bindings write to, which mapBindings locates without this table.
        sViewsWithIds.put(R.id.view_scroll, 4);
        sViewsWithIds.put(R.id.desc_hint, 5);
        sViewsWithIds.put(R.id.view_choosephonecode, 6);
        sViewsWithIds.put(R.id.tv_phonecode, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.iv_reset_phone, 9);
        sViewsWithIds.put(R.id.login_code_et, 10);
        sViewsWithIds.put(R.id.rl_voice_code, 11);
        sViewsWithIds.put(R.id.tv_voice_code, 12);
        sViewsWithIds.put(R.id.btn_login, 13);
        sViewsWithIds.put(R.id.login_user_agreement_ll, 14);
        sViewsWithIds.put(R.id.cb_agreement, 15);
        sViewsWithIds.put(R.id.tv_user_agreement, 16);
        sViewsWithIds.put(R.id.ll_line, 17);
        sViewsWithIds.put(R.id.ll_login_method_other, 18);
        sViewsWithIds.put(R.id.login_wechat, 19);
        sViewsWithIds.put(R.id.login_one_key, 20);
        sViewsWithIds.put(R.id.tv_report, 21);
        sViewsWithIds.put(R.id.tv_service_phone, 22);
        sViewsWithIds.put(R.id.test_choose_url_spinner, 23);
    }

    public FrgLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FrgLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching cases 0 to 3 of onFieldChange. The casts
        // follow the superclass parameter order, not slot order: loginMethod takes slot 1,
        // rlContainer slot 0, tvCode slot 2 and tvCodeError slot 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.syremex.base.widget.choosecountrycode.ChooseCountryCodeView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            );
        // Clears the tags of the four bound views once mapBindings has matched them.
        this.loginMethod.setTag(null);
        this.rlContainer.setTag(null);
        this.tvCode.setTag(null);
        this.tvCodeError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // three views are rewritten on the next pass.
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
        if (BR.loginFrg == variableId) {
            setLoginFrg((com.syremex.base.login.fragmentviewmodel.LoginFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginFrg(@Nullable com.syremex.base.login.fragmentviewmodel.LoginFrgViewModel LoginFrg) {
        // Registering the new model in slot 3 routes its whole-object change notices to
        // onChangeLoginFrg. The model is stored before its bit is set, so the pass triggered by
        // requestRebind reads the new value.
        updateRegistration(3, LoginFrg);
        this.mLoginFrg = LoginFrg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells anything observing this binding's loginFrg property that the value was replaced.
        notifyPropertyChanged(BR.loginFrg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginFrgPhoneHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginFrgBtGetCodeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginFrgMethodHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginFrg((com.syremex.base.login.fragmentviewmodel.LoginFrgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginFrgPhoneHint(androidx.databinding.ObservableField<java.lang.String> LoginFrgPhoneHint, int fieldId) {
        // ObservableField reports set() with BR._all, so each new phone hint marks bit 0x1. Other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginFrgBtGetCodeEnable(androidx.databinding.ObservableBoolean LoginFrgBtGetCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginFrgMethodHint(androidx.databinding.ObservableField<java.lang.String> LoginFrgMethodHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginFrg(com.syremex.base.login.fragmentviewmodel.LoginFrgViewModel LoginFrg, int fieldId) {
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
        java.lang.String loginFrgPhoneHintGet = null;
        java.lang.String loginFrgMethodHintGet = null;
        boolean loginFrgBtGetCodeEnableGet = false;

        synchronized(this) {
            // The bits are copied and cleared inside the lock. A change that arrives during the
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syremex.base.login.fragmentviewmodel.LoginFrgViewModel loginFrg = mLoginFrg;
        androidx.databinding.ObservableField<java.lang.String> loginFrgPhoneHint = null;
        androidx.databinding.ObservableBoolean loginFrgBtGetCodeEnable = null;
        androidx.databinding.ObservableField<java.lang.String> loginFrgMethodHint = null;

        // 0x1f covers every bit; if none is set, no source is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is phoneHint (0x1) plus loginFrg (0x8) plus full refresh (0x10). After
            // setLoginFrg the bits are 0x8, which passes all three masks. After only
            // phoneHint.set() they are 0x1, so just this block and the tvCodeError update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginFrg != null) {
                        // read loginFrg.phoneHint
                        loginFrgPhoneHint = loginFrg.phoneHint;
                    }
                    // Re-registers slot 0 on the field the current model holds, so only that field
                    // feeds onFieldChange. With a null model the slot is given null.
                    updateRegistration(0, loginFrgPhoneHint);


                    if (loginFrgPhoneHint != null) {
                        // read loginFrg.phoneHint.get()
                        loginFrgPhoneHintGet = loginFrgPhoneHint.get();
                    }
            }
            // 0x1a is btGetCodeEnable (0x2) plus the model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (loginFrg != null) {
                        // read loginFrg.btGetCodeEnable
                        loginFrgBtGetCodeEnable = loginFrg.btGetCodeEnable;
                    }
                    updateRegistration(1, loginFrgBtGetCodeEnable);


                    // With no model or no field, the value keeps its default of false, which
                    // disables tvCode.
                    if (loginFrgBtGetCodeEnable != null) {
                        // read loginFrg.btGetCodeEnable.get()
                        loginFrgBtGetCodeEnableGet = loginFrgBtGetCodeEnable.get();
                    }
            }
            // 0x1c is methodHint (0x4) plus the model and full-refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (loginFrg != null) {
                        // read loginFrg.methodHint
                        loginFrgMethodHint = loginFrg.methodHint;
                    }
                    updateRegistration(2, loginFrgMethodHint);


                    if (loginFrgMethodHint != null) {
                        // read loginFrg.methodHint.get()
                        loginFrgMethodHintGet = loginFrgMethodHint.get();
                    }
            }
        }
        // Views are written after all reads, each under the same mask that guarded its read, so a
        // value is applied only in a pass that just computed it.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginMethod, loginFrgMethodHintGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvCode.setEnabled(loginFrgBtGetCodeEnableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or null field leaves the text null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeError, loginFrgPhoneHintGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginFrg.phoneHint
        flag 1 (0x2L): loginFrg.btGetCodeEnable
        flag 2 (0x4L): loginFrg.methodHint
        flag 3 (0x8L): loginFrg
        flag 4 (0x10L): null
    flag mapping end*/
}
