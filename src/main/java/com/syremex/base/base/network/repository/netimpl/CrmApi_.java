/*
 * Holds the single CrmApi instance. The first getInstance_ call builds it from the application
 * context of whatever context is passed, so no activity is retained.
 */
package com.syremex.base.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.base.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CrmApi_
    extends CrmApi
{

    private static CrmApi_ instance_;
    private Context context_;

    private CrmApi_(Context context) {
        context_ = context;
    }

    public static CrmApi_ getInstance_(Context context_) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new CrmApi_(context_.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * The RetrofitBuilder must be assigned before initService runs, because initService builds the
     * CRM service from it.
     */
    private void init_() {
        mRetrofitBuilder = RetrofitBuilder_.getInstance_(context_);
        initService();
    }

}
