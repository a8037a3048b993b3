/*
 * Starts the list on a newly selected page once, but only when that page's view is a
 * RefreshRecyclerView; other views are ignored.
 */
package com.syremex.course.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView

/**
 * 切到某页时首次加载该页列表
 */
internal class ViewPagerChangeListener(private val list: List<View?>) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        (list[position] as? RefreshRecyclerView)?.startOnce()
    }
}
