/*
 * Manages audio routing and device queries for a call. It switches AudioManager between
 * speakerphone, Bluetooth SCO and the plain earpiece or wired path. It lists audio and camera
 * options as CheckDevicesStatus.AudioEquipment entries labelled from string resources. Each route
 * switch saves the previous mode in lastModel before entering communication mode; dispose restores
 * that mode, releases SCO and abandons the focus that pauseMusic requested. setAudioOutputMethod
 * matches the same labels and hands the route to BMRoom, and volume is reported as a 0–100
 * percentage.
 */
package cn.dalsano.boommeeting.util;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.model.CheckDevicesStatus;
import cn.dalsano.boommeeting.R;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.logcat.BMLogCat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RemoteAdjustmentManger {
    /**
     * Audio mode saved before the first route change, with -10 marking that nothing is saved;
     * dispose restores it and resets the marker.
     */
    private int lastModel = -10;

    private Context context;

    /**
     * Used only by getSpeakerVolume; the other methods fetch the service again from a context.
     */
    private AudioManager mAudioManager;

    public RemoteAdjustmentManger(Context context) {
        this.context = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Saves only on the first switch after construction or dispose, so repeated switches keep the
     * mode that was active before the call began.
     */
    private void saveLastModel(AudioManager audioManager) {
        if (lastModel == -10) {
            lastModel = audioManager.getMode();
        }
    }

    /**
     * 外放
     */
    public void changeToSpeaker() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        saveLastModel(audioManager);
        // Speakerphone on, with SCO stopped and off, sends call audio to the loudspeaker.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * 蓝牙耳机
     */
    public void changeToHeadset() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        saveLastModel(audioManager);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // The SCO link is started and the speaker turned off so call audio goes to the Bluetooth
        // headset.
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * 受话器
     */
    public void changeToReceiver() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Unlike the other switches, routes are cleared before the mode is saved and changed; with
        // SCO and speaker off, call audio goes to the earpiece, or to a wired headset when one is
        // plugged in.
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);
        saveLastModel(audioManager);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * 有线耳机
     */
    public void changeToWiredHeadset() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        saveLastModel(audioManager);
        // Same settings as changeToReceiver, only in a different order; with a headset plugged in
        // the system routes audio there.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * 还原音频模式并释放音频焦点
     *
     * @param context context
     */
    public void dispose(Context context, AudioManager.OnAudioFocusChangeListener mAudioFocusListener) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Restores the mode saved by the first switch and resets the marker so the next call saves
        // afresh.
        audioManager.setMode(lastModel);
        lastModel = -10;
        // SCO is torn down only if it is currently on.
        if (audioManager.isBluetoothScoOn()) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
        audioManager.unloadSoundEffects();
        if (mAudioFocusListener != null) {
            // Must be the same listener passed to pauseMusic for that focus request to be
            // released.
            audioManager.abandonAudioFocus(mAudioFocusListener);
        }
    }

    public boolean isWiredHeadsetOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isWiredHeadsetOn();
    }

    public boolean isBluetoothA2dpOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isBluetoothA2dpOn();
    }

    public boolean isSpeakerphoneOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isSpeakerphoneOn();
    }

    /**
     * 获取支持的音频输出方式
     */
    public List<CheckDevicesStatus.AudioEquipment> getAudioOutputMethod() {
        // The speaker entry (id 1) is always first; wired headset (2) and Bluetooth (3) are added
        // only while connected, with ids matching getCurrentAudioOutputMethod.
        List<CheckDevicesStatus.AudioEquipment> audioEquipments = new ArrayList<>();
        audioEquipments.add(new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_speaker), 1));
        if (isWiredHeadsetOn(context)) {
            audioEquipments.add(new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_wired_headset), 2));
        }
        // Bluetooth counts as present by the A2DP flag.
        if (isBluetoothA2dpOn(context)) {
            audioEquipments.add(new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_bluetooth), 3));
        }
        return audioEquipments;
    }

    /**
     * 获取支持的音频输入方式
     */
    public List<CheckDevicesStatus.AudioEquipment> getAudioInputMethod() {
        List<CheckDevicesStatus.AudioEquipment> audioEquipments = new ArrayList<>();
        // Same pattern for inputs: the system microphone (1) always, then the wired (2) and
        // Bluetooth (3) headset microphones when present.
        audioEquipments.add(new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_system_microphone), 1));
        if (isWiredHeadsetOn(context)) {
            audioEquipments.add(new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_wired_headset_microphone), 2));
        }
        if (isBluetoothA2dpOn(context)) {
            audioEquipments.add(new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_bluetooth_headset_microphone), 3));
        }
        return audioEquipments;
    }

    /**
     * 获取可用摄像头
     */
    public List<CheckDevicesStatus.AudioEquipment> getCameraList() {
        List<CheckDevicesStatus.AudioEquipment> audioEquipments = new ArrayList<>();
        int numberOfCameras = Camera.getNumberOfCameras();
        // One CameraInfo is reused and overwritten on every pass.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Each camera index adds one entry labelled by its facing, in index order, so one front
        // and one rear camera give two entries and two front cameras give two identical labels.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                audioEquipments.add(new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_front_camera)));
            }
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                audioEquipments.add(new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_rear_camera)));
            }
        }
        return audioEquipments;
    }

    public CheckDevicesStatus.AudioEquipment getCamera(Context context, boolean useFront) {
        if (useFront) {
            return new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_front_camera));
        } else {
            return new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_rear_camera));
        }
    }

    /**
     * 查询当前音频输出方式
     */
    public CheckDevicesStatus.AudioEquipment getCurrentAudioOutputMethod() {
        // While the speakerphone is on the answer is the speaker; otherwise a wired headset wins
        // over Bluetooth, and with neither the speaker (id 1) is still reported.
        if (!isSpeakerphoneOn(context)) {
            if (isWiredHeadsetOn(context)) {
                return new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_wired_headset), 2);
            }
            if (isBluetoothA2dpOn(context)) {
                return new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_bluetooth), 3);
            }
            return new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_speaker), 1);
        } else {
            return new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_speaker), 1);
        }
    }

    /**
     * 查询当前设备音频输入方式
     */
    public CheckDevicesStatus.AudioEquipment getCurrentAudioInputMethod() {
        // Mirrors getCurrentAudioOutputMethod but returns the matching microphone labels.
        if (!isSpeakerphoneOn(context)) {
            if (isWiredHeadsetOn(context)) {
                return new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_wired_headset_microphone), 2);
            }
            if (isBluetoothA2dpOn(context)) {
                return new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_bluetooth_headset_microphone), 3);
            }
            return new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_system_microphone), 1);
        } else {
            return new CheckDevicesStatus.AudioEquipment(context.getString(R.string.boom_string_system_microphone), 1);
        }
    }

    /**
     * 使用默认音频输出方式
     *
     * @param context context
     */
    public void choiceAudioModel(Context context) {
        // Default route: a wired headset first, through changeToReceiver, which leaves the
        // plugged-in headset to the system, then Bluetooth, else the loudspeaker.
        if (isWiredHeadsetOn(context)) {
            changeToReceiver();
        } else if (isBluetoothA2dpOn(context)) {
            changeToHeadset();
        } else {
            changeToSpeaker();
        }
    }

    /**
     * 查询是否支持在非通话状态下使用蓝牙SCO
     */
    public boolean choiceAudioModel() {
        AudioManager mAudioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only reports whether SCO can be used outside a phone call; it changes nothing.
        return mAudioService.isBluetoothScoAvailableOffCall();
    }

    /**
     * 停止播放音乐
     *
     * @param context context
     */
    public void pauseMusic(Context context, AudioManager.OnAudioFocusChangeListener mAudioFocusListener) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Requests lasting focus on the music stream, which makes other players pause or stop;
        // dispose abandons it with the same listener.
        mAudioManager.requestAudioFocus(mAudioFocusListener,
                                        AudioManager.STREAM_MUSIC,
                                        AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * 设置音频输出方式
     *
     * @param audioName 音频路径
     */
    public void setAudioOutputMethod(Context context, String audioName) {
        // audioName must equal one of the localized labels from string resources; an unmatched
        // name changes nothing. The earpiece label is accepted here though the listing methods
        // never return it.
        if (audioName.equals(context.getString(R.string.boom_string_speaker))) {
            BMRoom.getInstance().setAudioRoute(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_SPEAKER);
            BMLogCat.d("接收数据speakerName：changeToSpeaker");
        } else if (audioName.equals(context.getString(R.string.boom_string_earpiece))) {
            BMRoom.getInstance().setAudioRoute(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_EARPIECE);
        } else if (audioName.equals(context.getString(R.string.boom_string_wired_headset))) {
            BMRoom.getInstance().setAudioRoute(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_WIRED_HEADSET);
        } else if (audioName.equals(context.getString(R.string.boom_string_bluetooth))) {
            BMRoom.getInstance().setAudioRoute(BCConstant.BRTCAudioRoute.BRTC_AUDIO_MODE_BLUE_TOOTH);
        }
    }

    public String videoResolution(String name) {
        // Case is ignored by uppercasing, so "720p" gives "1280 x 720"; any unknown name falls
        // back to "960 x 540".
        final String s = name.toUpperCase(Locale.getDefault());
        if (s.equals("180P")) {
            return "320 x 180";
        } else if (s.equals("360P")) {
            return "640 x 360";
        } else if (s.equals("540P")) {
            return "960 x 540";
        } else if (s.equals("720P")) {
            return "1280 x 720";
        }
        return "960 x 540";
    }

    public String videoResolution(int key) {
        // Maps a height to its name; an unlisted value such as 1080 yields "540P", the same
        // default as the string overload.
        if (key == 180) {
            return "180P";
        } else if (key == 360) {
            return "360P";
        } else if (key == 540) {
            return "540P";
        } else if (key == 720) {
            return "720P";
        }
        return "540P";
    }

    /**
     * 获取设备的音量信息，范围0~100
     *
     * @param isMusic 是否是媒体音量
     * @return 音量值
     */
    public int getSpeakerVolume(final boolean isMusic) {
        // Scales the current index of the chosen stream to 0–100: max 15 and current 7 give 100/15
        // ≈ 6.667 per step, and 7 × 6.667 ≈ 46.7 truncates to 46.
        if (isMusic) {
            final int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // A zero maximum returns 0 instead of dividing by zero.
            if (maxVolume == 0) {
                return 0;
            }
            final float percent = 100.0f / maxVolume;
            final int currVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            return (int) (currVolume * percent);
        } else {
            // Same calculation on the voice-call stream.
            final int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            if (maxVolume == 0) {
                return 0;
            }
            final float percent = 100.0f / maxVolume;
            final int currVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            return (int) (currVolume * percent);
        }
    }

    /**
     * 获得录音音量大小
     *
     * @return 音量值会返回
     */
    public int getAudioCaptureVolume() {
        return BMRoom.getInstance().getAudioCaptureVolume();
    }
}
