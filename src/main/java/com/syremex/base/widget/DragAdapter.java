package com.syremex.base.widget;

import android.widget.BaseAdapter;

/**
 * DragSortGridView 的 adapter：拖动排序结束时由 onDataModelMove 移动数据
 */
public abstract class DragAdapter extends BaseAdapter {

    /**
     * 把 positionStart 位置的数据移到 positionEnd
     */
    public abstract void onDataModelMove(int positionStart, int positionEnd);
}
