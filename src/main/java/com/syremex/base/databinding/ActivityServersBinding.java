/*
 * Gives typed access to the activity_servers layout. It exposes a RecyclerView, and for the
 * included title bar it exposes that layout's binding rather than its view. The static inflate and
 * bind overloads resolve a component, using the default one when none is given. They then build or
 * attach the binding for R.layout.activity_servers.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityServersBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvServers;
    /**
     * This field is a nested binding, not a View. Reach the title bar's own views through
     * titleBar's fields, and its root through getRoot().
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titleBar;

    /**
     * _localFieldCount counts the fields the binding observes. The subclass passes 1 for this
     * layout, for the included titleBar.
     */
    protected ActivityServersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvServers
        , com.syremex.base.databinding.TitleBarNormalBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvServers = rvServers;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServersBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_servers, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServersBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_servers, null, false, component);
    }

    /**
     * Expects the root view of an activity_servers tree. The result of the shared bind helper is
     * cast to this type.
     */
    public static ActivityServersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityServersBinding)bind(component, view, com.syremex.base.R.layout.activity_servers);
    }
}
