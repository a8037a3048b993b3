/*
 * Page adapter that creates each page's fragment from a class name in the given array, using the
 * FragmentManager's FragmentFactory and this class's class loader. The page count is the array
 * length.
 */
package com.syremex.base.download.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class DownloadViewPagerHelper extends FragmentStatePagerAdapter {

    private String[] mFragments;
    private FragmentManager fragmentManager;

    public DownloadViewPagerHelper(@NonNull FragmentManager fm, int behavior, String[] fragments) {
        super(fm, behavior);
        mFragments = fragments;
        this.fragmentManager = fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position at or past the array end gets an empty Fragment instead of a lookup. For
        // example, with two names, position 2 gives a blank page.
        return mFragments.length > position ? fragmentManager.getFragmentFactory().instantiate(DownloadViewPagerHelper.class.getClassLoader(), mFragments[position]) : new Fragment();
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
