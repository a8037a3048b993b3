/*
 * Lazily creates one process-wide CrmApi_ tied to the application context, assigns the shared
 * Retrofit builder, and only then calls initService on it.
 */
package com.syremex.trtcbase.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.trtcbase.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CrmApi_ extends CrmApi {
    private Context context_;
    private static CrmApi_ instance_;

    private CrmApi_(Context context) {
        context_ = context;
    }

    public static CrmApi_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current notifier is swapped for null during construction and restored
            // afterwards, so nothing built in init_ attaches to the caller's notifier.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new CrmApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        mRetrofitBuilder = RetrofitBuilder_.getInstance_(context_);
        initService();
    }
}
