/*
 * Declares the binding type for R.layout.frg_recentlive, whose only exposed view is the
 * RefreshRecyclerView recyclerview and which holds no variable. inflate and bind reach
 * ViewDataBinding's inflateInternal and bind with that layout id. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class FrgRecentliveBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerView recyclerview;

    /**
     * The concrete binding passes the root view itself here, because the list is the layout's
     * root.
     */
    protected FrgRecentliveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RefreshRecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static FrgRecentliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot takes effect only when root is non-null; otherwise the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgRecentliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgRecentliveBinding>inflateInternal(inflater, R.layout.frg_recentlive, root, attachToRoot, component);
    }

    @NonNull
    public static FrgRecentliveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgRecentliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned view.
        return ViewDataBinding.<FrgRecentliveBinding>inflateInternal(inflater, R.layout.frg_recentlive, null, false, component);
    }

    public static FrgRecentliveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgRecentliveBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from frg_recentlive.
        return (FrgRecentliveBinding)bind(component, view, R.layout.frg_recentlive);
    }
}
