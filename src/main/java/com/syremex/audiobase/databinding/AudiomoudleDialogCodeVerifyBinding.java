/*
 * Typed access to the audiomoudle_dialog_code_verify layout. It exposes four child views as final
 * fields: an ImageView ivLoading, two RelativeLayouts (rlContainer and rlProgressbar) and a
 * WebViewEx, webVerify. The subclass supplies these views to the constructor, which stores them
 * once. Instances come from inflate, which runs inflateInternal with this layout's id, or from
 * bind on an existing view; the short overloads add DataBindingUtil's default component.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogCodeVerifyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.RelativeLayout rlProgressbar;
    /**
     * The subclass casts bindings[4] to this type, so the view in the layout must be a WebViewEx
     * or a subclass of it.
     */
    @NonNull
    public final com.syremex.base.widget.WebViewEx webVerify;

    /**
     * Argument order must match the subclass's casts of bindings[1] through bindings[4].
     */
    protected AudiomoudleDialogCodeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLoading
        , android.widget.RelativeLayout rlContainer
        , android.widget.RelativeLayout rlProgressbar
        , com.syremex.base.widget.WebViewEx webVerify
    ) {
        // Runs the parent setup first; the four view references are stored only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.rlContainer = rlContainer;
        this.rlProgressbar = rlProgressbar;
        this.webVerify = webVerify;
    }

    @NonNull
    public static AudiomoudleDialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return ViewDataBinding.<AudiomoudleDialogCodeVerifyBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_code_verify, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogCodeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the root view.
        return ViewDataBinding.<AudiomoudleDialogCodeVerifyBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_code_verify, null, false, component);
    }

    public static AudiomoudleDialogCodeVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogCodeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's binding for this layout id to this type.
        return (AudiomoudleDialogCodeVerifyBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_code_verify);
    }
}
