/*
 * Provides the lazily created CloudApi singleton. The first getInstance_ call builds it, wires its
 * RetrofitBuilder and creates the service. Later calls return that same instance and ignore the
 * context they pass.
 */
package com.syremex.base.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.base.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CloudApi_
        extends CloudApi
{

    private static CloudApi_ instance_;
    private Context context_;

    private CloudApi_(Context context) {
        context_ = context;
    }

    public static CloudApi_ getInstance_(Context context) {
        if (instance_ == null) {
            // Clears the current view-change notifier while the instance is built and restores the
            // caller's notifier afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new CloudApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {

        // Must be set before initService, which calls build on this builder.
        mRetrofitBuilder = RetrofitBuilder_.getInstance_(context_);
        initService();
    }

}
