/*
 * Holds the FrameLayout and LinearLayout of the item_worker_status layout and provides static ways
 * to inflate that layout or bind a view already built from it. Overloads without a component read
 * DataBindingUtil's default component and pass it on. The overloads that take a component hand the
 * fixed layout id to ViewDataBinding, which returns the concrete subclass holding the two views.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWorkerStatusBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout framelayout;
    @NonNull
    public final android.widget.LinearLayout llStatus;

    protected ItemWorkerStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout framelayout
        , android.widget.LinearLayout llStatus
    ) {
        // Both view references are set once here and are final, so a binding always points at the
        // views it was created with.
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
        this.llStatus = llStatus;
    }

    @NonNull
    public static ItemWorkerStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkerStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every binding from this class comes from item_worker_status.
        return ViewDataBinding.<ItemWorkerStatusBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_worker_status, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWorkerStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkerStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkerStatusBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_worker_status, null, false, component);
    }

    public static ItemWorkerStatusBinding bind(@NonNull View view) {
        // Uses the default component; the cast in the overload it calls expects the view to come
        // from item_worker_status.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWorkerStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWorkerStatusBinding)bind(component, view, com.syremex.base.R.layout.item_worker_status);
    }
}
