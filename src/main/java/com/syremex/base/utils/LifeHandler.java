/*
 * Tracks whether the app is in the foreground by counting started minus stopped activities across
 * the whole app. When the count falls to zero it marks the app as in the background and tells the
 * meeting SDK so; when an activity resumes while the count is positive it reports the foreground
 * again. Only a return after a background spell posts an app_back_to_front event, carrying the
 * resumed activity's simple class name.
 */
package com.syremex.base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.logcat.BMLogCat;

public class LifeHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Counts starts minus stops, so a screen resumed again without having been stopped (under a
     * dialog-style screen) is not counted twice. Any value above 0 is treated as the foreground.
     */
    private int mActivityCount = 0;
    /**
     * Starts false, so the first launch never posts a back-to-front event; set only in
     * onActivityStopped.
     */
    private boolean mInBackground = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Incremented on start rather than on resume, so a dialog-style activity on top leaves the
        // count unchanged.
        mActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (getActivityCount()>0){
            //在前台
            if(BoomMeeting.getOpenApi(activity) != null) {
                BMLogCat.d("background_monitor onActivityResumed：" + false);
                // Sent on every resume while in the foreground, not only after a background spell.
                BoomMeeting.getOpenApi(activity).setAppBackground(false);
            }
            if (mInBackground) {
                // 后台切换到前台：当前页面检查剪贴板中的兑换码
                mInBackground = false;
                EventBusUtils.post(new MessageEvent<>(activity.getClass().getSimpleName(), MessageEvent.app_back_to_front));
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        mActivityCount--;
        // With starts and stops balanced the count reaches 0 only after the last visible activity
        // stops; the <= also covers a count below zero.
        if (getActivityCount() <= 0) {
            //在后台
            mInBackground = true;
            if(BoomMeeting.getOpenApi(activity) != null) {
                BMLogCat.d("background_monitor onActivityStopped：" + true);
                BoomMeeting.getOpenApi(activity).setAppBackground(true);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public int getActivityCount() {
        return mActivityCount;
    }
}
