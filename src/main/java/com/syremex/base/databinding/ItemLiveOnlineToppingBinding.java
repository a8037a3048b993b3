package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveOnlineToppingBinding extends ViewDataBinding {


    protected ItemLiveOnlineToppingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLiveOnlineToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveOnlineToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveOnlineToppingBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_live_online_topping, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveOnlineToppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveOnlineToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveOnlineToppingBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_live_online_topping, null, false, component);
    }

    public static ItemLiveOnlineToppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLiveOnlineToppingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLiveOnlineToppingBinding)bind(component, view, com.syremex.base.R.layout.item_live_online_topping);
    }
}
