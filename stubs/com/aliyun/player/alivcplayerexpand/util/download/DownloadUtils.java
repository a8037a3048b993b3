// Stand-in for the Aliyun player demo's download helper (vendor demo source, not served).
package com.aliyun.player.alivcplayerexpand.util.download;

import android.content.Context;

public class DownloadUtils {

    /** Whether external storage has room for the download (its size plus 100 MB to spare). */
    public static boolean isStorageAlarm(Context context, AliyunDownloadMediaInfo info) {
        long needKb = (info == null ? 0 : info.getSize() / 1024) + 100 * 1024;
        return StorageUtil.getAvailableExternalMemorySize() > needKb;
    }
}
