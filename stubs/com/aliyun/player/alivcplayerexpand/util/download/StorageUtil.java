// Stand-in for the Aliyun player demo's storage helper (vendor demo source, not served): free space on external
// storage.
package com.aliyun.player.alivcplayerexpand.util.download;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {

    /** Free space in KB. */
    public static long getAvailableExternalMemorySize() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return stat.getAvailableBytes() / 1024;
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** Free space in MB, as text. */
    public static String getAvailableExternalMemorySizeWithMB() {
        return String.valueOf(getAvailableExternalMemorySize() / 1024);
    }
}
