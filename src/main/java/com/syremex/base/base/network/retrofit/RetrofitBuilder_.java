/*
 * Singleton holder for RetrofitBuilder: getInstance_ creates the first instance from the
 * application context, copies that context into the inherited field, and returns the same instance
 * on every later call.
 */
package com.syremex.base.base.network.retrofit;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RetrofitBuilder_
    extends RetrofitBuilder
{

    private static RetrofitBuilder_ instance_;
    private Context context_;

    private RetrofitBuilder_(Context context) {
        context_ = context;
    }

    public static RetrofitBuilder_ getInstance_(Context context) {
        if (instance_ == null) {
            // The view-change notifier is cleared during construction and restored right after.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new RetrofitBuilder_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        context = context_;
    }

}
