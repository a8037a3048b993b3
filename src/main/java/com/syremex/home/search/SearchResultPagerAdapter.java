/*
 * Builds the search result tabs for a ViewPager, creating each page fragment with the keyword
 * given at construction. Positions 0 to 3 map to the all, live, course and topic fragments. The
 * all fragment, whether at position 0 or at any other position, also receives the tab change
 * listener. Titles and the page count come from tabTitles.
 */
package com.syremex.home.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 搜索结果页面的ViewPager适配器
 * 用于管理各个Tab的Fragment
 */
public class SearchResultPagerAdapter extends FragmentPagerAdapter {
    private List<String> tabTitles;
    private String searchKeyword;
    private SearchResultAllFrg.OnTabChangeListener onTabChangeListener;

    public SearchResultPagerAdapter(FragmentManager fm, List<String> tabTitles, String searchKeyword, SearchResultAllFrg.OnTabChangeListener onTabChangeListener) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // pages are built with the keyword stored here.
        super(fm);
        this.tabTitles = tabTitles;
        this.searchKeyword = searchKeyword;
        this.onTabChangeListener = onTabChangeListener;
    }

    @Override
    public Fragment getItem(int position) {
        // 根据位置返回对应的Fragment
        switch (position) {
            case 0: // 全部
                SearchResultAllFrg fragment = SearchResultAllFrg.newInstance(searchKeyword);
                fragment.setOnTabChangeListener(onTabChangeListener);
                return fragment;
            case 1: // 直播
                return SearchResultLiveFrg.newInstance(searchKeyword);
            case 2: // 课程
                return SearchResultCourseFrg.newInstance(searchKeyword);
            case 3: // 话题
                return SearchResultTopicFrg.newInstance(searchKeyword);
            // Positions beyond 3, which occur when tabTitles holds more than four titles, fall
            // back to another all-results fragment with the listener attached.
            default:
                SearchResultAllFrg defaultFragment = SearchResultAllFrg.newInstance(searchKeyword);
                defaultFragment.setOnTabChangeListener(onTabChangeListener);
                return defaultFragment;
        }
    }

    @Override
    public int getCount() {
        // The page count follows the title list, so it must hold one title per page.
        return tabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }
}
