/*
 * Declares typed handles for the activity_youzan_web layout: a container, a browser view from a
 * third-party library, and the binding of an included title bar. It also provides the static
 * methods that inflate that layout or bind an existing view of it. The inflate overloads reach
 * inflateInternal with the layout id, and those without a component use DataBindingUtil's default
 * one.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYouzanWebBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    /**
     * A browser view type from an external library, stored like any other view.
     */
    @NonNull
    public final com.youzan.androidsdkx5.YouzanBrowser webView;
    /**
     * This is a nested binding for the included title bar, not a view; its views are reached
     * through it.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding yzTitle;

    protected ActivityYouzanWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlContainer
        , com.youzan.androidsdkx5.YouzanBrowser webView
        , com.syremex.base.databinding.TitleBarNormalBinding yzTitle
    ) {
        // The base class records the local field count, then the handles are stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
        this.webView = webView;
        this.yzTitle = yzTitle;
    }

    @NonNull
    public static ActivityYouzanWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYouzanWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityYouzanWebBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_youzan_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYouzanWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYouzanWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityYouzanWebBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_youzan_web, null, false, component);
    }

    public static ActivityYouzanWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYouzanWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_youzan_web, so that the binding found
        // for it is of this type.
        return (ActivityYouzanWebBinding)bind(component, view, com.syremex.base.R.layout.activity_youzan_web);
    }
}
