/*
 * Holds typed references to the views of one discussion list item and the static factories that
 * create them. The overloads without a component pass DataBindingUtil's default component on to
 * deprecated forms. Those forms call the library's inflateInternal or bind with the item layout's
 * resource ID. The concrete binding returned there supplies the views through the protected
 * constructor, where each is stored once in a final field.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleItemAudioDiscussBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.RelativeLayout rlParent;
    @NonNull
    public final android.widget.TextView tvDiscuss;
    @NonNull
    public final android.widget.TextView tvExpend;
    @NonNull
    public final android.widget.TextView tvLikeCount;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Typed as the base module's avatar widget declared in the layout, not a plain image view.
     */
    @NonNull
    public final com.syremex.base.widget.UserAvatar useravatar;

    /**
     * The superclass records the root and observed field count first. The eight views then arrive
     * in the alphabetical order of their fields, which the concrete class mirrors when reading
     * bindings[1] to bindings[8].
     */
    protected AudiomoudleItemAudioDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLike
        , android.widget.RelativeLayout rlParent
        , android.widget.TextView tvDiscuss
        , android.widget.TextView tvExpend
        , android.widget.TextView tvLikeCount
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , com.syremex.base.widget.UserAvatar useravatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.rlParent = rlParent;
        this.tvDiscuss = tvDiscuss;
        this.tvExpend = tvExpend;
        this.tvLikeCount = tvLikeCount;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.useravatar = useravatar;
    }

    /**
     * root supplies layout params. With attachToRoot false the item is returned unattached, and
     * the list container adds it later.
     */
    @NonNull
    public static AudiomoudleItemAudioDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form with an explicit component. Every factory path ends here or in the overload
     * without a root.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleItemAudioDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleItemAudioDiscussBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.audiomoudle_item_audio_discuss, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so no parent layout params are applied.
     */
    @NonNull
    public static AudiomoudleItemAudioDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemAudioDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleItemAudioDiscussBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.audiomoudle_item_audio_discuss, null, false, component);
    }

    /**
     * Wraps a view already inflated from audiomoudle_item_audio_discuss instead of inflating a new
     * one.
     */
    public static AudiomoudleItemAudioDiscussBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the item layout's ID so the library returns the matching binding, then casts it to
     * this type.
     */
    @Deprecated
    public static AudiomoudleItemAudioDiscussBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleItemAudioDiscussBinding)bind(component, view, com.syremex.audiomodule.R.layout.audiomoudle_item_audio_discuss);
    }
}
