/*
 * Gives callers typed access to the player list layout: a back ImageView, a list player view and
 * an included discussion item binding. Instances come only from the static inflate and bind
 * methods. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout resource to ViewDataBinding. The
 * concrete subclass fills the three final fields once, in its constructor.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleActivityPlayerListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * The binding only holds this reference; it sets no properties on the player view.
     */
    @NonNull
    public final com.syremex.base.aliyunlistplayer.view.AliyunListPlayerView listPlayer;
    /**
     * A binding for an included layout; the discussion item's views are reached through it.
     */
    @NonNull
    public final com.syremex.audiobase.databinding.AudiomoudleItemShortVideoDiscussBinding videoDiscuss;

    /**
     * The concrete subclass passes 1 as _localFieldCount, reserving one observed-field slot.
     */
    protected AudiomoudleActivityPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , com.syremex.base.aliyunlistplayer.view.AliyunListPlayerView listPlayer
        , com.syremex.audiobase.databinding.AudiomoudleItemShortVideoDiscussBinding videoDiscuss
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.listPlayer = listPlayer;
        this.videoDiscuss = videoDiscuss;
    }

    @NonNull
    public static AudiomoudleActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params and the tree stays
        // detached.
        return ViewDataBinding.<AudiomoudleActivityPlayerListBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_player_list, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create a detached tree whose root layout params are not
        // resolved.
        return ViewDataBinding.<AudiomoudleActivityPlayerListBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_player_list, null, false, component);
    }

    public static AudiomoudleActivityPlayerListBinding bind(@NonNull View view) {
        // Wraps an already inflated tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleActivityPlayerListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleActivityPlayerListBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_activity_player_list);
    }
}
