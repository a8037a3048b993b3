/*
 * Supplies one AllCoursesTabFragment per tab title to a view pager, using each title both as the
 * fragment's argument and as the page label.
 */
package com.syremex.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syremex.home.fragment.AllCoursesTabFragment;

import java.util.List;

public class AllCoursesPagerAdapter extends FragmentPagerAdapter {
    private final List<String> tabTitles;

    public AllCoursesPagerAdapter(FragmentManager fm, List<String> tabTitles) {
        // Only the visible page is resumed; off-screen pages stay at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return AllCoursesTabFragment.newInstance(tabTitles.get(position));
    }

    @Override
    public int getCount() {
        // A null list reports zero pages.
        return tabTitles == null ? 0 : tabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }
}
