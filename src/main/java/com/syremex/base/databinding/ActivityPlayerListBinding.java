/*
 * Abstract binding for activity_player_list that exposes three final public fields: a back
 * ImageView, an AliyunListPlayerView and the binding of the included short-video discussion
 * layout. It declares no bindable variables. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to an
 * inflated view. Overloads without a component use DataBindingUtil's default one.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayerListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.syremex.base.aliyunlistplayer.view.AliyunListPlayerView listPlayer;
    /**
     * The included discussion layout is reached through its own binding object, for example
     * videoDiscuss.getRoot().
     */
    @NonNull
    public final com.syremex.base.databinding.ItemShortVideoDiscussBinding videoDiscuss;

    /**
     * Parameter order must match the slot order 1 to 3 that ActivityPlayerListBindingImpl casts
     * and passes.
     */
    protected ActivityPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , com.syremex.base.aliyunlistplayer.view.AliyunListPlayerView listPlayer
        , com.syremex.base.databinding.ItemShortVideoDiscussBinding videoDiscuss
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.listPlayer = listPlayer;
        this.videoDiscuss = videoDiscuss;
    }

    @NonNull
    public static ActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayerListBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_player_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayerListBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_player_list, null, false, component);
    }

    /**
     * Binds a view tree already inflated from activity_player_list, using the default binding
     * component.
     */
    public static ActivityPlayerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlayerListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlayerListBinding)bind(component, view, com.syremex.base.R.layout.activity_player_list);
    }
}
