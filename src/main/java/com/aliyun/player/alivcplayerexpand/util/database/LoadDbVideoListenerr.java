/*
 * Callback delivering a single download media record once it has loaded from the database.
 */
package com.aliyun.player.alivcplayerexpand.util.database;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

/**
 * 加载数据库单个数据监听
 */
public interface LoadDbVideoListenerr {
    void onLoadSuccess(AliyunDownloadMediaInfo aliyunDownloadMediaInfo);
}
