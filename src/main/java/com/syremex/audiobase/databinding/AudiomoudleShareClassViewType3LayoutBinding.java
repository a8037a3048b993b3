/*
 * Gives typed entry points for the audiomoudle_share_class_view_type3_layout resource, which
 * exposes no view fields. Each inflate overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that calls
 * inflateInternal with this layout id. The bind pair works the same way and casts the binding that
 * ViewDataBinding.bind returns for the layout id.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleShareClassViewType3LayoutBinding extends ViewDataBinding {

    /**
     * AudiomoudleShareClassViewType3LayoutBindingImpl passes 0 here, as it observes nothing.
     */
    protected AudiomoudleShareClassViewType3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleShareClassViewType3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not hold one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleShareClassViewType3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleShareClassViewType3LayoutBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_share_class_view_type3_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleShareClassViewType3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleShareClassViewType3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: the parent is null and attachToRoot is false, so the caller must add
        // the root itself.
        return ViewDataBinding.<AudiomoudleShareClassViewType3LayoutBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_share_class_view_type3_layout, null, false, component);
    }

    public static AudiomoudleShareClassViewType3LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleShareClassViewType3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (AudiomoudleShareClassViewType3LayoutBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_share_class_view_type3_layout);
    }
}
