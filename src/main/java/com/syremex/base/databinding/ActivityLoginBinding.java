/*
 * Abstract binding for the login layout, whose only exposed member is the included title bar
 * binding. Static factories inflate the layout or bind an existing view of it. The short forms
 * fill in the default component and forward to the deprecated ones.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * This is a child binding, not a view, so the title bar's views are reached through it.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding loginTitle;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.databinding.TitleBarNormalBinding loginTitle
    ) {
        // _localFieldCount passes straight to the superclass. The subclass passes 1, for the title
        // bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginTitle = loginTitle;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id. root may be null, and then there is no parent to attach to.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view that is the root of the login layout.
        return (ActivityLoginBinding)bind(component, view, com.syremex.base.R.layout.activity_login);
    }
}
