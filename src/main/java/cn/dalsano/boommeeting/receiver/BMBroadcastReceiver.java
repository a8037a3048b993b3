/*
 * Tracks USB audio devices and HDMI output state from system broadcasts and exposes each as an
 * observable boolean. Three static LPKVOSubject values hold this state for the whole process. The
 * static block seeds them and reads the HDMI status once with a shell property query. onReceive
 * then updates them as broadcasts arrive. Callers either read the current value or subscribe to
 * changes through the Flowable getters.
 */
package cn.dalsano.boommeeting.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.boommeeting.util.ShellUtils;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class BMBroadcastReceiver extends BroadcastReceiver {

    private static final String ACTION_HDMI_OUT_STATUS = "android.intent.action.HDMI_OUT_STATUS";
    private static final String EXTRA_HDMI_OUT_STATUS_ACTIVE = "active";
    private static final String EXTRA_HDMI_OUT_STATUS_MAIN = "main";
    /**
     * These keys are expected in the comma-separated HDMI status text, such as
     * "active=2,main=1,aux=0".
     */
    private static final String EXTRA_HDMI_OUT_STATUS_AUX = "aux";

    private static LPKVOSubject<Boolean> uKeySubject = new LPKVOSubject<>();
    private static LPKVOSubject<Boolean> uAudioDeviceSubject = new LPKVOSubject<>();
    /**
     * Constructed with false so it already holds a value when isDifferentDisplayEnable, called
     * from the static block, reads it back.
     */
    private static LPKVOSubject<Boolean> hdmiOutSubject = new LPKVOSubject<>(false);

    private static final String TAG = "BMBroadcastReceiver-->";

    static {
        uKeySubject.setParameter(false);
        uAudioDeviceSubject.setParameter(false);
        // This runs during class initialization, so the first use of any static member of this
        // class runs the shell command.
        hdmiOutSubject.setParameter(isDifferentDisplayEnable());
    }

    private static boolean isDifferentDisplayEnable() {
        // Only a zero exit code leads to parsing; otherwise the subject keeps its initial false.
        ShellUtils.CommandResult result = ShellUtils.execCmd("getprop persist.mrservice.hdmi.status", false);
        BMLogCat.d(TAG+"getDifferentDisplayEnable:" + result.successMsg+"|"+result.result);
        if (result.result == 0) {
            onHdmiOutStatus(result.successMsg);
        }
        // Returns whatever onHdmiOutStatus left in the subject, which is still false when parsing
        // failed or was skipped.
        return hdmiOutSubject.getParameter();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BMLogCat.d(TAG+"BoomBroadcastReceiver.onReceive : " + intent.getAction());

        String action = intent.getAction();

        if (action.equals("com.vhd.system.SHUTDOWN")) {
            // 关机广播不做处理
        } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            // Only a USB device with an audio class interface flips the flag.
            if (isAudioDevice(intent)) {
                uAudioDeviceSubject.setParameter(true);
            }
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            // Mirrors the attach check, so only an audio-class device clears the flag.
            if (isAudioDevice(intent)) {
                uAudioDeviceSubject.setParameter(false);
            }

        } else if (ACTION_HDMI_OUT_STATUS.equals(action)) {
            onHdmiOutStatus(intent.getStringExtra("status"));
        }
    }

    private static boolean isAudioDevice(Intent intent) {
        // A broadcast without a device extra counts as non-audio and leaves the flag unchanged.
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (device == null) {
            return false;
        }
        // A device may report audio at device level or, when its device class is 0 (defined per
        // interface), on one of its interfaces, so each interface is also scanned.
        if (device.getDeviceClass() == UsbConstants.USB_CLASS_AUDIO) {
            return true;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_AUDIO) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits the text on commas into "key=value" pairs. A pair without "=" or with an empty value
     * is dropped, and a later duplicate key overwrites an earlier one.
     */
    private static void onHdmiOutStatus(String  statusStr){
        HashMap<String, String> statusMap = new HashMap<>();
        try {
            String[] split = statusStr.split(",");
            for (int i = 0; i < split.length; i++) {
                String[] stringValue = split[i].split("=");
                if (stringValue.length > 1) {
                    statusMap.put(stringValue[0], stringValue[1]);
                }
            }
            // Text with no usable pairs, such as "foo", leaves the HDMI flag unchanged; a null
            // status string throws in split and is caught below.
            if (statusMap.isEmpty()) {
                return;
            }
            // All three keys must be present and numeric: a missing key means parseInt(null),
            // which throws NumberFormatException and skips the update.
            int active=Integer.parseInt(statusMap.get(EXTRA_HDMI_OUT_STATUS_ACTIVE));
            int main=Integer.parseInt(statusMap.get(EXTRA_HDMI_OUT_STATUS_MAIN));
            int aux=Integer.parseInt(statusMap.get(EXTRA_HDMI_OUT_STATUS_AUX));
            BMLogCat.d("BoomBroadcastReceiver.onReceive : HDMI : active=" + active + "main=" +  main + "aux=" + aux);

            // 判断Hdmi热插拔
            hdmiOutSubject.setParameter(active == 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Flowable<Boolean> getUkeyObservable() {
        // Each call creates a new Flowable tied to the shared subject.
        return uKeySubject.newObservableOfParameterChanged();
    }

    public static Flowable<Boolean> getUAudioDeviceObservable() {
        return uAudioDeviceSubject.newObservableOfParameterChanged();
    }

    public static boolean isUAudioDeviceEnable() {
        return uAudioDeviceSubject.getParameter();
    }

    public static Flowable<Boolean> getHdmiOutSubjectObservable() {
        return hdmiOutSubject.newObservableOfParameterChanged();
    }

    public static boolean hasSecondScreen() {
        // True only when the last parsed HDMI status had active equal to 2.
        return hdmiOutSubject.getParameter();
    }


}
