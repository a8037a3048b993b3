/*
 * Declares the binding for layout frg_my_read_v2 and exposes its RefreshRecyclerView, rvRead, as a
 * public final field that the constructor sets once. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrgMyReadV2Binding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvRead;

    protected FrgMyReadV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvRead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRead = rvRead;
    }

    @NonNull
    public static FrgMyReadV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgMyReadV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the inflater takes layout parameters from root, and when
        // attachToRoot is true it also adds the new view to root.
        return ViewDataBinding.<FrgMyReadV2Binding>inflateInternal(inflater, com.syremex.base.R.layout.frg_my_read_v2, root, attachToRoot, component);
    }

    @NonNull
    public static FrgMyReadV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgMyReadV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated view comes back detached and without parent-derived
        // layout parameters.
        return ViewDataBinding.<FrgMyReadV2Binding>inflateInternal(inflater, com.syremex.base.R.layout.frg_my_read_v2, null, false, component);
    }

    public static FrgMyReadV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgMyReadV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from frg_my_read_v2.
        return (FrgMyReadV2Binding)bind(component, view, com.syremex.base.R.layout.frg_my_read_v2);
    }
}
