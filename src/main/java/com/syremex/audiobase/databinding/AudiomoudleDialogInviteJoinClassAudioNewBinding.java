/*
 * Declares the typed view holder for the audiomoudle_dialog_invite_join_class_audio_new layout,
 * exposing twelve views as final fields that are assigned once in the constructor. Those fields
 * comprise two ImageViews, a UserAvatar, a RelativeLayout and eight TextViews. The inflate methods
 * pass this layout id to ViewDataBinding.inflateInternal, and the bind methods wrap a view that is
 * already inflated; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogInviteJoinClassAudioNewBinding extends ViewDataBinding {

    /**
     * ivCity and ivClose are plain ImageViews.
     */
    @NonNull
    public final android.widget.ImageView ivCity;
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * Typed as the custom UserAvatar widget, so a view of another type at this id cannot be stored
     * in the field.
     */
    @NonNull
    public final com.syremex.base.widget.UserAvatar ivUser;
    /**
     * The RelativeLayout holder, stored like the other views without any change.
     */
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    /**
     * tvCity through tvUserName are eight TextViews, listed in the same order as the constructor
     * parameters.
     */
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvClassDesc;
    @NonNull
    public final android.widget.TextView tvClassDescTitle;
    @NonNull
    public final android.widget.TextView tvClassName;
    @NonNull
    public final android.widget.TextView tvCourse;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvToInvite;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Twelve views arrive in field order. Because eight of them share the TextView type, swapping
     * two arguments would still compile but would put the wrong view in a field.
     */
    protected AudiomoudleDialogInviteJoinClassAudioNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCity
        , android.widget.ImageView ivClose
        , com.syremex.base.widget.UserAvatar ivUser
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvCity
        , android.widget.TextView tvClassDesc
        , android.widget.TextView tvClassDescTitle
        , android.widget.TextView tvClassName
        , android.widget.TextView tvCourse
        , android.widget.TextView tvNext
        , android.widget.TextView tvToInvite
        , android.widget.TextView tvUserName
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCity = ivCity;
        this.ivClose = ivClose;
        this.ivUser = ivUser;
        this.rlContainer = rlContainer;
        this.tvCity = tvCity;
        this.tvClassDesc = tvClassDesc;
        this.tvClassDescTitle = tvClassDescTitle;
        this.tvClassName = tvClassName;
        this.tvCourse = tvCourse;
        this.tvNext = tvNext;
        this.tvToInvite = tvToInvite;
        this.tvUserName = tvUserName;
    }

    /**
     * With attachToRoot true the inflated views are added to root; with false root only supplies
     * layout parameters.
     */
    @NonNull
    public static AudiomoudleDialogInviteJoinClassAudioNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit-component form that the three-argument overload delegates to.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogInviteJoinClassAudioNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogInviteJoinClassAudioNewBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_join_class_audio_new, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static AudiomoudleDialogInviteJoinClassAudioNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, leaving attachment to the caller.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogInviteJoinClassAudioNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogInviteJoinClassAudioNewBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_join_class_audio_new, null, false, component);
    }

    /**
     * Wraps an existing view using the default component.
     */
    public static AudiomoudleDialogInviteJoinClassAudioNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects view to come from audiomoudle_dialog_invite_join_class_audio_new.
     */
    @Deprecated
    public static AudiomoudleDialogInviteJoinClassAudioNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleDialogInviteJoinClassAudioNewBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_join_class_audio_new);
    }
}
