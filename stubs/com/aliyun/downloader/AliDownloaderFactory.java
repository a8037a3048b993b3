// Stand-in for the Aliyun media downloader SDK (native, not served): makes the stand-in downloader.
package com.aliyun.downloader;

import android.content.Context;

public class AliDownloaderFactory {

    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader();
    }
}
