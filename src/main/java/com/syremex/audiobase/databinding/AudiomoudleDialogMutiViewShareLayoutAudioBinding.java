/*
 * Typed entry points for the audio share layout used by the multi-view dialog. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one explicitly. Those overloads call ViewDataBinding.inflateInternal or bind
 * with this layout's resource id and return the result as this type. The class keeps no view
 * fields, because the layout exposes only its root.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete behaviour, including dirty tracking and the root-view field, lives in the Impl
 * subclass.
 */
public abstract class AudiomoudleDialogMutiViewShareLayoutAudioBinding extends ViewDataBinding {

    protected AudiomoudleDialogMutiViewShareLayoutAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount reserves slots for observed fields; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleDialogMutiViewShareLayoutAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; then no layout parameters come from a parent, and attachToRoot has no
        // parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogMutiViewShareLayoutAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit generic argument fixes the return type, so callers need no cast.
        return ViewDataBinding.<AudiomoudleDialogMutiViewShareLayoutAudioBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_muti_view_share_layout_audio, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogMutiViewShareLayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing root null and attachToRoot false, so the caller must add the
        // returned root view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogMutiViewShareLayoutAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the two-argument path that passes a null root and attachToRoot false.
        return ViewDataBinding.<AudiomoudleDialogMutiViewShareLayoutAudioBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_muti_view_share_layout_audio, null, false, component);
    }

    public static AudiomoudleDialogMutiViewShareLayoutAudioBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is filled in here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogMutiViewShareLayoutAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the library builds for the view, and the cast
        // narrows it to this type.
        return (AudiomoudleDialogMutiViewShareLayoutAudioBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_muti_view_share_layout_audio);
    }
}
