/*
 * Lazily creates and returns the single GroupApi. It stores only the application context of the
 * caller's context and wires in the shared RetrofitBuilder before initService runs.
 */
package com.syremex.base.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.base.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GroupApi_
    extends GroupApi
{

    private static GroupApi_ instance_;
    private Context context_;

    private GroupApi_(Context context) {
        context_ = context;
    }

    public static GroupApi_ getInstance_(Context context_) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new GroupApi_(context_.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Order matters here: initService dereferences mRetrofitBuilder, so the assignment has to come
     * first, or building the group service would fail.
     */
    private void init_() {
        mRetrofitBuilder = RetrofitBuilder_.getInstance_(context_);
        initService();
    }

}
