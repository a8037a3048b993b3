/*
 * Callbacks a download reports: start, byte and percent progress, finish with its paths, errors.
 */
package com.syremex.base.utils.download;

public interface DownloadListener {
    void onStart();
    void onProgressChanged(long size, long downloadSize, int progress);
    void onFinish(String url, String filepath);
    void onError(int code, String msg);
}
