/*
 * Declares the binding for layout frg_video_resource and exposes its WebViewEx as the public final
 * field webView, set once by the constructor. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding, which inflates or binds and returns the concrete binding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrgVideoResourceBinding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.widget.WebViewEx webView;

    protected FrgVideoResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.WebViewEx webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static FrgVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when not null, provides layout parameters; attachToRoot controls whether the
        // inflated view is also added to it.
        return ViewDataBinding.<FrgVideoResourceBinding>inflateInternal(inflater, com.syremex.base.R.layout.frg_video_resource, root, attachToRoot, component);
    }

    @NonNull
    public static FrgVideoResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is unattached and its layout parameters
        // come only from the layout file.
        return ViewDataBinding.<FrgVideoResourceBinding>inflateInternal(inflater, com.syremex.base.R.layout.frg_video_resource, null, false, component);
    }

    public static FrgVideoResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgVideoResourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view that is the root of a frg_video_resource tree.
        return (FrgVideoResourceBinding)bind(component, view, com.syremex.base.R.layout.frg_video_resource);
    }
}
