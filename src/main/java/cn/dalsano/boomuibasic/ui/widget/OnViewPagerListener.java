/*
 * Callbacks through which PagerLayoutManager reports page selection, page release, first layout
 * and scroll-state changes.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.view.View;

public interface OnViewPagerListener {


    void onPageRelease(boolean isNext, int position, View view);

    void onPageSelected(int position, boolean isBottom, View view);
    /**
     * 布局完成回调
     */
    void onInitComplete(View view);

    void onScrollStateChanged(int state);

}
