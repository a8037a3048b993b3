/*
 * Finds the meeting interface through a fragment's host activity. It returns null when the
 * fragment has no activity, because null fails instanceof, or when the activity does not implement
 * IMeetingInterface.
 */
package cn.dalsano.boomuibasic.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;

public class ActivityUtils {

    private ActivityUtils() {
    }

    public static IMeetingInterface obtainMeetingInterface(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof IMeetingInterface) {
            return (IMeetingInterface) activity;
        }
        return null;
    }

}
