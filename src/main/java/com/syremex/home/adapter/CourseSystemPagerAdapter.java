/*
 * Supplies one ViewPager page per navigation entry, each built from that entry's name and id, and
 * uses the same entry names as page titles. The first page is a CourseSystemTabFragment; all later
 * pages are CourseSystemCourseListFragment instances. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets
 * only the visible page reach the resumed state.
 */
package com.syremex.home.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syremex.base.model.course.PersonalAppCourseSystemNavigationVO;
import com.syremex.home.fragment.CourseSystemCourseListFragment;
import com.syremex.home.fragment.CourseSystemTabFragment;

import java.util.List;

/**
 * 课程体系ViewPager适配器
 */
public class CourseSystemPagerAdapter extends FragmentPagerAdapter {
    private final List<PersonalAppCourseSystemNavigationVO> navigationList;

    public CourseSystemPagerAdapter(FragmentManager fm, List<PersonalAppCourseSystemNavigationVO> navigationList) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.navigationList = navigationList;
    }

    @Override
    public Fragment getItem(int position) {
        PersonalAppCourseSystemNavigationVO item = navigationList.get(position);
        // Only the first page's fragment also receives its position index.
        if (position == 0) {
            return CourseSystemTabFragment.newInstance(item.getName(), item.getId(), position);
        } else {
            return CourseSystemCourseListFragment.newInstance(item.getName(), item.getId());
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem and getPageTitle are not called for it.
        return navigationList == null ? 0 : navigationList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return navigationList.get(position).getName();
    }
}
