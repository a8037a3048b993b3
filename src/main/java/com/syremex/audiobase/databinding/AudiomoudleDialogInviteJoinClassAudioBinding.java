/*
 * Declares the typed view holder for the audiomoudle_dialog_invite_join_class_audio layout,
 * exposing thirteen views as final fields that are assigned once in the constructor. Those fields
 * comprise two ImageViews, a UserAvatar, a RelativeLayout and nine TextViews. The static inflate
 * methods hand this layout id to ViewDataBinding.inflateInternal, and the bind methods wrap an
 * already inflated view; overloads without a component use DataBindingUtil.getDefaultComponent().
 * AudiomoudleDialogInviteJoinClassAudioBindingImpl extends it and passes the views in from its
 * mapped array.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogInviteJoinClassAudioBinding extends ViewDataBinding {

    /**
     * ivCity and ivClose are plain ImageViews that the Impl reads from slots 1 and 2.
     */
    @NonNull
    public final android.widget.ImageView ivCity;
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * Typed as the custom UserAvatar widget, so the Impl's cast of slot 3 fails during
     * construction if the layout holds another view type there.
     */
    @NonNull
    public final com.syremex.base.widget.UserAvatar ivUser;
    /**
     * The Impl casts slot 4 to RelativeLayout for this field.
     */
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    /**
     * tvCity through tvWork are nine TextViews that the Impl fills from slots 5 to 13, in
     * declaration order.
     */
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvClassDesc;
    @NonNull
    public final android.widget.TextView tvClassName;
    @NonNull
    public final android.widget.TextView tvCourse;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvToInvite;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvWork;

    /**
     * The thirteen views arrive in field order. Because nine of them share the TextView type,
     * swapping two arguments would still compile but would put the wrong view in a field.
     */
    protected AudiomoudleDialogInviteJoinClassAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCity
        , android.widget.ImageView ivClose
        , com.syremex.base.widget.UserAvatar ivUser
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvCity
        , android.widget.TextView tvClassDesc
        , android.widget.TextView tvClassName
        , android.widget.TextView tvCourse
        , android.widget.TextView tvNext
        , android.widget.TextView tvTitle
        , android.widget.TextView tvToInvite
        , android.widget.TextView tvUserName
        , android.widget.TextView tvWork
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCity = ivCity;
        this.ivClose = ivClose;
        this.ivUser = ivUser;
        this.rlContainer = rlContainer;
        this.tvCity = tvCity;
        this.tvClassDesc = tvClassDesc;
        this.tvClassName = tvClassName;
        this.tvCourse = tvCourse;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.tvToInvite = tvToInvite;
        this.tvUserName = tvUserName;
        this.tvWork = tvWork;
    }

    /**
     * With attachToRoot true the inflated views join root; with false root only shapes the layout
     * parameters.
     */
    @NonNull
    public static AudiomoudleDialogInviteJoinClassAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit-component form that the three-argument overload delegates to.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogInviteJoinClassAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogInviteJoinClassAudioBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_join_class_audio, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent using the default component.
     */
    @NonNull
    public static AudiomoudleDialogInviteJoinClassAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the caller must attach the result.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogInviteJoinClassAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogInviteJoinClassAudioBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_join_class_audio, null, false, component);
    }

    /**
     * Wraps an existing view using the default component.
     */
    public static AudiomoudleDialogInviteJoinClassAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects view to have been inflated from audiomoudle_dialog_invite_join_class_audio.
     */
    @Deprecated
    public static AudiomoudleDialogInviteJoinClassAudioBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleDialogInviteJoinClassAudioBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_invite_join_class_audio);
    }
}
