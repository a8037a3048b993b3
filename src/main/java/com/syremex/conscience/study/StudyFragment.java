/*
 * Shows a pager of study tabs (today's study, an optional study group, all courses and my class)
 * under a tab strip, and opens on a tab chosen by the "selectTag" argument. Three parallel lists
 * hold the page fragments, their visible labels and their analytics targets; the inner adapter
 * reads the first two, and the page listener reads labels and targets to post a click event on
 * each page change. The group tab is left out whenever Environment.isExamine() is true, and a
 * message event with code 3274 later removes or re-inserts it at index 1 without rebuilding the
 * pager.
 */
package com.syremex.conscience.study;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ThreadUtils;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FragmentStudyBinding;
import com.syremex.conscience.group.fragmentviewmodel.ClassAndGroupViewModel;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BaseFragment<FragmentStudyBinding, ClassAndGroupViewModel> {

    /**
     * Null until initViewPager runs; the message-event handler uses that null to ignore events
     * that arrive before the pager exists.
     */
    private StudyFragmentAdapter adapter;

    /**
     * Parallel to tabList and tabList_click_target: index i in each list describes the same page,
     * so every change rebuilds all three together.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();
    private List<String> tabList_click_target = new ArrayList<>();
    /**
     * Kept as a field so the same instance can be found, removed and re-inserted when the group
     * tab is toggled.
     */
    private MyGroupFragment myGroupFragment;
    private Bundle bundle = null;

    @Override
    protected ClassAndGroupViewModel createFragmentViewModel() {
        return new ClassAndGroupViewModel(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are copied only when present, so bundle stays null and initView falls back to
        // the first tab.
        if (getArguments() != null) {
            bundle = getArguments();
        }
        initListener();
        initView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    private void initListener(){
        // Registered before the adapter is set, so the page selections made during setup also post
        // an event.
        binding.vpStudy.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against positions beyond the label list; the click-target list is read at
                // the same index and relies on having the same length.
                if (tabList == null || position >= tabList.size()) return;
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("STUDY_PAGE")
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name(tabList.get(position))
                        .setP_5_click_target(tabList_click_target.get(position))
                        .post();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initView() {

        // With the group tab the pages are 0 today, 1 group, 2 courses, 3 class; without it the
        // last two move down to 1 and 2.
        fragmentList.add(new TodayStudyFragment());
        tabList.add("正在学习");
        tabList_click_target.add("STUDYING");
        // Each group fragment is created with groupType 1 as its argument, here and again in the
        // message handler.
        if (!Environment.isExamine()) {
            if (myGroupFragment == null) {
                myGroupFragment = new MyGroupFragment();
            }
            Bundle groupBundle = new Bundle();
            groupBundle.putInt("groupType", 1);
            myGroupFragment.setArguments(groupBundle);
            fragmentList.add(myGroupFragment);
            tabList.add("学习小组");
            tabList_click_target.add("STUDY_GROUP");
        }
        fragmentList.add(new MyCourseFragment());
        tabList.add("全部课程");
        tabList_click_target.add("MY_COURSES");
        fragmentList.add(new MyClassFragment());
        tabList.add("我的班级");
        tabList_click_target.add("MY_CLASS");
        // Defaults to the first label; a bundle without "selectTag" yields null, which the
        // contains check below maps to position 0.
        String selectTag = "正在学习";
        if (bundle != null)
            selectTag = bundle.getString("selectTag");
        int tabPosition = 0;
        // Example: selectTag "全部课程" gives position 2 when the group tab exists and 1 when it does
        // not; an unknown label keeps 0.
        if (tabList.contains(selectTag)) {
            tabPosition = tabList.indexOf(selectTag);
        }
        initViewPager(tabPosition);
    }

    private void initViewPager(int selectPosition) {
        adapter = new StudyFragmentAdapter();
        // The limit equals the page count, so the pager keeps every page alive instead of
        // recreating neighbours while swiping.
        binding.vpStudy.setOffscreenPageLimit(fragmentList.size());
        binding.vpStudy.setAdapter(adapter);
        // Labels come from tabList; the array size uses fragmentList, which matches only while the
        // parallel lists stay equal in length.
        binding.tabLayout.setViewPager(binding.vpStudy, tabList.toArray(new String[fragmentList.size()]));
        binding.tabLayout.setTextBold(1);
        // Both the pager and the tab strip are moved, so the strip highlights the preselected tab
        // too.
        if (selectPosition < fragmentList.size() && selectPosition >= 0) {
            binding.vpStudy.setCurrentItem(selectPosition);
            binding.tabLayout.onPageSelected(selectPosition);
        }
        AppDialogBoxHelper.newInstance(getActivity(), getChildFragmentManager(), AppDialogBoxHelper.DialogType.STUDY_PAGE_TYPE).start();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) return;
        // Only this event code changes the page set; the work is handed to runOnResumed under the
        // key "update_appconfig" and then posted to the UI thread.
        if (event.getCode() == 3274) {
            runOnResumed("update_appconfig", new BaseActivity.ActivityResumeListener() {
                @Override
                public void onResume() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Without an adapter the pager was never built, so there is nothing to
                            // update.
                            if (adapter == null) return;
                            if (Environment.isExamine()) {
                                if (myGroupFragment != null && fragmentList.contains(myGroupFragment)) {
                                    // Page 0 is selected first because removing or inserting at
                                    // index 1 never shifts index 0, so the current page stays
                                    // valid.
                                    binding.vpStudy.setCurrentItem(0);
                                    binding.tabLayout.onPageSelected(0);
                                    // notifyDataSetChanged makes the pager ask getItemPosition,
                                    // which reports the removed group page as POSITION_NONE so it
                                    // gets destroyed.
                                    fragmentList.remove(myGroupFragment);
                                    adapter.notifyDataSetChanged();
                                    tabList.clear();
                                    tabList_click_target.clear();
                                    tabList.add("正在学习");
                                    tabList_click_target.add("STUDYING");
                                    tabList.add("全部课程");
                                    tabList_click_target.add("MY_COURSES");
                                    tabList.add("我的班级");
                                    tabList_click_target.add("MY_CLASS");
                                    binding.tabLayout.setViewPager(binding.vpStudy, tabList.toArray(new String[fragmentList.size()]));
                                }
                            } else {
                                // The group fragment is created lazily here when the fragment
                                // first started without it.
                                if (myGroupFragment == null) {
                                    myGroupFragment = new MyGroupFragment();
                                    Bundle groupBundle = new Bundle();
                                    groupBundle.putInt("groupType", 1);
                                    myGroupFragment.setArguments(groupBundle);
                                }
                                if (!fragmentList.contains(myGroupFragment)) {
                                    binding.vpStudy.setCurrentItem(0);
                                    binding.tabLayout.onPageSelected(0);
                                    // Inserted at index 1 to restore the same order initView
                                    // builds, which moves courses and class from 1 and 2 to 2 and
                                    // 3.
                                    fragmentList.add(1, myGroupFragment);
                                    adapter.notifyDataSetChanged();
                                    tabList.clear();
                                    tabList_click_target.clear();
                                    tabList.add("正在学习");
                                    tabList_click_target.add("STUDYING");
                                    tabList.add("学习小组");
                                    tabList_click_target.add("STUDY_GROUP");
                                    tabList.add("全部课程");
                                    tabList_click_target.add("MY_COURSES");
                                    tabList.add("我的班级");
                                    tabList_click_target.add("MY_CLASS");
                                    binding.tabLayout.setViewPager(binding.vpStudy, tabList.toArray(new String[fragmentList.size()]));
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    public class StudyFragmentAdapter extends FragmentPagerAdapter {

        public StudyFragmentAdapter() {
            // With this behaviour only the current page is resumed; the others, kept alive by the
            // offscreen limit, stay at most started.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @NonNull
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Using the instance's hashCode gives each fragment its own item id, so after an
            // insert or removal a position does not reuse the id of the fragment that used to sit
            // there.
            return fragmentList.get(position).hashCode();
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The base class may return a fragment it restored or cached for this item id; when
            // that is not the instance in fragmentList, the list's instance is added to the
            // container in its own transaction and returned instead.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            Fragment newFragment = fragmentList.get(position);
            if (fragment == newFragment) {
                return fragment;
            }
            getChildFragmentManager().beginTransaction().add(container.getId(), newFragment)
                    .commit();
            return newFragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
            // Pages still in the list go to the base class and can come back; a fragment dropped
            // from the list is removed outright.
            if (fragmentList.contains(fragment)) {
                super.destroyItem(container, position, object);
            } else {
                // The removal is skipped once state is saved, since committing a transaction after
                // that throws IllegalStateException.
                if (!getChildFragmentManager().isStateSaved()) {
                    getChildFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning the current index lets the pager move a page that shifted after an insert,
            // such as courses from 1 to 2; a fragment that is not added or not listed gets
            // POSITION_NONE and is destroyed.
            if (((Fragment) object).isAdded() && fragmentList.contains(object))
                return fragmentList.indexOf(object);
            return POSITION_NONE;
        }
    }
}
