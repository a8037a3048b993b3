/*
 * Callback interface with two no-argument hooks, one to refresh data and one to load more.
 */
package com.syremex.audiobase.aliyunlistplayer.listener;

public interface OnRefreshDataListener
{
    void onRefresh();

    void onLoadMore();
}
