/*
 * Holds the single ChatAiApi for the process. getInstance_ builds it once on the application
 * context, sets its RetrofitBuilder through init_, and returns that same instance on later calls,
 * whatever context is passed.
 */
package com.syremex.audiobase.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.base.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChatAiApi_ extends ChatAiApi {
    private Context context_;
    private static ChatAiApi_ instance_;

    private ChatAiApi_(Context context) {
        context_ = context;
    }

    public static ChatAiApi_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current AndroidAnnotations notifier is swapped out while the instance is built
            // and restored afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ChatAiApi_(context.getApplicationContext());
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
