/*
 * Optional callbacks for clicks and double clicks on video windows, split by main, sub and grid
 * window kinds; both methods have empty bodies, so subclasses override only the ones they use.
 */
package cn.dalsano.boommeeting.sdk.listener;

import android.view.View;

import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;

/**
 * 该监听包括视窗的单击事件和双击事件，具体如下：
 * 1，ON_MAIN_CLICK 主视窗单击事件
 * 2，ON_MAIN_DOUBLE_CLICK 主视窗双击事件
 * 3，ON_SUB_CLICK 子视窗单击事件
 * 4，ON_SUB_DOUBLE_CLICK 子视窗双击事件
 * 5，ON_GRID_CLICK 网格视窗整体单击事件
 * 6，ON_GRID_ITEM_CLICK 网格视窗单个视窗单击事件
 * 7，ON_GRID_ITEM_DOUBLE_CLICK 网格视窗单个视窗双击事件
 */
public class OnVideoChangeListener {
    public enum VideoType {
        ON_MAIN_CLICK,
        ON_MAIN_DOUBLE_CLICK,
        ON_SUB_CLICK,
        ON_SUB_DOUBLE_CLICK,
        ON_GRID_CLICK,
        ON_GRID_ITEM_CLICK,
        ON_GRID_ITEM_DOUBLE_CLICK
    }

    /**
     * Click events also pass the item's position; the double-click method carries no position.
     */
    public void onVideoClick(OnVideoChangeListener.VideoType type, View itemView, BMStreamModel model, int position) {}

    public void onVideoDoubleClick(OnVideoChangeListener.VideoType type, View itemView, BMStreamModel model) {}
}
