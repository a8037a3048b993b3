/*
 * Switches where call and media audio plays (loudspeaker, earpiece, Bluetooth SCO headset or wired
 * headset) and sets stream volumes through the Android AudioManager. The constructor caches the
 * AudioManager for setSpeakerPhoneOn, setSystemVoiceMode and setSpeakerVolume. The changeTo
 * methods and isWiredHeadsetOn fetch it again from the stored Context instead. Every changeTo
 * method except changeToHeadset ends an active SCO link first, and all four finish in
 * MODE_IN_COMMUNICATION.
 */
package cn.dalsano.boomcore.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

/**
 * 音频输出设备管理
 */
public class AudioModeManger {

    private AudioManager audioManager;
    private Context context;

    public AudioModeManger(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 切换外放/听筒
     *
     * @param on true外放，false听筒
     */
    public void setSpeakerPhoneOn(boolean on) {
        //注意3代表外放，0代表听筒。
        if (on) {
            // Loudspeaker path: the music stream volume is written back at its current level with
            // flags 0. The level therefore stays the same and no volume UI appears.
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                    0);
        } else {
            audioManager.setSpeakerphoneOn(false);
            // Earpiece path: the mode number passed depends on the SDK level. In both branches the
            // voice-call stream is raised to its maximum without showing UI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                audioManager.setMode(3);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager
                        .getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            } else {
                audioManager.setMode(2);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager
                        .getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            }
        }
    }

    /**
     * Passes the mode number straight to AudioManager.setMode without checking it.
     */
    public void setSystemVoiceMode(int mode) {
        audioManager.setMode(mode);
    }

    /**
     * 切换到扬声器
     */
    public void changeToSpeaker() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // SCO is stopped and its flag cleared before the speaker is enabled, so audio is not left
        // routed to a Bluetooth headset.
        if (audioManager.isBluetoothScoOn()) {
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
        }
        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * 切换听筒
     */
    public void changeToReceiver() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.isBluetoothScoOn()) {
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
        }
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * 切换蓝牙
     */
    public void changeToHeadset() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(false);
        // SCO is started with no check that a Bluetooth headset is connected; isConnectBluetooth
        // can be called first to learn that.
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * 切换到有线耳机
     */
    public void changeToWiredHeadset() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.isBluetoothScoOn()) {
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
        }
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * @param volume  0-100
     * @param isSpeak true设置对方的音量，false设置本地使用的音量
     */
    public void setSpeakerVolume(int volume, boolean isSpeak) {
        // Clamps to 0..100 first, so -5 becomes 0 and 130 becomes 100.
        if (volume > 100) {
            volume = 100;
        } else if (volume < 0) {
            volume = 0;
        }
        if (isSpeak) {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (maxVolume == 0) {
                return;
            }
            // Scales the percentage to the stream's index range. With a maximum index of 10, v is
            // 10 and a volume of 55 gives 5.5, truncated to 5, while 100 gives the maximum of 10.
            // The early return for a maximum of 0 keeps this division defined.
            float v = 100.0f / maxVolume;
            int intVolume = (int) (volume / v);
            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, intVolume, AudioManager.FLAG_PLAY_SOUND);
        } else {
            // Same scaling for the voice-call stream, but here the system volume UI is also shown.
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            if (maxVolume == 0) {
                return;
            }
            float v = 100.0f / maxVolume;
            int intVolume = (int) (volume / v);
            audioManager.setStreamVolume(
                    AudioManager.STREAM_VOICE_CALL,
                    intVolume,
                    AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * 判断是否已经连接蓝牙设备
     */
    public boolean isConnectBluetooth() {
        // getDefaultAdapter returns null on devices without Bluetooth; they count as not connected.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }
        // Profiles are checked in the order A2DP, headset, health, and the first connected one
        // decides. If none is connected, state stays -1 and the switch leaves connected false.
        int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
        int headset = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        int health = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);

        boolean connected = false;

        int state = -1;
        if (a2dp == BluetoothProfile.STATE_CONNECTED) {
            state = a2dp;
        } else if (headset == BluetoothProfile.STATE_CONNECTED) {
            state = headset;
        } else if (health == BluetoothProfile.STATE_CONNECTED) {
            state = health;
        }

        switch (state) {
            case BluetoothProfile.STATE_CONNECTED:
                connected = true;
                break;
        }
        return connected;
    }

    /**
     * 获取是否有线耳机
     */
    public boolean isWiredHeadsetOn() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isWiredHeadsetOn();
    }
}
