/*
 * Typed holder for trtc_title_bar_normal that exposes six views, among them the root
 * RelativeLayout titleBar. Static factories either inflate the layout or attach to a tree already
 * inflated from it. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, and that twin calls into ViewDataBinding with this layout id.
 * The subclass supplies the views in constructor order.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TrtcTitleBarNormalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView ivBarRight;
    @NonNull
    public final android.widget.RelativeLayout rlBack;
    /**
     * The root view of the layout, which the Impl fills from slot 0.
     */
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    @NonNull
    public final android.widget.TextView titleContent;
    @NonNull
    public final android.widget.TextView tvRight;

    /**
     * The parameter order fixes which cast in the subclass lands in which field, so it must match
     * the Impl's argument list.
     */
    protected TrtcTitleBarNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.ImageView ivBarRight
        , android.widget.RelativeLayout rlBack
        , android.widget.RelativeLayout titleBar
        , android.widget.TextView titleContent
        , android.widget.TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.ivBarRight = ivBarRight;
        this.rlBack = rlBack;
        this.titleBar = titleBar;
        this.titleContent = titleContent;
        this.tvRight = tvRight;
    }

    @NonNull
    public static TrtcTitleBarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrtcTitleBarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrtcTitleBarNormalBinding>inflateInternal(inflater, com.syremex.trtcbase.R.layout.trtc_title_bar_normal, root, attachToRoot, component);
    }

    @NonNull
    public static TrtcTitleBarNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrtcTitleBarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root gets no container layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<TrtcTitleBarNormalBinding>inflateInternal(inflater, com.syremex.trtcbase.R.layout.trtc_title_bar_normal, null, false, component);
    }

    public static TrtcTitleBarNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrtcTitleBarNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from trtc_title_bar_normal.
        return (TrtcTitleBarNormalBinding)bind(component, view, com.syremex.trtcbase.R.layout.trtc_title_bar_normal);
    }
}
