/*
 * Bottom-sheet dialog that lets the user choose where meeting audio plays: speaker, earpiece,
 * wired headset or Bluetooth, or mute all playback. The constructor builds the window, reads the
 * current route and mute state from the room singleton, and checks the matching row. onClick
 * applies the choice to the room, mirrors it in the check boxes, reports it to the listener and
 * closes the dialog. While the dialog is open it follows headset broadcasts, showing the Bluetooth
 * row only when a Bluetooth device is connected, and disposes those subscriptions when dismissed.
 */
package cn.dalsano.boomuibasic.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.utils.AudioModeManger;
import cn.dalsano.boommeeting.receiver.HeadSetChangeReceiver;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.CustomConfig;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AudioSeetingDialog implements View.OnClickListener {

    private static final String TAG = "BM-AudioSeetingDialog: ";
    /**
     * Nulled by release(); show() and dismiss() skip the window once it is null, so a released
     * instance cannot be shown again.
     */
    private Dialog dialog;
    private final ConstraintLayout clSpeaker;
    private final CheckBox cbSpeaker;
    private final ConstraintLayout clHeadPhone;
    private final CheckBox cbHeadphone;
    private final ConstraintLayout clHeadset;
    private final CheckBox cbHeadset;
    private final ConstraintLayout clBlueTooth;
    private final CheckBox cbBluetooth;
    private final ConstraintLayout clCloseSpeaker;
    private final CheckBox cbCloseSpeaker;
    private OnAudioChangeListener onAudioChangeListener;
    /**
     * Subscriptions to headset broadcasts, created in initView and disposed by the dismiss
     * listener installed there.
     */
    private Disposable onWiredHeadsetisposable;
    private Disposable onBluetoothDisposable;


    public AudioSeetingDialog(Context context) {
        dialog = new Dialog(context);
        // These release listeners are set first, but initView replaces the dismiss one with a
        // listener that disposes the subscriptions, so after that only a cancel or an explicit
        // dismiss() nulls the dialog field.
        dialog.setOnCancelListener(dialogInterface -> release());
        dialog.setOnDismissListener(dialogInterface -> release());

        View view = LayoutInflater.from(context).inflate(R.layout.boom_dialog_meeting_seeting_audio, null);
        dialog.setContentView(view);
        // Width follows the shorter screen edge so the sheet does not stretch in landscape; e.g.
        // on a 1080×2340 display it is 1080 px minus 16dp converted to pixels.
        int shortEdge = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
        dialog.getWindow().setWindowAnimations(R.style.Boom_BottomDialog_Animation);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = shortEdge - DisplayUtil.dip2px(context, 16);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);


        clSpeaker = view.findViewById(R.id.cl_speaker);
        cbSpeaker = view.findViewById(R.id.cb_speaker);

        clHeadPhone = view.findViewById(R.id.cl_headphone);
        cbHeadphone = view.findViewById(R.id.cb_headphone);

        clHeadset = view.findViewById(R.id.cl_headset);
        cbHeadset = view.findViewById(R.id.cb_headset);

        clBlueTooth = view.findViewById(R.id.cl_bluetooth);
        cbBluetooth = view.findViewById(R.id.cb_bluetooth);

        clCloseSpeaker = view.findViewById(R.id.cl_close_speaker);
        cbCloseSpeaker = view.findViewById(R.id.cb_close_speaker);

        // 获取当前扬声器状态
        boolean muteAllState = BMRoom.getInstance().isMuteAllAudio();
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        // The mute-all row appears only when the custom config enables it.
        clCloseSpeaker.setVisibility(CustomConfig.getInstance().isShowCloseVoiceConfig() ? View.VISIBLE : View.GONE);

        // Seeds the check boxes from the route and mute flag read above, then starts headset
        // monitoring before the rows become clickable.
        initView(bmRoomStateVM.getAudioRoute(), muteAllState);
        initListener();
    }

    /**
     * Sets the initial checks, subscribes to headset changes on the main thread, and sets the
     * Bluetooth row's visibility once from the current connection so it is right before any
     * broadcast arrives.
     */
    private void initView(BCConstant.BRTCAudioRoute audioRoute, boolean close) {
        setViewStatus(audioRoute, close);
        // Wired-headset changes are only logged; they change neither visibility nor the selected
        // route.
        onWiredHeadsetisposable = HeadSetChangeReceiver.getWiredHeadseteObservable().observeOn(AndroidSchedulers.mainThread()).subscribe((aBoolean) -> {
            BMLogCat.d(TAG + "---->有线耳机:" + aBoolean);
        });
        onBluetoothDisposable = HeadSetChangeReceiver.getBluetoothEarphoneObservable().observeOn(AndroidSchedulers.mainThread()).subscribe((aBoolean) -> {
            BMLogCat.d(TAG + "---->蓝牙:" + aBoolean);
            // Each Bluetooth broadcast shows or hides the row; a check already on the Bluetooth
            // box is left as it is.
            clBlueTooth.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });
        if (BMRoom.getInstance().getBMRoomStateVM() != null) {
            boolean isConnectBluetooth = new AudioModeManger(ContextUtil.getContext()).isConnectBluetooth();
            clBlueTooth.setVisibility(isConnectBluetooth ? View.VISIBLE : View.GONE);
        }

        // Replaces the dismiss listener set in the constructor, so dismissal now disposes both
        // subscriptions instead of calling release().
        dialog.setOnDismissListener(dialogInterface -> {
            DisposableUtil.dispose(onWiredHeadsetisposable);
            DisposableUtil.dispose(onBluetoothDisposable);
        });
    }

    /**
     * Leaves one box checked: the mute-all box whenever close is true, whatever the route,
     * otherwise the box for the route; a route outside the four cases leaves the boxes unchanged.
     */
    private void setViewStatus(BCConstant.BRTCAudioRoute audioRoute, boolean close) {
        if (close) {
            cbSpeaker.setChecked(false);
            cbHeadphone.setChecked(false);
            cbHeadset.setChecked(false);
            cbBluetooth.setChecked(false);
            cbCloseSpeaker.setChecked(true);
        } else {
            switch (audioRoute) {
                case BRTC_AUDIO_MODE_BLUE_TOOTH:
                    cbSpeaker.setChecked(false);
                    cbHeadphone.setChecked(false);
                    cbBluetooth.setChecked(true);
                    cbHeadset.setChecked(false);
                    cbCloseSpeaker.setChecked(false);
                    break;
                case BRTC_AUDIO_MODE_EARPIECE:
                    cbSpeaker.setChecked(false);
                    cbHeadphone.setChecked(true);
                    cbHeadset.setChecked(false);
                    cbBluetooth.setChecked(false);
                    cbCloseSpeaker.setChecked(false);
                    break;
                case BRTC_AUDIO_MODE_SPEAKER:
                    cbSpeaker.setChecked(true);
                    cbHeadphone.setChecked(false);
                    cbHeadset.setChecked(false);
                    cbBluetooth.setChecked(false);
                    cbCloseSpeaker.setChecked(false);
                    break;
                case BRTC_AUDIO_MODE_WIRED_HEADSET:
                    cbSpeaker.setChecked(false);
                    cbHeadphone.setChecked(false);
                    cbBluetooth.setChecked(false);
                    cbHeadset.setChecked(true);
                    cbCloseSpeaker.setChecked(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rows, not check boxes, are registered, and onClick tells them apart by view id.
     */
    private void initListener() {
        clSpeaker.setOnClickListener(this);
        clHeadPhone.setOnClickListener(this);
        clHeadset.setOnClickListener(this);
        clBlueTooth.setOnClickListener(this);
        clCloseSpeaker.setOnClickListener(this);
    }


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Dismisses the window and then nulls the field directly, since the dismiss listener no longer
     * calls release().
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        release();
    }

    private void release() {
        dialog = null;
    }

    /**
     * Must be set before the user taps a row, because onClick calls the listener without a null
     * check.
     */
    public void setOnAudioChangeListener(OnAudioChangeListener onAudioChangeListener) {
        this.onAudioChangeListener = onAudioChangeListener;
    }

    @Override
    public void onClick(View v) {
        // With no room state the tap is ignored and the dialog stays open.
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return;
        }
        if (v.getId() != R.id.cl_close_speaker && BMRoom.getInstance().isMuteAllAudio()) { // 点击蓝牙、扬声器、听筒、耳机图标之前，先关闭关闭扬声器
            BMRoom.getInstance().setMuteAllAudio(false);
        }
        // Each route row takes the same three steps: update the checks, set the route in the room,
        // then report it with isCheckSpeaker false.
        if (v.getId() == R.id.cl_speaker) {
            setViewStatus(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_SPEAKER, false);
            BMRoom.getInstance().setAudioRoute(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_SPEAKER);
            onAudioChangeListener.audioChange(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_SPEAKER, false);
        } else if (v.getId() == R.id.cl_headphone) {
            setViewStatus(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_EARPIECE, false);
            BMRoom.getInstance().setAudioRoute(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_EARPIECE);
            onAudioChangeListener.audioChange(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_EARPIECE, false);
        } else if (v.getId() == R.id.cl_headset) {
            setViewStatus(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_WIRED_HEADSET, false);
            BMRoom.getInstance().setAudioRoute(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_WIRED_HEADSET);
            onAudioChangeListener.audioChange(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_WIRED_HEADSET, false);
        } else if (v.getId() == R.id.cl_bluetooth) {
            setViewStatus(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_BLUE_TOOTH, false);
            BMRoom.getInstance().setAudioRoute(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_BLUE_TOOTH);
            onAudioChangeListener.audioChange(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_BLUE_TOOTH, false);
        } else if (v.getId() == R.id.cl_close_speaker) {
            // Muting keeps the current route: the room's route is reused for the checks and the
            // callback, only the mute flag changes, and true goes to the listener.
            setViewStatus(bmRoomStateVM.getAudioRoute(), true);
            BMRoom.getInstance().setMuteAllAudio(true);
            onAudioChangeListener.audioChange(bmRoomStateVM.getAudioRoute(), true);
        }
        // Calls the Dialog directly, so the dismiss listener disposes the subscriptions but the
        // dialog field is not nulled.
        dialog.dismiss();
    }

    /**
     * isCheckSpeaker is true only when the mute-all row was chosen; audioRoute is then the route
     * left in place.
     */
    public interface OnAudioChangeListener {
        void audioChange(BCConstant.BRTCAudioRoute audioRoute, boolean isCheckSpeaker);
    }
}
