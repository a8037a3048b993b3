/*
 * Lazily creates one shared ChatAiApi bound to the application context, and wires its Retrofit
 * builder and service before first use.
 */
package com.syremex.base.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.base.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChatAiApi_
        extends ChatAiApi {

    private static ChatAiApi_ instance_;
    private Context context_;

    private ChatAiApi_(Context context) {
        context_ = context;
    }

    public static ChatAiApi_ getInstance_(Context context) {
        if (instance_ == null) {
            // The view-change notifier is set to null while the instance is built and restored
            // afterward.
            OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ChatAiApi_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        }
        return instance_;
    }

    private void init_() {
        mRetrofitBuilder = RetrofitBuilder_.getInstance_(context_);
        // Runs after the builder is assigned, which initService needs.
        initService();
    }

}
