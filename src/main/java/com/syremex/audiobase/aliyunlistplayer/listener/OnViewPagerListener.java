/*
 * Callbacks for a paged view: setup finished, a page released, and a page selected with its
 * position and view.
 */
package com.syremex.audiobase.aliyunlistplayer.listener;

import android.view.View;

public interface OnViewPagerListener
{
    void onInitComplete();

    void onPageRelease(boolean isNext, int position, View view);

    void onPageSelected(int position, boolean isBottom, View view);
}
