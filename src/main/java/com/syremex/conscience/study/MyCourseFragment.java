/*
 * Shows the user's courses as tabbed pages: three fixed course lists, plus for VIP users a fourth
 * page at index 2 whose title comes from app config. onViewCreated reads the VIP flag, registers
 * the tab styling listener and then builds the pages. refreshTabStyle runs after the pager is set
 * up, because it only pads tabs that already carry a custom view. Events can jump to the VIP page
 * or, on code 3042, add or drop that page in place. The fragment and its adapter share one pair of
 * lists.
 */
package com.syremex.conscience.study;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FragmentMyCourseBinding;
import com.syremex.conscience.study.fragmentviewmodel.StudyViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyCourseFragment extends BaseFragment<FragmentMyCourseBinding, StudyViewModel> {
    /**
     * Pages and titles stay index-aligned and are the same objects the adapter mutates, so loops
     * here see pages it adds or removes.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();
    /**
     * VIP flag as last applied to the pages; onMessageEvent compares the fresh value against it.
     */
    private boolean isVip;
    /**
     * Read in initView and reused when the VIP page is added later; an empty value falls back to
     * the built-in title.
     */
    private String vipCourseTabName;
    private CourseFragmentAdapter adapter;
    private TabLayout.OnTabSelectedListener onTabSelectedListener;

    @Override
    protected StudyViewModel createFragmentViewModel() {
        return new StudyViewModel(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isVip = LoginUserPreferences.isVip();
        initListener();
        initView();
    }

    private void initListener() {
        // Both callbacks give a tab the custom layout on demand, because tabs rebuilt from the
        // adapter start without one, then set the text colour and background image.
        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                ImageView iv_bg = tab.getCustomView().findViewById(R.id.iv_bg);
                textView.setTextColor(getResources().getColor(R.color.color_D44D23));
                iv_bg.setImageResource(R.drawable.ic_course_tab_select);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                ImageView iv_bg = tab.getCustomView().findViewById(R.id.iv_bg);
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                iv_bg.setImageResource(R.drawable.ic_course_tab_unselect);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    private void initView() {
        vipCourseTabName = Environment.getAppConfig().getStudyBkTabName();
        fragmentList.clear();
        tabList.clear();
        binding.vpStudy.removeAllViews();

        // Page order is type 2, type 1, type 4 only for VIP, then type 3. A VIP user therefore has
        // 4 pages with the VIP page at index 2, and others have 3.
        fragmentList.add(CourseFragment.newInstance(2));
        tabList.add("课程");
        fragmentList.add(CourseFragment.newInstance(1));
        tabList.add("学习会");
        if (isVip) {
            fragmentList.add(CourseFragment.newInstance(4));
            tabList.add(StringUtils.isEmpty(vipCourseTabName) ? "小微大道" : vipCourseTabName);
        }
        fragmentList.add(CourseFragment.newInstance(3));
        tabList.add("免费课程");
        initViewPager(0);
        refreshTabStyle();
    }

    private void refreshTabStyle() {
        // Worked example: a non-VIP user with 3 tabs gets 25dp side padding on the bar and 5dp
        // inside each tab; a VIP user with 4 tabs gets 12dp and 0dp.
        int tabWidth = ScreenUtil.dip2px(context, tabList.size() < 4 ? 25 : 12);
        binding.rlTabLayout.setPadding(tabWidth, 0, tabWidth, 0);
        int margin = ScreenUtil.dip2px(context, isVip ? 0 : 5);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // Tabs without a custom view are skipped, which is why this runs only after the
            // styling loop has given each tab one.
            if (tab != null && tab.getCustomView() != null) {
                tab.getCustomView().setPadding(margin, 0, margin, 0);
            }
        }
    }

    private void initViewPager(int position) {
        adapter = new CourseFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, tabList);
        // The offscreen limit equals the page count at build time, so every initial page stays
        // alive while swiping.
        binding.vpStudy.setOffscreenPageLimit(tabList.size());
        binding.vpStudy.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.vpStudy);
        binding.vpStudy.setCurrentItem(position);
        // setupWithViewPager has rebuilt the tabs, so each is styled by hand: the highlight for
        // the starting position, the plain style for the rest.
        for (int index = 0; index < tabList.size(); index++) {
            if (index == position) {
                onTabSelectedListener.onTabSelected(binding.tabLayout.getTabAt(index));
            } else {
                onTabSelectedListener.onTabUnselected(binding.tabLayout.getTabAt(index));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // A message carrying a bundle is handled only by this branch; the 3042 check below is
        // reached only for messages without one.
        if (messageEvent.getBundle() != null) {
            if (messageEvent.getBundle().getBoolean("selectVipCourse")) {
                if (LoginUserPreferences.isVip()) {
                    // More than 3 pages means the VIP page was built, and it sits at index 2.
                    if (binding.vpStudy.getAdapter() != null && binding.vpStudy.getAdapter().getCount() > 3) {
                        binding.vpStudy.setCurrentItem(2);
                    }
                }
            }
        } else if (messageEvent.getCode() == 3042) {
            boolean isVip = LoginUserPreferences.isVip();
            // Nothing changes when the VIP flag still matches what the pages were built for.
            if (isVip == this.isVip) {
                return;
            }
            // the VIP tab sits at index 2, as built in initView
            if (this.isVip) {
                adapter.removeFragment(2);
            } else {
                adapter.addFragment(2, new VipCourseFragment(), StringUtils.isEmpty(vipCourseTabName) ? "小微大道" : vipCourseTabName);
            }
            // Stored after the adapter change so the next event compares against what the pages
            // now show.
            this.isVip = LoginUserPreferences.isVip();
            // The adapter change rebuilds the tabs, so each tab is restyled against the current
            // item, and padding is recomputed for the new tab count.
            for (int index = 0; index < tabList.size(); index++) {
                if (index == binding.vpStudy.getCurrentItem()) {
                    onTabSelectedListener.onTabSelected(binding.tabLayout.getTabAt(index));
                } else {
                    onTabSelectedListener.onTabUnselected(binding.tabLayout.getTabAt(index));
                }
            }
            refreshTabStyle();
        }
    }

    /**
     * Pager adapter over the shared lists that allows inserting and removing pages while the pager
     * is live.
     */
    public class CourseFragmentAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList;
        List<String> tabList;

        private FragmentManager fragmentManager;

        public CourseFragmentAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentList, List<String> tabList) {
            super(fm, behavior);
            this.fragmentManager = fm;
            this.fragmentList = fragmentList;
            this.tabList = tabList;
        }

        /**
         * Inserts only a non-null fragment that is not already listed; notifyDataSetChanged then
         * makes the pager call getItemPosition for each live page.
         */
        public void addFragment(int index, Fragment fragment, String title) {
            if (fragment != null && !fragmentList.contains(fragment)) {
                fragmentList.add(index, fragment);
                tabList.add(index, title);
                notifyDataSetChanged();
            }
        }

        /**
         * An index past the end of either list is ignored rather than throwing.
         */
        public void removeFragment(int index) {
            if (fragmentList.size() > index && tabList.size() > index) {
                fragmentList.remove(index);
                tabList.remove(index);
                notifyDataSetChanged();
            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        /**
         * FragmentPagerAdapter builds each page's tag from this id, so keying it on the instance
         * keeps tags stable when indices shift.
         */
        @Override
        public long getItemId(int position) {
            //获取当前所展示的fragment在内存中的id
            return fragmentList.get(position).hashCode();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // If the base class returns a fragment other than the listed one, the listed fragment
            // is added to the container directly so the page matches fragmentList.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            Fragment item = fragmentList.get(position);
            if (fragment == item)
                return fragment;
            else {
                fragmentManager.beginTransaction().add(container.getId(), item).commit();
                return item;
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Listed pages are only detached by the base class; dropped pages are removed outright
            // unless state is already saved, since committing then throws.
            Fragment fragment = (Fragment) object;
            if (fragmentList.contains(fragment))
                super.destroyItem(container, position, object);
            else if (!getChildFragmentManager().isStateSaved()) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Listed, added pages report their current index; any other page gets POSITION_NONE
            // and is destroyed by the pager.
            if (((Fragment)object).isAdded() && fragmentList.contains(object)) {
                return fragmentList.indexOf(object);
            } else
                return POSITION_NONE;
        }
    }
}
