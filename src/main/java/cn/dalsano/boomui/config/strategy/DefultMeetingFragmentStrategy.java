/*
 * Turns a target number into a newly built meeting fragment. Each call creates a fresh instance,
 * and any number not listed returns null.
 */
package cn.dalsano.boomui.config.strategy;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.strategy.IMeetingFragmentStrategy;
import cn.dalsano.boomui.config.ui.fragment.ControllerFragment;
import cn.dalsano.boomui.config.ui.fragment.UserListFragment;
import cn.dalsano.boomuibasic.ui.fragment.CloudRecordFragment;
import cn.dalsano.boomuibasic.ui.fragment.VideoListFragment;
import cn.dalsano.boomuibasic.ui.fragment.WaitingDevJoinFragment;

public class DefultMeetingFragmentStrategy implements IMeetingFragmentStrategy {
    @Override
    public Fragment getMeetingFragment(int target) {
        Fragment fragment=null;
        switch (target) {
            case 3:
                fragment=new UserListFragment();
                break;
            case 1:
                fragment=new VideoListFragment();
                break;
            case 0:
                // The "hasCloudControl" flag is read from hasYuntai() when the fragment is built.
                // A later config change does not reach a fragment that already exists.
                Bundle bundle=new Bundle();
                bundle.putBoolean("hasCloudControl",BoomMeeting.getOpenSdkConfig().hasYuntai());
                fragment=new ControllerFragment();
                fragment.setArguments(bundle);
                break;
            case 11:
                fragment = new CloudRecordFragment();
                break;
            case 20:
                fragment=new WaitingDevJoinFragment();
                break;
            default:
                break;
        }
        return fragment;
    }
}
