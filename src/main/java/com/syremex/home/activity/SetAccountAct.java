/*
 * Account-setup screen with an account field and two password fields whose text watchers re-check
 * the form on each edit and set the view model's errorHint and isEnable fields. A field at full
 * length (8 characters for the account, 6 for either password) calls setHint, which checks the
 * account with viewModel.isMatcher and then whether the passwords match; any other length clears
 * the hint and sets isEnable false. Pressing the button sends account and password to bindAccount;
 * success posts MessageEvent 3029 and closes the screen, failure puts the returned message into
 * errorHint.
 */
package com.syremex.home.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;

import androidx.databinding.library.baseAdapters.BR;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.SetAccountViewModel;
import com.syremex.home.databinding.ActivitySetAccountBinding;

/**
 * 设定账号
 */
public class SetAccountAct extends BaseActivity<ActivitySetAccountBinding, SetAccountViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_account;
    }

    @Override
    protected SetAccountViewModel createViewModel() {
        return new SetAccountViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.setAccount;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // Only init is called, so the bar keeps whatever setup super.initWindow gave
        // mImmersionBar.
        mImmersionBar.init();
    }

    private void initListener() {
        binding.btnLogin.setOnClickListener(v -> {
            // Values are sent untrimmed and nothing is re-checked here; validation lives in the
            // text watchers through setHint.
            viewModel.bindAccount(
                    binding.etAccount.getText().toString(),
                    binding.etPassword.getText().toString(),
                    new ResponseObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {

                            // Posts MessageEvent 3029 on the event bus before closing, so
                            // subscribers can react to a successful bind.
                            EventBusUtils.post(new MessageEvent(3029));
                            finish();
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            // The returned error shares the hint line with validation, so the next
                            // edit in any field may overwrite or clear it.
                            viewModel.errorHint.set(rxError.getMes());

                        }
                    });
        });
    }

    private void initView() {

        binding.setTitle.titleContent.setText("设定账号");
        binding.setTitle.rlBack.setOnClickListener(v -> {
            finish();

        });
        binding.etAccount.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                // Text size grows from 15 to 16 once the field has content.
                if (editable.length() > 0) {
                    //当有内容的时候字号为大号
                    binding.etAccount.setTextSize(16);
                } else {
                    binding.etAccount.setTextSize(15);
                }
                //长度为8位时字体加粗并判断约束条件
                if (editable.length() == 8) {
                    // Only exactly 8 characters re-evaluates the form; a ninth character falls to
                    // the else branch, so a longer account never sets isEnable true.
                    setHint();
                    binding.etAccount.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    //长度不符时提醒条为空，登陆按钮无法点击
                    viewModel.errorHint.set("");
                    // Any edit away from full length clears the hint and sets isEnable false, even
                    // when the other fields are already valid.
                    viewModel.isEnable.set(false);
                    if (editable.length() > 0) {//有内容时字体加粗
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
                //长度为6位时字体加粗并判断约束条件
                if (editable.length() == 6) {
                    // Reaching 6 characters re-runs the whole-form check, so finishing the
                    // passwords after the account still evaluates the account's current text.
                    setHint();
                    binding.etPassword.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    //长度不符时提醒条为空，登陆按钮无法点击
                    viewModel.errorHint.set("");
                    viewModel.isEnable.set(false);
                    if (editable.length() > 0) {//有内容时字体加粗
                        binding.etPassword.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        binding.etPassword.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        });

        // Same 6-character rule as the password field, so either password reaching full length
        // triggers the match check.
        binding.etConfirmPassword.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                //长度为6位时字体加粗并判断约束条件
                if (editable.length() == 6) {
                    setHint();
                    binding.etConfirmPassword.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    //长度不符时提醒条为空，登陆按钮无法点击
                    viewModel.errorHint.set("");
                    viewModel.isEnable.set(false);
                    if (editable.length() > 0) {//有内容时字体加粗
                        binding.etConfirmPassword.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        binding.etConfirmPassword.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        });
    }

    /**
     * 当账号和密码符号规则后 判断两次输入的密码是否一样，如果一样则登陆按钮可点击，同时提醒条为空
     * 如果不一样则提醒条显示密码输入不一致
     */
    private void setHint() {
        //当账号符合规则时
        if (viewModel.isMatcher(binding.etAccount.getText().toString())) {
            //密码一致时
            if (isPassWordSame()) {
                //提醒条为空，登陆按钮可点击
                viewModel.errorHint.set("");
                // isEnable becomes true only when the account passes isMatcher and both passwords
                // are six characters and equal.
                viewModel.isEnable.set(true);

            } else {
                //如果都不为空并且密码不一致，则提醒条显示密码输入不一致，登陆按钮无法点击

                if (binding.etPassword.getText().toString().length() == 0
                        || binding.etConfirmPassword.getText().toString().length() == 0) {
                    // With one password still empty the mismatch message is held back; for example
                    // password 123456 and an empty confirm field gives a blank hint, not an error.
                    viewModel.errorHint.set("");
                    viewModel.isEnable.set(false);
                } else {
                    // Example: password 123456 and confirm 123457, both six characters but
                    // unequal, reach this branch and show the mismatch message.
                    viewModel.errorHint.set("两次输入密码不一样");
                    viewModel.isEnable.set(false);
                }

            }
        } else {
            //账号不符合规则时
            viewModel.errorHint.set("账号不符合规则要求");
            // A failing account takes priority: this message shows whatever the password fields
            // hold.
            viewModel.isEnable.set(false);
        }
    }

    /**
     * 密码是否一致
     *
     * @return 相等时返回true，否则返回false
     */
    private boolean isPassWordSame() {
        // Only the confirm field's length is checked; equality then implies the password field
        // also has six characters.
        return binding.etConfirmPassword.getText().length() == 6 &&
                binding.etConfirmPassword.getText().toString().
                        equals(binding.etPassword.getText().toString());
    }

}
