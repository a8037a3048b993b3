/*
 * Drives account registration with the same layout and view model type as the login screen,
 * switching the view model into register mode. Watchers on the account, password and
 * confirm-password fields re-run one validation chain whenever a field reaches its full length (8
 * for the account, 6 for each password), and otherwise clear the hint and disable the button. The
 * button sends the account and password to registerAccount; on success it passes the new account,
 * with a bind type of 1, to BindPhoneFrg through the host LoginAct. Screen state lives in the view
 * model's errorHint, isEnable and isRegisterStatus fields.
 */
package com.syremex.base.login.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.FrgAccountLoginBinding;
import com.syremex.base.login.activity.LoginAct;
import com.syremex.base.login.fragmentviewmodel.AccountViewModel;
import com.syremex.base.model.login.RegisterBean;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;

import java.util.HashMap;
import java.util.Map;

/*
 * desc 账号注册
 */
public class AccountRegisterFrg extends BaseLoginActFragment<FrgAccountLoginBinding, AccountViewModel> {

    /**
     * Host activity, set in initView; the registration success callback reads it to move on to the
     * phone-binding step.
     */
    private LoginAct activity;

    public static AccountRegisterFrg newInstance() {
        return new AccountRegisterFrg();
    }

    @Override
    protected int getLayoutId() {
        // Reuses the login layout and binding variable, so both screens bind the same view model
        // fields; initView sets isRegisterStatus on this instance.
        return R.layout.frg_account_login;
    }

    @Override
    protected int getVariableId() {
        return BR.accountLogin;
    }

    @Override
    protected AccountViewModel createFragmentViewModel() {
        return new AccountViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first so the register flag is set and the host activity is stored
        // before any watcher or click can fire.
        initView();
        initListener();
    }

    private void initListener() {
        binding.etAccount.addTextChangedListener(new CustomTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                //账号键入
                if (editable.length() == 8) {
                    // The checks run in order: account rule, then password match, then whether
                    // both passwords are long enough to treat a difference as an error. For
                    // example, a valid account with password "123456" and confirm "12345" shows no
                    // mismatch message, because confirm is under 6 characters.
                    if (!viewModel.isMatcher(binding.etAccount.getText().toString())) {
                        viewModel.errorHint.set("账号不符合规则要求");
                        viewModel.isEnable.set(false);
                    } else if (isPassWordSame()) {
                        viewModel.errorHint.set("");
                        viewModel.isEnable.set(true);
                        // This is the only place the keyboard is hidden, when finishing the
                        // account completes a fully valid form.
                        SoftUtil.hideInPut(getActivity());
                    } else if (binding.etPassword.getText().toString().length() >= 6 && binding.etConfirmPassword.getText().toString().length() >= 6) {
                        viewModel.errorHint.set("两次输入密码不一样");
                        viewModel.isEnable.set(false);
                    } else {
                        viewModel.errorHint.set("");
                        viewModel.isEnable.set(false);
                    }
                    binding.etAccount.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    // Any account length other than 8, including longer ones, clears the hint and
                    // disables the button.
                    viewModel.errorHint.set("");
                    viewModel.isEnable.set(false);
                    if (editable.length() > 0) {
                        binding.etAccount.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        binding.etAccount.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        });

        binding.etPassword.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                //密码传递判断
                if (editable.length() == 6) {
                    // When a password reaches 6 characters the whole form is re-checked through
                    // setHint, so the order in which the fields are filled does not change the
                    // result.
                    setHint();
                    binding.etPassword.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    // Every other password length disables the button until the field reaches 6
                    // characters again.
                    viewModel.errorHint.set("");
                    viewModel.isEnable.set(false);
                    if (editable.length() > 0) {
                        binding.etPassword.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        binding.etPassword.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        });

        binding.etConfirmPassword.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                //密码传递判断
                if (editable.length() == 6) {
                    // Re-checks the form through setHint, the same way the password watcher does.
                    setHint();
                    binding.etConfirmPassword.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    viewModel.errorHint.set("");
                    viewModel.isEnable.set(false);
                    if (editable.length() > 0) {
                        binding.etConfirmPassword.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        binding.etConfirmPassword.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        });

        binding.btnLogin.setOnClickListener((view) -> {
           // The progress indicator stays up until one of the observer callbacks hides it.
           showProgressBar();
           // Only the first password is sent; the confirm field affects only whether the button is
           // enabled, through isPassWordSame.
           viewModel.registerAccount(binding.etAccount.getText().toString(), binding.etPassword.getText().toString(), new ResponseObserver<RegisterBean>() {
               @Override
               public void onSuccess(RegisterBean registerBean) {
                   AccountRegisterFrg.this.hideBaseFrameView();
                   // Arguments for the phone-binding step: the account returned in the
                   // RegisterBean and a bindType of 1.
                   Map<String,Object> map = new HashMap<>();
                   map.put("account",registerBean.getAccount());
                   map.put("bindType",1);
                   activity.nextFrg(BindPhoneFrg.newInstance(map));
               }

               @Override
               public void onFail(RxError e) {
                    // On failure the progress bar is hidden and the error's message is shown as
                    // the hint, keeping the typed input.
                    AccountRegisterFrg.this.hideProgressBar();
                    viewModel.errorHint.set(e.getMes());
               }
            });
        });
    }

    /**
     * Used by both password watchers. Unlike the account watcher it never hides the keyboard, and
     * when the account is non-empty but not exactly 8 characters it shows the rule error; for
     * example, a 5-character account gets that hint here even though the account watcher had
     * cleared it.
     */
    private void setHint() {
        if (binding.etAccount.getText().length() == 8) {
            if (!viewModel.isMatcher(binding.etAccount.getText().toString())) {
                viewModel.errorHint.set("账号不符合规则要求");
                viewModel.isEnable.set(false);
            } else if (isPassWordSame()) {
                viewModel.errorHint.set("");
                viewModel.isEnable.set(true);
            } else if (binding.etPassword.getText().toString().length() >= 6 && binding.etConfirmPassword.getText().toString().length() >= 6) {
                viewModel.errorHint.set("两次输入密码不一样");
                viewModel.isEnable.set(false);
            } else {
                viewModel.errorHint.set("");
                viewModel.isEnable.set(false);
            }
        } else {
            if (binding.etAccount.getText().length() > 0) {
                viewModel.errorHint.set("账号不符合规则要求");
            } else {
                viewModel.errorHint.set("");
            }
            viewModel.isEnable.set(false);
        }
    }

    private void initView() {
        activity = (LoginAct) getActivity();
        // Puts the shared view model into register mode and focuses the account field so typing
        // starts there.
        viewModel.isRegisterStatus.set(true);
        binding.etAccount.setFocusable(true);
        binding.etAccount.setFocusableInTouchMode(true);
        binding.etAccount.requestFocus();
    }

    /**
     * True only when confirm has exactly 6 characters and matches the password text:
     * "123456"/"123456" gives true, "123456"/"123457" gives false, and an empty confirm field
     * gives false.
     */
    private boolean isPassWordSame() {
        return binding.etConfirmPassword.getText().length() == 6 && binding.etConfirmPassword.getText().toString().equals(binding.etPassword.getText().toString());
    }
}
