/*
 * Offers typed static methods to inflate the audiomoudle_adapter_choice_end_large layout or bind a
 * view built from it, using the androidx data binding runtime. Overloads without a component read
 * DataBindingUtil's default component and forward. The component-taking overloads, marked
 * deprecated, call ViewDataBinding with this layout's resource id and cast or type the result to
 * this abstract binding.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleAdapterChoiceEndLargeBinding extends ViewDataBinding {

    /**
     * Hands the component, the root view and the observed local field count supplied by the
     * subclass on to ViewDataBinding.
     */
    protected AudiomoudleAdapterChoiceEndLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleAdapterChoiceEndLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleAdapterChoiceEndLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing this layout id makes the runtime inflate it and create the matching binding.
        // When attachToRoot is false, root only lends layout params.
        return ViewDataBinding.<AudiomoudleAdapterChoiceEndLargeBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_adapter_choice_end_large, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleAdapterChoiceEndLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleAdapterChoiceEndLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller is responsible for adding the
        // root view.
        return ViewDataBinding.<AudiomoudleAdapterChoiceEndLargeBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_adapter_choice_end_large, null, false, component);
    }

    public static AudiomoudleAdapterChoiceEndLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleAdapterChoiceEndLargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed selects this layout's binding class, which is why the downcast
        // holds.
        return (AudiomoudleAdapterChoiceEndLargeBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_adapter_choice_end_large);
    }
}
