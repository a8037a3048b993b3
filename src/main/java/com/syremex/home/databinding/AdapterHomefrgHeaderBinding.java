/*
 * Declares the abstract binding for the home header item layout, holding the banner container and
 * the banner pager. It has no bindable variable, so it only gives typed access to these two views.
 * The static inflate and bind methods all target adapter_homefrg_header and differ only in parent,
 * attachment and binding component.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ViewPagerEx;
import com.syremex.home.R;

public abstract class AdapterHomefrgHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final ViewPagerEx vpBanner;

    protected AdapterHomefrgHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rlBanner, ViewPagerEx vpBanner) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBanner = rlBanner;
        this.vpBanner = vpBanner;
    }

    @NonNull
    public static AdapterHomefrgHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterHomefrgHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<AdapterHomefrgHeaderBinding>inflateInternal(inflater, R.layout.adapter_homefrg_header, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterHomefrgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterHomefrgHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the header is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<AdapterHomefrgHeaderBinding>inflateInternal(inflater, R.layout.adapter_homefrg_header, null, false, component);
    }

    public static AdapterHomefrgHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterHomefrgHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from adapter_homefrg_header and casts the result to this
        // type.
        return (AdapterHomefrgHeaderBinding)bind(component, view, R.layout.adapter_homefrg_header);
    }
}
