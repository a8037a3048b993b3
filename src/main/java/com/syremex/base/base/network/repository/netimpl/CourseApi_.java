/*
 * Supplies the one shared CourseApi. The first getInstance_ call creates it with the application
 * context, gives it the RetrofitBuilder singleton and initializes it; later calls return the same
 * object and ignore their context argument.
 */
package com.syremex.base.base.network.repository.netimpl;

import android.content.Context;

import com.syremex.base.base.network.retrofit.RetrofitBuilder_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CourseApi_
    extends CourseApi
{

    private static CourseApi_ instance_;
    private Context context_;

    private CourseApi_(Context context) {
        context_ = context;
    }

    public static CourseApi_ getInstance_(Context context_) {
        if (instance_ == null) {
            // Any current view-change notifier is detached while the bean is built, then restored
            // afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new CourseApi_(context_.getApplicationContext());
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
