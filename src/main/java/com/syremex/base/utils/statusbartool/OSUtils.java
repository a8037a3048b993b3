/*
 * Reports whether the device manufacturer is vivo, ignoring case.
 */
package com.syremex.base.utils.statusbartool;

import android.os.Build;

/**
 * 手机厂商判断
 */
public class OSUtils {

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
