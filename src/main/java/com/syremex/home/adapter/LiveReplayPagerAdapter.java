/*
 * Supplies one LiveReplayListFragment per tab group, built from the group's id, and uses the group
 * name as the tab title. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is
 * resumed; the other pages are held no higher than STARTED.
 */
package com.syremex.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syremex.base.model.meeting.FloorDataGroupModel;
import com.syremex.home.fragment.LiveReplayListFragment;

import java.util.List;

public class LiveReplayPagerAdapter extends FragmentPagerAdapter {

    private final List<FloorDataGroupModel> tabList;

    public LiveReplayPagerAdapter(@NonNull FragmentManager fm, List<FloorDataGroupModel> tabList) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabList = tabList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its fragment manager has no fragment for the
        // position yet, so each page is created from its group id once.
        return LiveReplayListFragment.newInstance(tabList.get(position).getId());
    }

    @Override
    public int getCount() {
        // A null tab list gives zero pages, so getItem and getPageTitle are not asked for any
        // position.
        return tabList == null ? 0 : tabList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getGroupName();
    }
}
