/*
 * Declares what a meeting screen offers: fragments fetched or moved to a state by an int type, a
 * check for whether a fragment was added, and a floating-window toggle.
 */
package cn.dalsano.boomuibasic.ui.activity;

import androidx.fragment.app.Fragment;

import cn.dalsano.boommeeting.sdk.BMConstants;

public interface IMeetingInterface {
    public Fragment getFragment(int type);

    public Fragment updateFragmentState(int type, BMConstants.TypeFragmentState state);

    public void openFloatWindow(boolean isOpen);

    public boolean isFragmentAdded(int type);
}
