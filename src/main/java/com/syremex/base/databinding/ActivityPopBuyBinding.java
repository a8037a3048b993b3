/*
 * Gives typed access to the activity_pop_buy layout. The static inflate overloads build the view
 * tree together with its binding, and bind attaches a binding to a tree that already exists. The
 * one public field exposes the view with id view_top. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to its deprecated sibling, so the
 * layout id is named only in those three.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPopBuyBinding extends ViewDataBinding {

    /**
     * Set once by the constructor, from the view the subclass finds under id view_top.
     */
    @NonNull
    public final android.view.View viewTop;

    protected ActivityPopBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTop = viewTop;
    }

    @NonNull
    public static ActivityPopBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPopBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPopBuyBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_pop_buy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static ActivityPopBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPopBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPopBuyBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_pop_buy, null, false, component);
    }

    public static ActivityPopBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPopBuyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPopBuyBinding)bind(component, view, com.syremex.base.R.layout.activity_pop_buy);
    }
}
