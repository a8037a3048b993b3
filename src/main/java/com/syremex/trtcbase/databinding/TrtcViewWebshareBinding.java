/*
 * Typed holder for trtc_view_webshare that exposes seven views: a cancel button, a poster image,
 * four LinearLayouts and a WebViewEx. Static factories either inflate the layout or bind to a tree
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated counterpart, which calls into ViewDataBinding with this layout id.
 * The root view has no field here, so the subclass fills the seven fields through the constructor
 * and keeps the root itself.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TrtcViewWebshareBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCancelShare;
    @NonNull
    public final android.widget.ImageView ivPoster;
    @NonNull
    public final android.widget.LinearLayout llCircleShare;
    @NonNull
    public final android.widget.LinearLayout llLoading;
    @NonNull
    public final android.widget.LinearLayout llSavepic;
    @NonNull
    public final android.widget.LinearLayout llWechatShare;
    /**
     * Typed as WebViewEx, so the view in the layout must be that class or the subclass cast
     * throws.
     */
    @NonNull
    public final com.syremex.base.widget.WebViewEx webShare;

    /**
     * Arguments arrive from the subclass in slot order 1 to 7, with 0 local fields.
     */
    protected TrtcViewWebshareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancelShare
        , android.widget.ImageView ivPoster
        , android.widget.LinearLayout llCircleShare
        , android.widget.LinearLayout llLoading
        , android.widget.LinearLayout llSavepic
        , android.widget.LinearLayout llWechatShare
        , com.syremex.base.widget.WebViewEx webShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelShare = btnCancelShare;
        this.ivPoster = ivPoster;
        this.llCircleShare = llCircleShare;
        this.llLoading = llLoading;
        this.llSavepic = llSavepic;
        this.llWechatShare = llWechatShare;
        this.webShare = webShare;
    }

    @NonNull
    public static TrtcViewWebshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller attaches
        // the result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrtcViewWebshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrtcViewWebshareBinding>inflateInternal(inflater, com.syremex.trtcbase.R.layout.trtc_view_webshare, root, attachToRoot, component);
    }

    @NonNull
    public static TrtcViewWebshareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrtcViewWebshareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no container layout
        // parameters.
        return ViewDataBinding.<TrtcViewWebshareBinding>inflateInternal(inflater, com.syremex.trtcbase.R.layout.trtc_view_webshare, null, false, component);
    }

    public static TrtcViewWebshareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrtcViewWebshareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from trtc_view_webshare.
        return (TrtcViewWebshareBinding)bind(component, view, com.syremex.trtcbase.R.layout.trtc_view_webshare);
    }
}
