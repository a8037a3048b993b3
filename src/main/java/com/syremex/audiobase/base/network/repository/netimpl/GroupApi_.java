package com.syremex.audiobase.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.base.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GroupApi_
        extends GroupApi {
    private Context context_;
    private static GroupApi_ instance_;

    private GroupApi_(Context context) {
        context_ = context;
    }

    /**
     * Creates one instance on first use. Every later call returns that instance regardless of the
     * context passed.
     */
    public static GroupApi_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Only the application context is kept, so an Activity passed in is never retained by
            // the singleton.
            instance_ = new GroupApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // The builder is set before initService because initService dereferences mRetrofitBuilder.
        mRetrofitBuilder = RetrofitBuilder_.getInstance_(context_);
        initService();
    }
}
