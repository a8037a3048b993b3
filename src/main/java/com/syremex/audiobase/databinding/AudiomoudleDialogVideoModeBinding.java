/*
 * Base binding type for the audiomoudle_dialog_video_mode layout, exposing two ImageViews and two
 * LinearLayouts from it as public final fields. Those fields are filled only through the protected
 * constructor, which a subclass calls after locating the views. The static inflate overloads
 * inflate this layout with or without a parent, and the bind overloads attach to a view already
 * inflated from it. The overloads that lack a component pass DataBindingUtil's default one.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogVideoModeBinding extends ViewDataBinding {

    /**
     * ivCheck1 and ivCheck2 are set once and never reassigned, since all four view fields are
     * final.
     */
    @NonNull
    public final android.widget.ImageView ivCheck1;
    @NonNull
    public final android.widget.ImageView ivCheck2;
    @NonNull
    public final android.widget.LinearLayout llWrapper1;
    @NonNull
    public final android.widget.LinearLayout llWrapper2;

    protected AudiomoudleDialogVideoModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCheck1
        , android.widget.ImageView ivCheck2
        , android.widget.LinearLayout llWrapper1
        , android.widget.LinearLayout llWrapper2
    ) {
        // The base constructor runs first; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck1 = ivCheck1;
        this.ivCheck2 = ivCheck2;
        this.llWrapper1 = llWrapper1;
        this.llWrapper2 = llWrapper2;
    }

    @NonNull
    public static AudiomoudleDialogVideoModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogVideoModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogVideoModeBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_video_mode, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogVideoModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogVideoModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent is given and attachToRoot is false.
        return ViewDataBinding.<AudiomoudleDialogVideoModeBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_video_mode, null, false, component);
    }

    public static AudiomoudleDialogVideoModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogVideoModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library finds for the view to this type.
        return (AudiomoudleDialogVideoModeBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_video_mode);
    }
}
