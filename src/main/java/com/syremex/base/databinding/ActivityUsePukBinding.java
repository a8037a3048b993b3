/*
 * Declares typed handles for the views of the activity_use_puk layout: an edit field, the binding
 * of an included title bar, and a confirm text view. It also declares the static entry points that
 * inflate that layout or bind a view already inflated from it. Each inflate overload ends in
 * inflateInternal with the layout id. The overloads without a component pass DataBindingUtil's
 * default one, and bind casts the result of the base-class bind to this type.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUsePukBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etPuk;
    /**
     * This is a nested binding, not a view; the included title bar's own views are reached through
     * it.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titleBar;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it goes straight
     * to the base class. The handles are stored as given.
     */
    protected ActivityUsePukBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPuk
        , com.syremex.base.databinding.TitleBarNormalBinding titleBar
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPuk = etPuk;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static ActivityUsePukBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsePukBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ActivityUsePukBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_use_puk, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUsePukBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsePukBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ActivityUsePukBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_use_puk, null, false, component);
    }

    public static ActivityUsePukBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUsePukBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_use_puk. The cast assumes that the binding
        // returned for that layout id is of this type.
        return (ActivityUsePukBinding)bind(component, view, com.syremex.base.R.layout.activity_use_puk);
    }
}
