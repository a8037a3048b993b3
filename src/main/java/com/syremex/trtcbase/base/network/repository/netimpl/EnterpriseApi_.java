/*
 * Keeps one EnterpriseApi_ for the process, created on the first getInstance_ call and bound to
 * the application context. init_ assigns the RetrofitBuilder_ singleton to mRetrofitBuilder before
 * calling initService, the order initService needs.
 */
package com.syremex.trtcbase.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.trtcbase.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnterpriseApi_
        extends EnterpriseApi {
    private Context context_;
    private static EnterpriseApi_ instance_;

    private EnterpriseApi_(Context context) {
        context_ = context;
    }

    public static EnterpriseApi_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current OnViewChangedNotifier is cleared while the instance is built and
            // restored afterwards.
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
