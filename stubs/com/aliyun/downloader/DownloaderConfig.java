// Stand-in for the Aliyun media downloader SDK (native, not served): the downloader's config, kept and not used.
package com.aliyun.downloader;

public class DownloaderConfig {
    public int mConnectTimeoutS;
    public int mNetworkTimeoutMs;
}
