/*
 * Public handle for the delete-group hint layout, exposing six views: a close ImageView, a bottom
 * LinearLayout, a container RelativeLayout, and three TextViews for content, title and invite.
 * Static inflate and bind overloads resolve the audiomoudle_dialog_delete_group_hint resource
 * through ViewDataBinding. The shorter overloads supply DataBindingUtil.getDefaultComponent()
 * before delegating. The protected constructor stores views that a subclass has already found into
 * final fields, one per id.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogDeleteGroupHintBinding extends ViewDataBinding {

    /**
     * Each field is final and filled only by the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    /**
     * Typed as RelativeLayout, so the view with id rl_container in the layout must be one.
     */
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvToInvite;

    /**
     * View arguments come in alphabetical order of field name, which matches slots 1 to 6 in the
     * subclass.
     */
    protected AudiomoudleDialogDeleteGroupHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llBottom
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
        , android.widget.TextView tvToInvite
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.rlContainer = rlContainer;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvToInvite = tvToInvite;
    }

    @NonNull
    public static AudiomoudleDialogDeleteGroupHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogDeleteGroupHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<AudiomoudleDialogDeleteGroupHintBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_group_hint, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogDeleteGroupHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogDeleteGroupHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root view.
        return ViewDataBinding.<AudiomoudleDialogDeleteGroupHintBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_group_hint, null, false, component);
    }

    public static AudiomoudleDialogDeleteGroupHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogDeleteGroupHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // audiomoudle_dialog_delete_group_hint.
        return (AudiomoudleDialogDeleteGroupHintBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_delete_group_hint);
    }
}
