/*
 * Hosts the search results as three swipeable tabs, all, live and course, under a sliding tab
 * strip. The keyword read from the arguments in onCreate goes into the pager adapter when the view
 * is built, together with a listener that moves the pager to a given index; the all tab uses it
 * for its "view all" links. The titles and their order fix the tab indices 0, 1 and 2 that those
 * links rely on.
 */
package com.syremex.home.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果Fragment
 * 显示搜索关键词的结果，包含全部、直播、课程三个Tab
 */
public class SearchResultFrg extends Fragment {

    private static final String ARG_KEYWORD = "keyword";

    /**
     * Read once in onCreate; this fragment itself does not react to later keyword changes.
     */
    private String searchKeyword;
    private SlidingTabLayoutEx tabLayout;
    private ViewPager viewPager;
    private SearchResultPagerAdapter adapter;
    private List<String> tabTitles;

    public static SearchResultFrg newInstance(String keyword) {
        SearchResultFrg frg = new SearchResultFrg();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEYWORD, keyword);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchKeyword = getArguments().getString(ARG_KEYWORD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_search_result, container, false);
        initTabLayout(view);
        return view;
    }

    /**
     * 初始化TabLayout和ViewPager
     */
    private void initTabLayout(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);

        // 定义Tab标题
        tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("直播");
        tabTitles.add("课程");

        // 设置ViewPager适配器
        adapter = new SearchResultPagerAdapter(
                getChildFragmentManager(),
                tabTitles,
                searchKeyword,
                new SearchResultAllFrg.OnTabChangeListener() {
                    @Override
                    public void onTabChange(int position) {
                        viewPager.setCurrentItem(position);
                    }
                }
        );
        viewPager.setAdapter(adapter);
        // 关联TabLayout和ViewPager
        tabLayout.setViewPager(viewPager);
        // 设置Tab文字大小
        tabLayout.setTextsize(14, 16);

        // Opens on the all tab each time the view is built.
        viewPager.setCurrentItem(0);
    }
}
