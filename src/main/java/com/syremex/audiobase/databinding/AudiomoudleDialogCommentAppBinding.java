package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogCommentAppBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvAppstore;
    @NonNull
    public final android.widget.TextView tvClose;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvFeedback;

    /**
     * Argument order must match the subclass's casts of bindings[1] through bindings[4].
     */
    protected AudiomoudleDialogCommentAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAppstore
        , android.widget.TextView tvClose
        , android.widget.TextView tvContent
        , android.widget.TextView tvFeedback
    ) {
        // The parent is set up first; the four TextView references are stored after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppstore = tvAppstore;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvFeedback = tvFeedback;
    }

    @NonNull
    public static AudiomoudleDialogCommentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogCommentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<AudiomoudleDialogCommentAppBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_comment_app, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogCommentAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogCommentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root's layout params are not applied until it joins a
        // container.
        return ViewDataBinding.<AudiomoudleDialogCommentAppBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_comment_app, null, false, component);
    }

    public static AudiomoudleDialogCommentAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogCommentAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding for this layout id, and the cast narrows it to this
        // type.
        return (AudiomoudleDialogCommentAppBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_comment_app);
    }
}
