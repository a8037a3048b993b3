/*
 * Supplies the Fragment to show for an int fragment-type code.
 */
package cn.dalsano.boommeeting.opensdk.strategy;

import androidx.fragment.app.Fragment;

public interface IMeetingFragmentStrategy {

    Fragment getMeetingFragment(int fragmentType);
}
