/*
 * Download callbacks: start, progress as sizes and percent, finish with url and path, or an error
 * code.
 */
package com.syremex.audiobase.utils.download;

public interface DownloadListener {

    void onStart();

    void onProgressChanged(long totalSize, long currentSize, int progress);

    void onFinish(String url, String filePath);

    void onError(int errorCode, String error);

}
