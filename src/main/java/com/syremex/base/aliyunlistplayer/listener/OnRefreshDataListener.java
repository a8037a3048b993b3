/*
 * Declares two callbacks, onRefresh and onLoadMore, that take no arguments and return nothing.
 */
package com.syremex.base.aliyunlistplayer.listener;

public interface OnRefreshDataListener {
    void onRefresh();
    void onLoadMore();
}
