/*
 * Callback told which page index was just selected.
 */
package com.elmerex.trtc.interfaces;

public interface OnViewPagerChangeListener {

    void onPageSelected(final int position);

}
