/*
 * A single-method callback through which a back press is delivered.
 */
package cn.dalsano.boommeeting.opensdk.room.listener;

public interface OnBackListener {
    void onBackPressed();
}
