/*
 * A lazily built singleton subclass of LoginContext that keeps the application context. The first
 * getInstance_ call creates it, so it starts logged out. Later calls return the same instance and
 * ignore their context argument.
 */
package com.syremex.base.loginstatusmanager;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginContext_
        extends LoginContext {


    private Context context_;

    private LoginContext_(Context context) {
        context_ = context;
    }

    public static LoginContext_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current notifier is set to null during construction and init_, then the previous
            // one is restored.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new LoginContext_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static LoginContext_ instance_;

    private void init_() {
    }

}
