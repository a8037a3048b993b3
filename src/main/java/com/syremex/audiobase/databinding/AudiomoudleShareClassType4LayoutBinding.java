/*
 * Declares the binding for the audiomoudle_share_class_type4_layout layout. It has no view fields,
 * so it only wraps the inflated root. The inflate overloads that lack a component supply
 * DataBindingUtil's default one and reach inflateInternal with this layout id. bind attaches to an
 * already inflated view and casts the base result.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleShareClassType4LayoutBinding extends ViewDataBinding {

    /**
     * Only the component, root and local field count are forwarded, because the layout binds no
     * child views.
     */
    protected AudiomoudleShareClassType4LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleShareClassType4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleShareClassType4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root, adding it there only when attachToRoot is true.
        return ViewDataBinding.<AudiomoudleShareClassType4LayoutBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_share_class_type4_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleShareClassType4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the two-argument inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleShareClassType4LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is returned detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.<AudiomoudleShareClassType4LayoutBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_share_class_type4_layout, null, false, component);
    }

    public static AudiomoudleShareClassType4LayoutBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleShareClassType4LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up or creates the binding for this layout id on the view, and the
        // result is cast to this type.
        return (AudiomoudleShareClassType4LayoutBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_share_class_type4_layout);
    }
}
