/*
 * Builds one ColumnMeetingListFragment per group tab, all sharing the adapter's floorId. Each
 * page's meeting status comes from its tab id, and the tab's group name becomes the page title.
 */
package com.syremex.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syremex.base.model.meeting.FloorDataGroupModel;
import com.syremex.home.fragment.ColumnMeetingListFragment;

import java.util.List;

public class ColumnMeetingPagerAdapter extends FragmentPagerAdapter {

    private final List<FloorDataGroupModel> tabList;
    private final int floorId;

    public ColumnMeetingPagerAdapter(FragmentManager fm, List<FloorDataGroupModel> tabList, int floorId) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabList = tabList;
        this.floorId = floorId;
    }

    @Override
    public Fragment getItem(int position) {
        return ColumnMeetingListFragment.newInstance(floorId, mapTabIdToMeetingStatus(tabList.get(position).getId()));
    }

    @Override
    public int getCount() {
        return tabList == null ? 0 : tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getGroupName();
    }

    /**
     * Maps a tab id to a meeting status code: 3 gives 2, 2 gives 0, and 1 or any other id gives 1,
     * so an unknown tab behaves like tab 1.
     */
    private int mapTabIdToMeetingStatus(int tabId) {
        switch (tabId) {
            case 3:
                return 2;
            case 2:
                return 0;
            case 1:
            default:
                return 1;
        }
    }

}
