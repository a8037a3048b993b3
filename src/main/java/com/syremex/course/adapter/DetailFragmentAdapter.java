/*
 * Supplies a ViewPager with fragments from a list given at construction. getItem returns the list
 * entry at the position, and getCount returns the list size, or 0 when the list is null.
 */
package com.syremex.course.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 详情页顶部轮播：图片页与视频页
 */
public class DetailFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;

    /**
     * The adapter keeps the caller's list itself, not a copy, so later changes to it reach the
     * pager only after the pager is refreshed.
     */
    public DetailFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> mFragments) {
        super(fm, behavior);
        this.mFragments = mFragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
