/*
 * Shows two MyReadFragment pages in a tabbed ViewPager, one created with true and one with false,
 * each titled by the matching tabList entry. The inner adapter serves pages from fragmentList and
 * keeps that list in step with the fragment manager. When the manager returns a restored fragment
 * for a position, that fragment replaces the list entry. When a page is destroyed and its fragment
 * is no longer in the list, the fragment is removed from the manager instead of being detached.
 */
package com.syremex.conscience.read.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityMyReadBinding;
import com.syremex.conscience.read.fragment.MyReadFragment;
import com.syremex.conscience.read.model.ReadViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyReadActivity extends BaseActivity<ActivityMyReadBinding, ReadViewModel> {
    private ReadFragmentAdapter adapter;
    /**
     * Fragments and titles are matched by index: position n uses entry n of both lists.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();

    @Override
    protected ReadViewModel createViewModel() {
        return new ReadViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.titleContent.setText("我的读书");
        binding.titleBar.rlBack.setOnClickListener(v -> finish());
        initViewPager();
    }

    private void initViewPager() {
        fragmentList.add(MyReadFragment.newInstance(true));
        fragmentList.add(MyReadFragment.newInstance(false));
        tabList.add("已发布");
        tabList.add("草稿");

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the
        // other stays at started.
        adapter = new ReadFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, tabList);
        // An offscreen limit of 2 keeps both pages alive, so swiping between them does not
        // normally reach destroyItem.
        binding.vpStudy.setOffscreenPageLimit(2);
        binding.vpStudy.setAdapter(adapter);
        // The tab strip takes the titles as an array in the same order as the pages.
        binding.tabLayout.setViewPager(binding.vpStudy, tabList.toArray(new String[]{}));
    }

    public class ReadFragmentAdapter extends FragmentPagerAdapter {
        /**
         * Kept so that destroyItem can commit its own removal transaction.
         */
        private FragmentManager fragmentManager;
        /**
         * These are the activity's own lists, shared by reference, so the replacements made in
         * instantiateItem show up there too.
         */
        List<Fragment> fragmentList;
        List<String> tabList;
        public ReadFragmentAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentList,List<String> tabList)
        {
            super(fm, behavior);
            this.fragmentManager = fm;
            this.fragmentList = fragmentList;
            this.tabList = tabList;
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

        @Override
        public long getItemId(int position) {
            // The id follows the position, so a restored fragment is found again under the
            // same id.
            return position;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super first looks for a fragment the manager already holds under this position's
            // tag, and only calls getItem if none is found.
            Fragment instantiateItem = (Fragment) super.instantiateItem(container, position);
            Fragment currentFragment = fragmentList.get(position);
            // If the manager hands back a restored fragment other than the list's instance, it
            // takes that instance's place in the list and is returned. Pages therefore always
            // show the entries of fragmentList.
            if (instantiateItem == currentFragment)
            {
                return instantiateItem;
            }
            else
            {
                fragmentList.set(position, instantiateItem);
                return instantiateItem;
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
        {
            Fragment destroyItems = (Fragment) object;
            // A fragment still in the list goes through the normal detach, so it can be attached
            // again later; a replaced one is removed outright. That removal is skipped once state
            // is saved, since committing a transaction then throws.
            if (fragmentList.contains(destroyItems))
            {
                super.destroyItem(container, position, object);
            }
            else
            {
                if (!getSupportFragmentManager().isStateSaved())
                {
                    fragmentManager.beginTransaction().remove(destroyItems).commit();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_read;
    }

    @Override
    protected int getVariableId() {
        return 105;
    }
}
