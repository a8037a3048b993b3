/*
 * Shows a full-screen dialog that re-confirms the signed-in user's phone before a verification
 * code is checked. initView reads the stored phone, shows its leading digits and last four, and
 * asks the user to type the four in between. A match lets getAuthCode request a code; on success
 * it locks the phone field and downTime starts a 60-second countdown. Six typed code characters
 * enable the confirm button, whose checkVerifyCode call notifies the CheckPhoneListener and
 * dismisses. The shared countDownTimer is cancelled by cancel, dismiss and onDismiss.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.DialogCheckPhoneBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.AuthCodeBean;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckPhoneDialog extends DialogFragment{

    /**
     * Stored user's phone, read in initView; the substrings and both requests use it, and initView
     * only goes on when it has 10 or 11 characters.
     */
    private String                  phone;


    /**
     * May stay null; it is only called after checkVerifyCode gets a success response.
     */
    private CheckPhoneListener      listener;

    private DialogCheckPhoneBinding binding;
    /**
     * Used for progress bars, toasts and lifecycle binding; set by the private constructor, or in
     * onAttach when the fragment is rebuilt through the public one.
     */
    private BaseActivity            activity;

    /**
     * Null until the first code is sent; each successful send creates a new timer here.
     */
    private CountDownTimer          countDownTimer;


    public static CheckPhoneDialog newInstance(BaseActivity activity) {

        return new CheckPhoneDialog(activity);
    }

    /**
     * Required by the fragment manager when it recreates the dialog; the activity is then taken
     * in onAttach.
     */
    public CheckPhoneDialog() {

    }

    /**
     * Used by newInstance; the activity is kept for progress bars, toasts and lifecycle binding.
     */
    private CheckPhoneDialog(BaseActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);
        // Only fills the gap left by the no-argument constructor; an activity given through
        // newInstance is kept.
        if (activity == null && context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Kept in a field because initView and every callback reach the views through it; the root
        // is not attached here.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_check_phone, container, false);

        return binding.getRoot();
    }

    @Override
    public void onStart() {

        super.onStart();
        // Runs in onStart because the dialog's window exists by then; a full-screen size and
        // transparent background let the layout's own drawing fill the screen.
        resizeDialogFragment();
    }

    //调整dialog或fragment的大小
    private void resizeDialogFragment() {

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back key and outside touches are both blocked, so the dialog closes only through its
            // own dismiss calls.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();

            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setLayout(params.width, params.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The views exist from this point, so all wiring happens here.
        initView();
    }

    private void initView() {

        //输入手机验证码部分
        binding.etPhoneCenter.measure(0, 0);
        // measure(0, 0) passes unspecified specs, so this is the field's natural width; writing it
        // into the layout params fixes the width in pixels, with 120dp as the fallback.
        int width = binding.etPhoneCenter.getMeasuredWidth();
        if (width < 0) {
            width = ScreenUtil.dip2px(getActivity(), 120);
        }
        ViewGroup.LayoutParams params = binding.etPhoneCenter.getLayoutParams();
        params.width = width;
        binding.etPhoneCenter.requestLayout();
        // Cleared before the watcher below is attached, so this does not trigger it.
        binding.etPhoneCenter.setText("");

        binding.etPhoneCenter.setOnClickListener(v -> {

            Tracker.onClick(v);
            // Moves the cursor to the end of the typed text on each tap.
            binding.etPhoneCenter.setSelection(binding.etPhoneCenter.getText().length());
        });

        binding.etPhoneCenter.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override

            public void afterTextChanged(Editable s) {

                // Exactly four characters, the number of hidden middle digits, enable the get-code
                // button; any other length disables it.
                if (s.length() == 4) {
                    binding.tvGetcode.setClickable(true);
                    binding.tvGetcode.setEnabled(true);
                }
                else {
                    binding.tvGetcode.setClickable(false);
                    binding.tvGetcode.setEnabled(false);
                }
            }
        });

        phone = LoginUserPreferences.getUser().getPhone();

        // Anything but 10 or 11 characters shows an error toast and dismisses before the buttons
        // are wired, so none of the later listeners are set.
        if (phone.length() != 11 && phone.length() != 10) {
            ToastUtil.showToast(activity, "数据错误");
            dismiss();
            return;
        }
        // With 12345678901, the start shows substring(0, 3) = "123", the end shows "8901", and the
        // hidden middle is substring(3, 7) = "4567"; a ten-character number shows two leading
        // characters instead.
        binding.tvPhoneStart.setText(phone.substring(0, phone.length() - 8));
        binding.tvPhoneEnd.setText(phone.substring(phone.length() - 4));
        binding.tvPhoneCode.setText(LoginUserPreferences.getUser().getCountryCode());

        //获取验证码
        binding.tvGetcode.setOnClickListener(v -> {

            Tracker.onClick(v);
            String checkPhone = binding.etPhoneCenter.getText().toString().trim();
            // Compares the trimmed input with the same middle slice that is hidden above; only a
            // match sends a code request.
            if (checkPhone.equals(phone.substring(phone.length() - 8, phone.length() - 4))) {

                getAuthCode();
            }
            else {
                ToastUtil.showToast(activity, "手机号错误");
            }
        });
        // Disabled from the start; the text watcher or the countdown's onFinish turns it back on.
        binding.tvGetcode.setClickable(false);
        binding.tvGetcode.setEnabled(false);

        //输入验证码
        binding.etCheckcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Six characters make the button clickable and not selected; any other length
                // makes it selected and unclickable.
                binding.tvDialogCustomOk.setSelected(s.length() != 6);
                binding.tvDialogCustomOk.setClickable(s.length() == 6);
            }
        });

        binding.tvDialogCustomOk.setSelected(false);
        binding.tvDialogCustomOk.setOnClickListener(v -> {

            Tracker.onClick(v);
            checkVerifyCode();
        });
        // These last two calls leave the confirm button selected and unclickable until six
        // characters are typed.
        binding.tvDialogCustomOk.setSelected(true);
        binding.tvDialogCustomOk.setClickable(false);

        //取消
        binding.tvDialogCustomCancel.setOnClickListener(v -> {

            Tracker.onClick(v);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            dismiss();
        });
    }


    @Override
    public void dismiss() {

        // Cancelled here and again in onDismiss, so no tick touches the binding after the dialog
        // closes by either route.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    //设置倒计时
    private void downTime() {

        // Sixty seconds with a tick each second; the label shows millisUntilFinished / 1000, so a
        // tick at 42000 ms shows 42.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                binding.tvGetcode.setText("重新获取（" + (millisUntilFinished / 1000 + "秒）"));
            }

            @Override
            public void onFinish() {

                // Unlocks the button and phone field that getAuthCode's success locked, so another
                // code can be requested.
                binding.tvGetcode.setClickable(true);
                binding.tvGetcode.setEnabled(true);
                binding.etPhoneCenter.setEnabled(true);
                binding.tvGetcode.setText(R.string.check_phone_getcode);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Returns this so the call can be chained after newInstance.
     */
    public CheckPhoneDialog setListener(CheckPhoneListener listener) {

        this.listener = listener;
        return this;
    }

    public interface CheckPhoneListener {

        void onFinish();
    }

    /**
     * 获取验证码
     */

    private void getAuthCode() {

        // Hidden again in both onSuccess and onFail.
        activity.showProgressBar();
        // Sends the displayed country code and the full phone; the request runs on a new thread,
        // is tied to the activity's lifecycle, and is handled on the main thread, where views may
        // be touched.
        RepositoryFactory.getLoginRepo(getContext())
                .getNewAuthCode(binding.tvPhoneCode.getText().toString(), phone, "1", "", "", "",
                        9)
                .subscribeOn(Schedulers.newThread())
                .compose(activity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AuthCodeBean>() {
                    @Override
                    public void onSuccess(AuthCodeBean o) {

                        activity.hideProgressBar();

                        // Locks the phone field and button while a code is pending and opens the
                        // code field.
                        binding.tvGetcode.setClickable(false);
                        binding.tvGetcode.setEnabled(false);
                        binding.etPhoneCenter.setEnabled(false);
                        binding.etCheckcode.setEnabled(true);
                        downTime();
                    }


                    @Override
                    public void onFail(RxError e) {

                        activity.hideProgressBar();
                        ToastUtil.showToast(activity, e.getMes());
                    }
                });
    }

    /**
     * 校验验证码
     */

    private void checkVerifyCode() {

        activity.showProgressBar();
        // Sends the country code, the trimmed code text and the stored phone.
        RepositoryFactory.getGroupRepo(getContext())
                .checkVerifyCode(binding.tvPhoneCode.getText().toString(),
                        binding.etCheckcode.getText().toString().trim(), phone)
                .subscribeOn(Schedulers.newThread())
                .compose(activity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                        // A success response notifies the listener if set, then closes; onFail
                        // only shows the server's message and leaves the dialog open for another
                        // try.
                        activity.hideProgressBar();
                        //校验成功
                        if (listener != null) {
                            listener.onFinish();
                        }
                        dismiss();
                    }

                    @Override
                    public void onFail(RxError e) {

                        activity.hideProgressBar();
                        ToastUtil.showToast(activity, e.getMes());

                    }
                });
    }

}
