/*
 * Provides the static inflate and bind entry points for the audiomoudle_activity_webview layout,
 * returning its binding through this abstract type. Each no-component overload looks up
 * DataBindingUtil's default component and delegates. The overloads marked deprecated take the
 * component directly and call ViewDataBinding with the layout's resource id.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleActivityWebviewBinding extends ViewDataBinding {

    /**
     * Passes the component, root view and the number of locally observed fields straight to the
     * ViewDataBinding constructor.
     */
    protected AudiomoudleActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the runtime with this layout id, which decides the concrete
        // binding class. The view joins root only if attachToRoot is true.
        return ViewDataBinding.<AudiomoudleActivityWebviewBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_webview, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back detached for the caller to
        // place.
        return ViewDataBinding.<AudiomoudleActivityWebviewBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_webview, null, false, component);
    }

    public static AudiomoudleActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting is sound because the layout id given maps to this layout's binding class.
        return (AudiomoudleActivityWebviewBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_activity_webview);
    }
}
