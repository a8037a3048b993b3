/*
 * Supplies typed ways to create a binding for the company-page mission layout. The inflate
 * overloads all route to ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The constructor
 * only forwards to ViewDataBinding, and the subclass supplies the concrete view fields.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleItemCompanyPageMissionBinding extends ViewDataBinding {

    protected AudiomoudleItemCompanyPageMissionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleItemCompanyPageMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemCompanyPageMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleItemCompanyPageMissionBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_company_page_mission, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleItemCompanyPageMissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemCompanyPageMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the result is detached and carries no parent layout params.
        return ViewDataBinding.<AudiomoudleItemCompanyPageMissionBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_company_page_mission, null, false, component);
    }

    public static AudiomoudleItemCompanyPageMissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleItemCompanyPageMissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind pick the matching binding class, and the result is cast to this
        // type.
        return (AudiomoudleItemCompanyPageMissionBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_item_company_page_mission);
    }
}
