/*
 * Base binding for trtc_item_recentmeeting that exposes no view fields, holding only what
 * ViewDataBinding itself keeps. Its static inflate and bind overloads follow one pattern: those
 * without a component pass DataBindingUtil's default to the deprecated ones, and those call
 * ViewDataBinding with R.layout.trtc_item_recentmeeting and cast the result to this type.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

/**
 * Layout file: layout/trtc_item_recentmeeting.xml
 * Target class: com.syremex.conscience.databinding.TrtcItemRecentmeetingBinding
 * Binding class name: TrtcItemRecentmeetingBinding
 * Layout variable: null
 */
public abstract class TrtcItemRecentmeetingBinding extends ViewDataBinding {
    //region	Constructor
    protected TrtcItemRecentmeetingBinding(Object bindingComponent, View root, int localFieldCount
            ) {
        // No view arguments are taken, so the constructor only forwards the component, the root
        // and the observable count.
        super(bindingComponent, root, localFieldCount);
    }
    //endregion

    //region	Inflate Methods
        @NonNull
    public static com.syremex.conscience.databinding.TrtcItemRecentmeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.TrtcItemRecentmeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root is optional; when attachToRoot is true, the inflated view is added to it.
        return (TrtcItemRecentmeetingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trtc_item_recentmeeting, root, attachToRoot, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.TrtcItemRecentmeetingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.TrtcItemRecentmeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a container, so the root view carries no parent layout parameters yet.
        return (TrtcItemRecentmeetingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trtc_item_recentmeeting, null, false, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.TrtcItemRecentmeetingBinding bind(@NonNull View view) {
        // Attaches a binding to an existing view by using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.TrtcItemRecentmeetingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of trtc_item_recentmeeting, whose id is passed along.
        return (TrtcItemRecentmeetingBinding)bind(bindingComponent, view, R.layout.trtc_item_recentmeeting);
    }

    //endregion
}
