/*
 * Declares typed handles for the activity_webview layout: a fullscreen frame, a container, a web
 * view of the project's own type, and the binding of an included title bar. It also declares two
 * bindable model references. Setting either model is abstract and left to a concrete binding,
 * while the getters just return what was stored. The static inflate and bind methods resolve to
 * inflateInternal or the base-class bind with the activity_webview layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flFullscreen;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final com.syremex.base.widget.WebViewEx webView;
    /**
     * This is a nested binding, not a view; the title bar's views are reached through it.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding webviewTitle;

    /**
     * Holds the model that layout expressions read. It is null until setWebview stores one.
     */
    @Bindable
    protected com.syremex.base.webview.WebViewModel mWebview;
    /**
     * A second bindable model, also null until its setter runs.
     */
    @Bindable
    protected com.syremex.base.base.fragment.FragmentViewModel mWebviewfrg;

    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flFullscreen
        , android.widget.RelativeLayout rlContainer
        , com.syremex.base.widget.WebViewEx webView
        , com.syremex.base.databinding.TitleBarNormalBinding webviewTitle
    ) {
        // The handles are stored unchanged after the base class records the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.flFullscreen = flFullscreen;
        this.rlContainer = rlContainer;
        this.webView = webView;
        this.webviewTitle = webviewTitle;
    }

    /**
     * Abstract, so the concrete binding decides whether storing the model also schedules a rebind.
     */
    public abstract void setWebview(@Nullable com.syremex.base.webview.WebViewModel Webview);

    @Nullable
    public com.syremex.base.webview.WebViewModel getWebview() {
        // Returns the last stored value, or null.
        return mWebview;
    }

    public abstract void setWebviewfrg(@Nullable com.syremex.base.base.fragment.FragmentViewModel Webviewfrg);

    @Nullable
    public com.syremex.base.base.fragment.FragmentViewModel getWebviewfrg() {
        return mWebviewfrg;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add the returned root view.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_webview, null, false, component);
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_webview, so that the binding found for
        // it is of this type.
        return (ActivityWebviewBinding)bind(component, view, com.syremex.base.R.layout.activity_webview);
    }
}
