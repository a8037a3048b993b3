/*
 * Abstract binding for the activity_login_hst layout. It exposes no views, so it serves only to
 * inflate that layout or wrap an existing view of it through the static factories. The short
 * overloads supply the default component and forward to the deprecated ones, which pass the layout
 * id to the library.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginHstBinding extends ViewDataBinding {


    /**
     * No fields to assign, so only the superclass state is set.
     */
    protected ActivityLoginHstBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLoginHstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginHstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and returns the typed binding. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ActivityLoginHstBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_login_hst, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginHstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginHstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityLoginHstBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_login_hst, null, false, component);
    }

    public static ActivityLoginHstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginHstBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (ActivityLoginHstBinding)bind(component, view, com.syremex.base.R.layout.activity_login_hst);
    }
}
