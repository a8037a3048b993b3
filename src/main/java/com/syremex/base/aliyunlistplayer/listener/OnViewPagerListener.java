package com.syremex.base.aliyunlistplayer.listener;

import android.view.View;

/**
 * 滚动列表监听接口
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成后，开始播放视频
     */
    void onInitComplete();
    /**
     * 释放视频
     */
    void onPageRelease(boolean isNext, int position, View view);

    /**
     * 开始渲染视频
     */
    void onPageSelected(int position, boolean isBottom, View view);
}
