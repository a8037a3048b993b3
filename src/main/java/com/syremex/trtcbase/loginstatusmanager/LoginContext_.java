/*
 * Lazily created singleton subclass of LoginContext that keeps the application context.
 * getInstance_ disables the current OnViewChangedNotifier while it builds the instance and runs
 * init_, then puts the previous notifier back.
 */
package com.syremex.trtcbase.loginstatusmanager;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginContext_ extends LoginContext {

    private Context context_;
    private static LoginContext_ instance_;

    private LoginContext_(Context context) {
        context_ = context;
    }

    public static LoginContext_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is stored rather than the caller's, so the long-lived
            // singleton does not keep an activity alive.
            instance_ = new LoginContext_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        }
        return instance_;
    }

    private void init_() {

    }

}
