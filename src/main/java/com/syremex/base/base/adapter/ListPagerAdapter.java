/*
 * Pages a fixed array of views that already exist in a ViewPager, one view per page. The object
 * for each page is the view itself, so isViewFromObject compares by identity. instantiateItem
 * moves a view into the container, and destroyItem takes it back out.
 */
package com.syremex.base.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class ListPagerAdapter extends PagerAdapter {

    private View[] itemViews;

    public ListPagerAdapter(View... itemViews) {
        this.itemViews = itemViews;
    }

    @Override
    public int getCount() {
        return itemViews == null ? 0 : itemViews.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // An out-of-range position falls back to page 0; with three views, position 5 shows the
        // first view.
        if (position < 0 || position >= itemViews.length) {
            position = 0;
        }
        View view = itemViews[position];
        // A view can have only one parent, so it is detached from any earlier container before
        // being added here.
        ViewParent parent = view.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(view);
        }
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (position >= 0 && position < itemViews.length) {
            container.removeView(itemViews[position]);
        }
    }

}
