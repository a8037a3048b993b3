/*
 * Lazily creates the single EnterpriseApi_ instance, which holds only the application context, and
 * prepares it through init_. init_ first takes the inherited mRetrofitBuilder from
 * RetrofitBuilder_, because the inherited initService, called next, needs it.
 */
package com.syremex.audiobase.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.base.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;


public final class EnterpriseApi_
        extends EnterpriseApi {
    private Context context_;
    private static EnterpriseApi_ instance_;

    private EnterpriseApi_(Context context) {
        context_ = context;
    }

    public static EnterpriseApi_ getInstance_(Context context) {
        // Only the first call constructs an instance. While instance_ is non-null, it is returned
        // unchanged.
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new EnterpriseApi_(context.getApplicationContext());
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
