/*
 * Creates bindings for the audiomoudle_adapter_ware_list_new_type03 layout, either by inflating
 * it, optionally into a parent, or by binding a view that already holds it. Overloads without a
 * component take DataBindingUtil.getDefaultComponent() and call the component overloads, which
 * hand the layout id to ViewDataBinding.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleAdapterWareListNewType03Binding extends ViewDataBinding {

    protected AudiomoudleAdapterWareListNewType03Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Holds no fields of its own; the count of observed fields goes straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleAdapterWareListNewType03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleAdapterWareListNewType03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For example, inflate(inflater, parent, false) reaches this with the default component
        // and returns a binding whose root is not yet in parent.
        return ViewDataBinding.<AudiomoudleAdapterWareListNewType03Binding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_adapter_ware_list_new_type03, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleAdapterWareListNewType03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleAdapterWareListNewType03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root has no layout parameters yet.
        return ViewDataBinding.<AudiomoudleAdapterWareListNewType03Binding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_adapter_ware_list_new_type03, null, false, component);
    }

    public static AudiomoudleAdapterWareListNewType03Binding bind(@NonNull View view) {
        // Passes the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleAdapterWareListNewType03Binding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleAdapterWareListNewType03Binding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_adapter_ware_list_new_type03);
    }
}
