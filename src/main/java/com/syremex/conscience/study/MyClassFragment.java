/*
 * Shows the user's classes as swipeable pages under a tab bar. The personal-class page is always
 * present, and an enterprise-class page is added when the logged-in user is a company user.
 * onViewCreated reads the company flag, registers the tab styling listener and then builds the
 * pages, so the listener exists before initViewPager styles each tab through it. The fragment and
 * its adapter share the same two lists. A later login-state event adds or drops the enterprise
 * page in place instead of rebuilding the pager.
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
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FragmentMyClassBinding;
import com.syremex.conscience.study.fragmentviewmodel.StudyViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyClassFragment extends BaseFragment<FragmentMyClassBinding, StudyViewModel> {
    /**
     * Pages and titles stay index-aligned: entry i of tabList is the title of page i. These same
     * list objects are handed to the adapter, so its add and remove calls change what this
     * fragment's own loops iterate.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();
    private ClassFragmentAdapter adapter;
    private TabLayout.OnTabSelectedListener onTabSelectedListener;
    /**
     * Company flag as last applied to the pages; onMessageEvent compares the fresh value against
     * it.
     */
    private           boolean isCompanyUser;

    @Override
    protected StudyViewModel createFragmentViewModel() {
        return new StudyViewModel(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCompanyUser = LoginUserPreferences.getUser().isCompanyUser();
        initListener();
        initView();
    }

    private void initListener() {
        // Both callbacks create the custom tab layout on demand, because tabs rebuilt from the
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
        // This fragment instance outlives its view, so pages left from an earlier view are removed
        // from the child manager and the lists are emptied first to avoid duplicate pages.
        if (!fragmentList.isEmpty()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment old : fragmentList) {
                transaction.remove(old);
            }
            transaction.commitNow();
        }
        fragmentList.clear();
        tabList.clear();
        binding.vpStudy.removeAllViews();

        fragmentList.add(new MyClassAndGroupFragment());
        tabList.add("个人班级");

        // Example: a company user gets two pages and a visible tab bar; any other user gets one
        // page and the tab bar is hidden.
        if(isCompanyUser){
            fragmentList.add(new FrgEnterpriseMyClass());
            tabList.add("企业班级");
            binding.rlTabLayout.setVisibility(View.VISIBLE);
        }else {
            binding.rlTabLayout.setVisibility(View.GONE);
        }
        initViewPager(0);
    }

    private void initViewPager(int position) {
        // Only the visible page reaches the resumed state, and the offscreen limit of 2 covers
        // both possible pages, so neither is torn down when swiping.
        adapter = new ClassFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, tabList);
        binding.vpStudy.setOffscreenPageLimit(2);
        binding.vpStudy.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.vpStudy);
        binding.vpStudy.setCurrentItem(position);
        // setupWithViewPager has just rebuilt the tabs from the adapter titles, so each tab is
        // styled by hand here: the selected tab gets the highlight colour and image, the others
        // get the plain ones.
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
        return R.layout.fragment_my_class;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Reacts only to code 3042, and only when the current user's company flag differs from the
        // stored one.
        if(messageEvent.getCode() == 3042){
            boolean isCompanyUser = LoginUserPreferences.getUser().isCompanyUser();
            if(isCompanyUser == this.isCompanyUser){
                return;
            }
            // Worked case: a company user with two pages loses the flag, so page 1 is removed and
            // the bar hidden; a user gaining the flag gets the enterprise page inserted at index 1
            // and the bar shown.
            if(this.isCompanyUser && adapter.getCount() > 1 ){
                adapter.removeFragment(1);
                binding.rlTabLayout.setVisibility(View.GONE);
            }else{
                adapter.addFragment(1, new FrgEnterpriseMyClass(), "企业班级");
                binding.rlTabLayout.setVisibility(View.VISIBLE);
            }
            // Stored after the adapter change so the next event compares against what the pages
            // now show.
            this.isCompanyUser = LoginUserPreferences.getUser().isCompanyUser();
            for (int index = 0; index < tabList.size(); index++) {
                if (index == binding.vpStudy.getCurrentItem()) {
                    onTabSelectedListener.onTabSelected(binding.tabLayout.getTabAt(index));
                } else {
                    onTabSelectedListener.onTabUnselected(binding.tabLayout.getTabAt(index));
                }
            }
        }
    }

    /**
     * Pager adapter over the shared lists that allows inserting and removing pages while the pager
     * is live.
     */
    public class ClassFragmentAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList;
        List<String> tabList;

        private FragmentManager fragmentManager;

        public ClassFragmentAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentList, List<String> tabList) {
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
            if(fragment != null && !fragmentList.contains(fragment)){
                fragmentList.add(index, fragment);
                tabList.add(index, title);
                notifyDataSetChanged();
            }
        }

        public void removeFragment(int index) {
            if(fragmentList.size() > index && tabList.size() > index){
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
         * keeps a page's tag stable when its index shifts.
         */
        @Override
        public long getItemId(int position) {
            //获取当前所展示的fragment在内存中的id
            return fragmentList.get(position).hashCode();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The base class reattaches a fragment found by tag or adds the one from getItem; if
            // it returns a different instance, the listed fragment is added directly so the page
            // shown matches fragmentList.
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
            // A page still listed is only detached by the base class; one dropped from the list is
            // removed outright, but not once state is saved, since committing then throws.
            Fragment fragment = (Fragment) object;
            if (fragmentList.contains(fragment))
                super.destroyItem(container, position, object);
            else if (!getChildFragmentManager().isStateSaved()) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Listed pages report their current index, so pages after an insert or removal move;
            // any other page gets POSITION_NONE and is destroyed by the pager.
            if (((Fragment) object).isAdded() && fragmentList.contains(object)) {
                return fragmentList.indexOf(object);
            } else
                return POSITION_NONE;
        }
    }
}
