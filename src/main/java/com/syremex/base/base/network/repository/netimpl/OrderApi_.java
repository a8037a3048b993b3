/*
 * Creates and holds the single OrderApi. The first getInstance_ call builds it with the
 * application context, injects the shared RetrofitBuilder and creates the service; later calls
 * reuse it.
 */
package com.syremex.base.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.base.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderApi_
        extends OrderApi
{

    private static OrderApi_ instance_;
    private Context context_;

    private OrderApi_(Context context) {
        context_ = context;
    }

    public static OrderApi_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Keeping the application context instead of the passed one stops the singleton from
            // holding a reference to a short-lived Activity.
            instance_ = new OrderApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // Set before initService, which reads it.
        builder = RetrofitBuilder_.getInstance_(context_);
        initService();
    }

}
