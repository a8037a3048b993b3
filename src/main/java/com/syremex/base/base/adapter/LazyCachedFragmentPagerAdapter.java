/*
 * Pager adapter that creates each page's fragment on first request through FragmentCreator. Every
 * fragment it hands out or attaches is kept in a SparseArray keyed by position. instantiateItem
 * records the instance that is actually attached, which may be one the FragmentManager already
 * held rather than one returned by getItem. Callers read the cached fragments through
 * getCreatedFragment and getCreatedFragments.
 */
package com.syremex.base.base.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to one of the sections/tabs/pages,
 * and caches every fragment it has created.
 */
public class LazyCachedFragmentPagerAdapter extends FragmentPagerAdapter {

    public interface FragmentCreator {
        Fragment create(int position);
    }

    private final SparseArray<Fragment> createdFragments = new SparseArray<>();
    private final FragmentCreator fragmentCreator;
    /**
     * Fixed when the adapter is built; getCount always returns it.
     */
    private final int count;

    /**
     * Create the fragment pager adapter.
     */
    public LazyCachedFragmentPagerAdapter(
            FragmentManager fm, int behavior, int count, FragmentCreator fragmentCreator) {
        super(fm, behavior);
        this.count = count;
        this.fragmentCreator = fragmentCreator;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment frag = createdFragments.get(position);

        if (frag == null) {
            // The creator is called only on a cache miss, so it runs once per position unless the
            // cache entry is replaced.
            frag = fragmentCreator.create(position);
            createdFragments.put(position, frag);
        }

        return frag;
    }

    /**
     * 缓存已创建的碎片
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The parent may return a fragment the FragmentManager already holds without calling
        // getItem, so the cache is updated here as well.
        Fragment createdFragment = (Fragment) super.instantiateItem(container, position);
        //缓存所有创建过的，包含未懒加载过的
        createdFragments.put(position, createdFragment);
        return createdFragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    public Fragment getCreatedFragment(int position) {
        return createdFragments.get(position);
    }

    public List<Fragment> getCreatedFragments() {
        List<Fragment> created = new ArrayList<>();
        // Walks the entries in key order, skips nulls and returns a new list each time.
        for (int i = 0; i < createdFragments.size(); i++) {
            Fragment frag = createdFragments.valueAt(i);
            if (frag != null) {
                created.add(frag);
            }
        }
        return created;
    }
}
