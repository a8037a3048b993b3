/*
 * Tracks whether a wired headset or a Bluetooth headset is connected, using system broadcasts and
 * two static LPKVOSubject flags shared across the process. The static block seeds both with false.
 * Each constructor call overwrites them with the caller's values, and onReceive updates them as
 * plug and connection events arrive. Other code reads the flags through the static getters, as
 * BoomSensorEventListener does before switching audio routes, or subscribes to their changes.
 */
package cn.dalsano.boommeeting.receiver;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Flowable;

public class HeadSetChangeReceiver extends BroadcastReceiver {
    static final String TAG = "HeadSetChangeReceiver";
    private static LPKVOSubject<Boolean> wiredHeadset = new LPKVOSubject<>();
    private static LPKVOSubject<Boolean> bluetoothEarphone = new LPKVOSubject<>();

    static {
        wiredHeadset.setParameter(false);
        bluetoothEarphone.setParameter(false);
    }

    /**
     * The flags are static, so creating a receiver replaces state that earlier broadcasts set, for
     * every reader.
     */
    public HeadSetChangeReceiver(boolean bluetoothEnable, boolean wiredEnable) {
        wiredHeadset.setParameter(wiredEnable);
        bluetoothEarphone.setParameter(bluetoothEnable);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BMLogCat.d(TAG + intent.getExtras().toString());
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            if (intent.hasExtra("state")) {
                // A state extra of 0 means unplugged and 1 means plugged; any other value leaves
                // the flag unchanged.
                if (intent.getIntExtra("state", 0) == 0) {
                    wiredHeadset.setParameter(false);
                    BMLogCat.d(TAG + " wired：false");
                } else if (intent.getIntExtra("state", 0) == 1) {
                    wiredHeadset.setParameter(true);
                    BMLogCat.d(TAG + " wired：true");
                }
            }

        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            // The connecting and disconnecting states, and the -1 default for a missing extra,
            // leave the flag unchanged.
            int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                bluetoothEarphone.setParameter(true);
                BMLogCat.d(TAG + " blue：true");
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                BMLogCat.d(TAG + " blue：false");
                bluetoothEarphone.setParameter(false);
            }
        }
    }


    public static Flowable<Boolean> getWiredHeadseteObservable() {
        return wiredHeadset.newObservableOfParameterChanged();
    }

    public static Flowable<Boolean> getBluetoothEarphoneObservable() {
        return bluetoothEarphone.newObservableOfParameterChanged();
    }

    public static boolean isBluetoothEarphoneEnable() {
        return bluetoothEarphone.getParameter();
    }

    public static boolean isWiredHeadseteEnable() {
        return wiredHeadset.getParameter();
    }
}
