package cn.dalsano.logcat.log;

import android.os.Build;

/**
 * Device facts written into the log header.
 */
public class DeviceUtils {

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
