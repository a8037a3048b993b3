/*
 * Lazily creates a single LoginContext held in a static field, keeping the application context.
 */
package com.syremex.audiobase.loginstatusmanager;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginContext_
    extends LoginContext
{

    private static LoginContext_ instance_;
    private Context context_;

    private LoginContext_(Context context) {
        context_ = context;
    }

    public static LoginContext_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current OnViewChangedNotifier is swapped for null while the instance is built
            // and initialized, then restored. Later calls return the same instance and ignore
            // their context argument.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new LoginContext_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
    }

}
