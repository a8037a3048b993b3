/*
 * Callback delivering all stored download records, as a list of lists, once loading from the
 * database succeeds.
 */
package com.aliyun.player.alivcplayerexpand.util.database;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.List;

/**
 * 加载所有数据库数据监听
 */
public interface LoadDbTvListListenerr {
    void onLoadSuccess(List<List<AliyunDownloadMediaInfo>> dbInfoList);
}
