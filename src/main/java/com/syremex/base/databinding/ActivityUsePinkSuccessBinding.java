/*
 * Gives typed access to the activity_use_pink_success layout through three public TextView fields.
 * The static inflate overloads build the layout and its binding, and bind wraps a tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated siblings, which hold R.layout.activity_use_pink_success.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUsePinkSuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvButtonurl;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.TextView tvSelfstudy;

    /**
     * All three views are TextViews, so argument order alone decides which field gets which view.
     */
    protected ActivityUsePinkSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvButtonurl
        , android.widget.TextView tvHome
        , android.widget.TextView tvSelfstudy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvButtonurl = tvButtonurl;
        this.tvHome = tvHome;
        this.tvSelfstudy = tvSelfstudy;
    }

    @NonNull
    public static ActivityUsePinkSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsePinkSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUsePinkSuccessBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_use_pink_success, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root to
     * its container.
     */
    @NonNull
    public static ActivityUsePinkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsePinkSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUsePinkSuccessBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_use_pink_success, null, false, component);
    }

    /**
     * Expects the root of an activity_use_pink_success tree. The shared bind helper's result is
     * cast to this type.
     */
    public static ActivityUsePinkSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUsePinkSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUsePinkSuccessBinding)bind(component, view, com.syremex.base.R.layout.activity_use_pink_success);
    }
}
