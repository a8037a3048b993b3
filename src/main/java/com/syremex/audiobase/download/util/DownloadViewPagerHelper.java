/*
 * Supplies a pager adapter whose pages are fragments built by class name through the fragment
 * manager's FragmentFactory, one page per entry of the given name array.
 */
package com.syremex.audiobase.download.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class DownloadViewPagerHelper extends FragmentStatePagerAdapter {

    private String[] mFragments;
    private FragmentManager fragmentManager;

    public DownloadViewPagerHelper(@NonNull FragmentManager fm, int behavior, String[] fragments) {
        super(fm, behavior);
        this.mFragments = fragments;
        this.fragmentManager = fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (mFragments.length > position) {
            // A position past the array gets a bare empty Fragment instead of an error; because
            // getCount returns the array length, the pager normally never asks for such a
            // position.
            return fragmentManager.getFragmentFactory().instantiate(getClass().getClassLoader(), mFragments[position]);
        }
        return new Fragment();
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
