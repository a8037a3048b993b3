/*
 * Binding for the audiomoudle_frg_video_resource layout, which exposes one view, a WebViewEx, as
 * the public final field webView. The subclass finds that view during mapping and passes it
 * through the constructor. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding helpers with this layout's id.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleFrgVideoResourceBinding extends ViewDataBinding {

    /**
     * Holds the layout's web_view, assigned once in the constructor from slot 1 of the mapped
     * bindings array.
     */
    @NonNull
    public final com.syremex.base.widget.WebViewEx webView;

    /**
     * Takes the web view after the usual ViewDataBinding arguments and stores it in the field
     * after super runs.
     */
    protected AudiomoudleFrgVideoResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.WebViewEx webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static AudiomoudleFrgVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params; the root joins that parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleFrgVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleFrgVideoResourceBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_frg_video_resource, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleFrgVideoResourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, leaving the caller to add the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleFrgVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleFrgVideoResourceBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_frg_video_resource, null, false, component);
    }

    public static AudiomoudleFrgVideoResourceBinding bind(@NonNull View view) {
        // Binds an inflated view; the cast below assumes the view came from the video-resource
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleFrgVideoResourceBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleFrgVideoResourceBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_frg_video_resource);
    }
}
