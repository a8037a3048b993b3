// Stand-in for PRDownloader OnProgressListener (not served).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
