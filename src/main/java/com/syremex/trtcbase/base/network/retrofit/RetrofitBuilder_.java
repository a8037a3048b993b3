/*
 * Holds one RetrofitBuilder_ for the process, created on the first getInstance_ call with the
 * application context. init_ copies that context into the inherited context field; later calls
 * ignore their context argument.
 */
package com.syremex.trtcbase.base.network.retrofit;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RetrofitBuilder_ extends RetrofitBuilder {
    private Context context_;
    private static RetrofitBuilder_ instance_;

    private RetrofitBuilder_(Context context) {
        context_ = context;
    }

    public static RetrofitBuilder_ getInstance_(Context context) {
        if (instance_ == null) {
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
