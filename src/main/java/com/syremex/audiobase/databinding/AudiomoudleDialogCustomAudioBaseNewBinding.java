/*
 * Declares the public handle for a dialog layout with four TextViews, and offers static inflate
 * and bind entry points that reach the concrete binding through ViewDataBinding. Each short
 * overload fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin,
 * which takes an explicit component and passes the layout resource to inflateInternal or bind. The
 * protected constructor only stores views that a subclass has already looked up, so the fields are
 * final and set once.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogCustomAudioBaseNewBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never replaced.
     */
    @NonNull
    public final android.widget.TextView tvDialogCustomCancel;
    @NonNull
    public final android.widget.TextView tvDialogCustomMsg;
    @NonNull
    public final android.widget.TextView tvDialogCustomOk;
    @NonNull
    public final android.widget.TextView tvDialogCustomTitle;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and it is forwarded
     * unchanged to ViewDataBinding.
     */
    protected AudiomoudleDialogCustomAudioBaseNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDialogCustomCancel
        , android.widget.TextView tvDialogCustomMsg
        , android.widget.TextView tvDialogCustomOk
        , android.widget.TextView tvDialogCustomTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDialogCustomCancel = tvDialogCustomCancel;
        this.tvDialogCustomMsg = tvDialogCustomMsg;
        this.tvDialogCustomOk = tvDialogCustomOk;
        this.tvDialogCustomTitle = tvDialogCustomTitle;
    }

    @NonNull
    public static AudiomoudleDialogCustomAudioBaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogCustomAudioBaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root is used only to supply layout parameters; with
        // true, the inflated view is added to it.
        return ViewDataBinding.<AudiomoudleDialogCustomAudioBaseNewBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_custom_audio_base_new, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogCustomAudioBaseNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogCustomAudioBaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated root detached and without parent layout
        // parameters.
        return ViewDataBinding.<AudiomoudleDialogCustomAudioBaseNewBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_custom_audio_base_new, null, false, component);
    }

    public static AudiomoudleDialogCustomAudioBaseNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogCustomAudioBaseNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. Because the result is cast to this type, the view
        // must come from audiomoudle_dialog_custom_audio_base_new.
        return (AudiomoudleDialogCustomAudioBaseNewBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_custom_audio_base_new);
    }
}
