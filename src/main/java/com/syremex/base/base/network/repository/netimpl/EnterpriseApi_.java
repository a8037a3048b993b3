/*
 * Creates the EnterpriseApi singleton lazily. The first getInstance_ call builds it around the
 * application context, injects the RetrofitBuilder singleton and calls initService; every later
 * call returns that same instance.
 */
package com.syremex.base.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.base.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnterpriseApi_
        extends EnterpriseApi {

    private static EnterpriseApi_ instance_;
    private Context context_;

    private EnterpriseApi_(Context context) {
        context_ = context;
    }

    public static EnterpriseApi_ getInstance_(Context context_) {
        if (instance_ == null) {
            // The previous view-change notifier is set aside during construction and put back once
            // init_ has run.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new EnterpriseApi_(context_.getApplicationContext());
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
