/*
 * Supplies a ViewPager's pages from a fragment list held by reference: page N is element N and the
 * page count is the list size. Changes reach the pager through addFragment, or through direct
 * edits to the list from getFragments followed by notifyItemChanged, because getItemPosition maps
 * each existing page to its current list index.
 */
package com.syremex.base.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment adapter，页面就是传入的 Fragment 列表（可以再 addFragment）
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    /**
     * Defaults to BEHAVIOR_SET_USER_VISIBLE_HINT, the mode in which pages learn of visibility
     * through setUserVisibleHint.
     */
    public BaseFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public BaseFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * 列表内容变了之后刷新
     */
    public void notifyItemChanged() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // A fragment no longer in the list answers POSITION_NONE, so the pager drops its page on
        // the next refresh. One still listed answers its current index; for example, it answers 2
        // after a fragment is inserted ahead of it at index 1.
        return index >= 0 ? index : POSITION_NONE;
    }
}
