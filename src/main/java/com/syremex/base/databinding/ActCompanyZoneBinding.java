/*
 * Abstract binding for act_company_zone that exposes the included title bar. Its static inflate
 * and bind overloads all resolve to inflateInternal or bind against that layout, and those without
 * a component use DataBindingUtil's default component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActCompanyZoneBinding extends ViewDataBinding {

    /**
     * A nested binding, not a View; the title bar's views are reached through its own fields.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titleBar;

    /**
     * _localFieldCount comes from the subclass and sizes the table of observed fields;
     * ActCompanyZoneBindingImpl passes 1.
     */
    protected ActCompanyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.databinding.TitleBarNormalBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActCompanyZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCompanyZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActCompanyZoneBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_company_zone, root, attachToRoot, component);
    }

    @NonNull
    public static ActCompanyZoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached (root null, attachToRoot false), so no
        // parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCompanyZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActCompanyZoneBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_company_zone, null, false, component);
    }

    public static ActCompanyZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActCompanyZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_company_zone; the result is cast to this
        // type.
        return (ActCompanyZoneBinding)bind(component, view, com.syremex.base.R.layout.act_company_zone);
    }
}
