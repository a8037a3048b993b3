/*
 * Shows a meeting sign-in prompt driven by a RoomSIgnInInfo passed to setData. setData fills the
 * inviter name and remark, blocks cancelling when the sign-in is forced, and draws either the
 * ended or the open layout from its status. While open and timed, a CountDownTimer drains a ring
 * and shows minutes and seconds left. Tapping OK asks the room state VM to sign in, and on success
 * pushes true into a subject that callers watch through getSignInObservable.
 */
package cn.dalsano.boomuibasic.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.boomuibasic.ui.widget.CountdownProgressbar;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.Flowable;

import java.math.BigDecimal;

/**
 * 签到对话框
 */
public class SignInDialog {
    private TextView signinTitle;
    private TextView signinContext;
    private TextView tvSigninStatus;
    private TextView tvSigninCancel;
    private ImageView ivSigninIcon;
    private TextView tvSigninOK;
    private CountdownProgressbar cpSigninSountdown;
    private LinearLayout llSigninTimeLayout;
    private TextView tvSigninTime;
    /**
     * Starts as false and is set to true only in the sign-in success callback; getSignInObservable
     * exposes its changes.
     */
    private LPKVOSubject<Boolean> mSignInubject;

    /**
     * Status codes compared with roomSignIn.status in setData.
     */
    private final int SIGN_STATUS_FINISH = 2;
    // 签到开始
    private final int SIGN_STATUS_START = 1;
    // 未开始
    private final int SIGN_STATUS_UNSTART = 0;

    private Dialog dialog;
    private Context context;
    private BMCustomStats.RoomSIgnInInfo roomSignIn;
    /**
     * Remaining percentage of the ring, reset to 100 whenever a timer is created and lowered on
     * each tick.
     */
    private float progress;
    /**
     * Non-null only while a countdown runs; initCountdown will not create a second one, and
     * onFinishTime cancels and clears it.
     */
    private CountDownTimer timer;

    public SignInDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.setOnCancelListener(dialog -> {
        });
        dialog.setOnDismissListener(dialog -> {
        });

