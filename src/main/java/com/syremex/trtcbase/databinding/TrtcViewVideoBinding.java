/*
 * Typed holder for trtc_view_video that exposes a cover image, a player image and a VideoView.
 * Static factories either inflate the layout or bind to a tree already inflated from it. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. The root view has no field here,
 * because the subclass keeps it.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TrtcViewVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivPlayer;
    @NonNull
    public final android.widget.VideoView videoView;

    /**
     * The subclass passes the three views in this order, with 0 as the local field count.
     */
    protected TrtcViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivPlayer
        , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivPlayer = ivPlayer;
        this.videoView = videoView;
    }

    @NonNull
    public static TrtcViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrtcViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrtcViewVideoBinding>inflateInternal(inflater, com.syremex.trtcbase.R.layout.trtc_view_video, root, attachToRoot, component);
    }

    @NonNull
    public static TrtcViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrtcViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<TrtcViewVideoBinding>inflateInternal(inflater, com.syremex.trtcbase.R.layout.trtc_view_video, null, false, component);
    }

    public static TrtcViewVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrtcViewVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless view is the root of an inflated trtc_view_video.
        return (TrtcViewVideoBinding)bind(component, view, com.syremex.trtcbase.R.layout.trtc_view_video);
    }
}
