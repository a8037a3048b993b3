/*
 * Drives the account-login screen: text watchers on the account and password fields check input as
 * it is typed, write the outcome into the view model's errorHint and isEnable fields, and move
 * focus and the soft keyboard between fields. The login button sends both field values through the
 * view model and, on success, hides the keyboard and hands the returned LoginBean to
 * UserInfoUtil.toHomeAct. The register and forgot-password links ask the hosting LoginAct to show
 * another fragment. onViewCreated runs initView before initListener, so the LoginAct reference is
 * stored before any listener is attached.
 */
package com.syremex.base.login.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.FrgAccountLoginBinding;
import com.syremex.base.login.activity.LoginAct;
import com.syremex.base.login.fragmentviewmodel.AccountViewModel;
import com.syremex.base.model.login.LoginBean;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;

/*
 * desc 账号登录
 */
public class AccountLoginFrg extends BaseLoginActFragment<FrgAccountLoginBinding, AccountViewModel> {

    /**
     * Host activity, cast in initView; the register and forgot-password click handlers read this
     * field at click time, so it must be set before those clicks arrive.
     */
    private LoginAct activity;

    public static AccountLoginFrg newInstance() {
        return new AccountLoginFrg();
    }

    @Override
    protected int getLayoutId() {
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
        // Order matters: initView stores the LoginAct reference and sets the button margin before
        // the listeners that use them are attached.
        initView();
        initListener();
    }

    private void initListener() {
        binding.btnRegister.setOnClickListener(view -> activity.nextFrg(AccountRegisterFrg.newInstance()));
        binding.etAccount.addTextChangedListener(new CustomTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                //账号键入
                if (editable.length() == 8) {
                    // Validation runs only when the account has exactly 8 characters; for example,
                    // typing the 8th character calls isMatcher, and if that fails the rule error
                    // is shown and login stays disabled.
                    if (!viewModel.isMatcher(binding.etAccount.getText().toString())) {
                        viewModel.errorHint.set("账号不符合规则要求");
                        viewModel.isEnable.set(false);
                    } else {
                        viewModel.errorHint.set("");                                       //如果账号符合要求则关闭Hint显示
                        binding.etPassword.setFocusable(true);                             //如果账号正确，焦点跳转到密码输入框， 并且让键盘弹出
                        binding.etPassword.setFocusableInTouchMode(true);
                        binding.etPassword.requestFocus();
                        // The password counts as complete only at exactly 6 characters, so
                        // finishing the account after the password has been typed can enable login
                        // straight away.
                        if (binding.etPassword.getText().toString().length() == 6) {
                            SoftUtil.hideInPut(getActivity());                              //密码输入正确时，输入法则隐藏
                            viewModel.isEnable.set(true);                                   //当密码满足条件，让登录按钮可以点击，否者不许点击
                        } else {
                            SoftUtil.showInPut(getActivity(), binding.etPassword);          //密码不满足条件则显示键盘
                            viewModel.isEnable.set(false);                                 //如果密码不满足条件，设置不许登录
                        }
                    }
                    // Bold marks a non-empty field and is applied in the 8-character case whether
                    // or not the account passed.
                    binding.etAccount.setTypeface(Typeface.DEFAULT_BOLD);
                } else if (editable.length() > 0) {
                    // Any other non-empty length, including more than 8 characters, clears the
                    // hint but keeps login disabled.
                    viewModel.errorHint.set("");
                    viewModel.isEnable.set(false);
                    binding.etAccount.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    viewModel.errorHint.set("");
                    viewModel.isEnable.set(false);
                    // An empty field goes back to the normal typeface.
                    binding.etAccount.setTypeface(Typeface.DEFAULT);
                }
            }
        });

        binding.etPassword.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                //密码传递判断
                if (editable.length() == 6) {
                    // With a 6-character password, login is enabled only if the account field is
                    // non-empty and isMatcher accepts its text.
                    if (binding.etAccount.getText().length() > 0) {
                        if (!viewModel.isMatcher(binding.etAccount.getText().toString())) {
                            viewModel.errorHint.set("账号不符合规则要求");
                            viewModel.isEnable.set(false);
                        } else {
                            SoftUtil.hideInPut(getActivity());
                            viewModel.errorHint.set("");
                            viewModel.isEnable.set(true);
                        }
                    } else {
                        // The password is complete but the account is empty, so the user is
                        // prompted for the account instead.
                        viewModel.errorHint.set("请输入你的账号");
                        viewModel.isEnable.set(false);
                    }
                    binding.etPassword.setTypeface(Typeface.DEFAULT_BOLD);
                } else if (editable.length() > 0) {
                    // Any other non-empty password length, including more than 6, keeps login
                    // disabled.
                    viewModel.errorHint.set("");
                    viewModel.isEnable.set(false);
                    binding.etPassword.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    viewModel.errorHint.set("");
                    viewModel.isEnable.set(false);
                    binding.etPassword.setTypeface(Typeface.DEFAULT);
                }
            }
        });

        binding.btnLogin.setOnClickListener(view -> {
            // The progress indicator stays up until one of the observer callbacks hides it.
            showProgressBar();
            // Sends the raw text of both fields; the result comes back asynchronously through the
            // ResponseObserver callbacks.
            viewModel.loginAccount(binding.etAccount.getText().toString(), binding.etPassword.getText().toString(), new ResponseObserver<LoginBean>() {
                @Override
                public void onSuccess(LoginBean loginBean) {
                    AccountLoginFrg.this.hideBaseFrameView();
                    // getActivity() returns null once the fragment is detached, which can happen
                    // before the response arrives, so the keyboard check is skipped in that case.
                    if (getActivity() != null) {
                        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                            ScreenUtil.hideSoftInput(binding.etAccount, getActivity());
                        }
                    }
                    UserInfoUtil.toHomeAct(getActivity(), loginBean);
                }

                @Override
                public void onFail(RxError e) {
                    // On failure the progress bar is hidden and the error's message becomes the
                    // inline hint, leaving the typed fields as they are so the user can retry.
                    AccountLoginFrg.this.hideProgressBar();
                    viewModel.errorHint.set(e.getMes());
                }
            });

        });

        binding.tvForgetPassword.setOnClickListener(view -> activity.nextFrg(ForgetPassWordFrg.newInstance()));
    }

    private void initView() {
        // The cast assumes this fragment is hosted only by LoginAct; any other host throws
        // ClassCastException here.
        activity = (LoginAct) getActivity();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.btnLogin.getLayoutParams();
        // Sets a 90dp top margin on the login button, converted to pixels for the device density;
        // the left, right and bottom margins become zero.
        layoutParams.setMargins(0, ScreenUtil.dp2px(getContext(), 90.0F), 0, 0);
    }
}