        View inflate = LayoutInflater.from(context).inflate(R.layout.boom_dialog_signin_layout, null);
        dialog.setContentView(inflate);
        dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);

        signinTitle = (TextView) inflate.findViewById(R.id.tv_signin_string_title);
        signinContext = (TextView) inflate.findViewById(R.id.tv_signin_string_context);
        tvSigninStatus = (TextView) inflate.findViewById(R.id.tv_signin_status);
        tvSigninCancel = (TextView) inflate.findViewById(R.id.tv_signin_string_cancle);
        ivSigninIcon = (ImageView) inflate.findViewById(R.id.iv_signin_icon);
        tvSigninOK = (TextView) inflate.findViewById(R.id.tv_signin_string_ok);
        cpSigninSountdown = (CountdownProgressbar) inflate.findViewById(R.id.cp_signin_countdown);
        llSigninTimeLayout = (LinearLayout) inflate.findViewById(R.id.ll_signin_time_layout);
        tvSigninTime = (TextView) inflate.findViewById(R.id.tv_signin_time);

        mSignInubject = new LPKVOSubject<>(false);

        // Reads roomSignIn.signId, so setData must have run before this button is tapped; nothing
        // happens if BMRoom has no state VM. Success shows a toast and emits true but does not
        // close the dialog.
        tvSigninOK.setOnClickListener(v -> {
            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            if (bmRoomStateVM != null) {
                bmRoomStateVM.toSignIn(roomSignIn.signId, new BMCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showMessage(context, 1, context.getString(R.string.boom_sign_success_string));
                        mSignInubject.setParameter(true);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        ToastUtils.showMessage(context, 1, s);
                    }
                });
            }
        });
        tvSigninCancel.setOnClickListener(v -> {
            dismiss();
        });
    }


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public Flowable<Boolean> getSignInObservable() {
        return mSignInubject.newObservableOfParameterChanged();
    }

    /**
     * Must be called before show to fill the views, and can be called again with newer info, since
     * endSign stops any running timer. isForce equal to 1 blocks both back-key and outside-touch
     * dismissal. Status 0 or an unknown code changes only the texts and cancelability.
     */
    public void setData(BMCustomStats.RoomSIgnInInfo roomSignIn) {
        this.roomSignIn = roomSignIn;
        boolean isForce = roomSignIn.isForce == 1;

        signinTitle.setText(context.getString(R.string.boom_string_invited_sign_in, roomSignIn.nickname));
        signinContext.setText(roomSignIn.remark);

        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(!isForce);
            dialog.setCancelable(!isForce);
        }

        if (roomSignIn.status == SIGN_STATUS_FINISH) {
            endSign();
        } else if (roomSignIn.status == SIGN_STATUS_START) {
            startSign();
        } else if (roomSignIn.status == SIGN_STATUS_UNSTART) {

        }
    }

    private void endSign() {
        // For an ended sign-in, green text means this user signed in and red means they did not.
        tvSigninStatus.setTextColor(isSignIn() ? Color.GREEN : Color.RED);
        tvSigninStatus.setVisibility(View.VISIBLE);
        tvSigninStatus.setText(isSignIn() ? context.getString(R.string.boom_sign_success_string) : context.getString(R.string.boom_sign_fail_string));
        cpSigninSountdown.setVisibility(View.GONE);
        llSigninTimeLayout.setVisibility(View.GONE);
        ivSigninIcon.setVisibility(View.VISIBLE);
        // Stops a countdown that may still be running from an earlier startSign.
        onFinishTime();
        // The icon depends on whether the sign-in had a time limit: timed ones get the finish
        // icons, untimed ones the success or no-time icons.
        if (isCountdown()) {
            ivSigninIcon.setBackgroundResource(isSignIn() ? R.mipmap.iv_signin_finish : R.mipmap.iv_signin_finish_error);
        } else {
            ivSigninIcon.setBackgroundResource(isSignIn() ? R.mipmap.iv_signin_success : R.mipmap.iv_signin_no_time);
        }
        tvSigninCancel.setVisibility(View.VISIBLE);
        tvSigninOK.setVisibility(View.GONE);
    }

    /**
     * Signed in: hide the countdown and show the status. Not signed in: hide Cancel when forced,
     * then start the countdown if duration is nonzero or show the icon without a timer. The lines
     * after the branch set icon, status text and OK button from isSignIn in every case.
     */
    private void startSign() {
        if (isSignIn()) {
            tvSigninCancel.setVisibility(View.VISIBLE);
            ivSigninIcon.setVisibility(View.VISIBLE);
            tvSigninStatus.setVisibility(View.VISIBLE);
            cpSigninSountdown.setVisibility(View.GONE);
            llSigninTimeLayout.setVisibility(View.GONE);
        } else {
            tvSigninCancel.setVisibility(isForce() ? View.GONE : View.VISIBLE);
            if (isCountdown()) {
                ivSigninIcon.setVisibility(View.GONE);
                tvSigninStatus.setVisibility(View.GONE);
                cpSigninSountdown.setVisibility(View.VISIBLE);
                llSigninTimeLayout.setVisibility(View.VISIBLE);
                initCountdown();
            } else {
                ivSigninIcon.setVisibility(View.VISIBLE);
                tvSigninStatus.setVisibility(View.GONE);
                cpSigninSountdown.setVisibility(View.GONE);
                llSigninTimeLayout.setVisibility(View.GONE);
                onFinishTime();
            }
        }
        // Overrides any icon chosen above; status visibility here agrees with the branch, visible
        // only when signed in.
        ivSigninIcon.setBackgroundResource(isSignIn() ? R.mipmap.iv_signin_success : R.mipmap.iv_signin_no_time);
        tvSigninStatus.setVisibility(isSignIn() ? View.VISIBLE : View.GONE);
        if (isSignIn()) {
            tvSigninStatus.setTextColor(Color.WHITE);
            tvSigninStatus.setText(context.getString(R.string.boom_sign_success_string));
        }
        tvSigninOK.setVisibility(isSignIn() ? View.GONE : View.VISIBLE);
    }

    private boolean isSignIn() {
        return roomSignIn.isSignIn == 1;
    }

    private boolean isForce() {
        return roomSignIn.isForce == 1;
    }

    /**
     * Duration is in seconds; 0 means the sign-in has no time limit and no countdown is shown.
     */
    private boolean isCountdown() {
        return roomSignIn.duration != 0;
    }

    /**
     * Runs only when no timer exists, so repeated setData calls during a countdown keep the first
     * timer and its progress.
     */
    private void initCountdown() {
        if (timer == null) {
            progress = 100;
            cpSigninSountdown.setDoughnutColors(1);
            cpSigninSountdown.setProgress(100);
            cpSigninSountdown.setClockwise(true);
            // Duration converts to milliseconds with a one-second tick, e.g. 60 seconds gives a
            // 60000 ms timer.
            timer = new CountDownTimer(roomSignIn.duration * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick subtracts 100 / duration rounded to two places; for a 30-second
                    // sign-in that is 3.33 per tick.
                    progress = (float) (progress - div(100, roomSignIn.duration, 2));
                    cpSigninSountdown.setProgress(progress);
                    // Minutes and seconds are printed without zero padding, so 65000 ms remaining
                    // shows as 1:5.
                    long m = millisUntilFinished / 1000 / 60;
                    long s = millisUntilFinished / 1000 % 60;
                    tvSigninTime.setText(m + ":" + s);
                    BMLogCat.d("签到倒计时：" + m + ":" + s);
                }

                @Override
                public void onFinish() {
                    // Clearing the field lets a later startSign build a fresh timer; the ring and
                    // time text keep their last values.
                    timer = null;
                }
            };
            timer.start();
            BMLogCat.d("签到倒计时开始：start");
        }
    }

    /**
     * Cancels and clears a running countdown; with no timer it does nothing.
     */
    private void onFinishTime() {
        if (timer != null) {
            timer.cancel();
            BMLogCat.d("签到倒计时结束：cancel");
            timer = null;
        }
    }

    /**
     * 提供相对精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     * @param v1 被除数
     * @param v2 除数
     * @param scale 小数点后保留的位数
     * @return 两个参数的商
     */
    public double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
