/*
 * Declares the typed handle for the view_read layout. It holds three public final view fields, an
 * ImageViewEx and two TextViews, which a subclass fills once through the protected constructor.
 * Static inflate and bind entry points create or attach a binding. Every overload ends in a
 * ViewDataBinding helper with the view_read layout id, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewReadBinding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.widget.ImageViewEx ivBook;
    @NonNull
    public final android.widget.TextView tvReadChapter;
    @NonNull
    public final android.widget.TextView tvReadTimeLong;

    /**
     * Only subclasses call this. The view arguments arrive already resolved from the layout, and
     * _localFieldCount tells the parent how many observables to track.
     */
    protected ViewReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.ImageViewEx ivBook
        , android.widget.TextView tvReadChapter
        , android.widget.TextView tvReadTimeLong
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBook = ivBook;
        this.tvReadChapter = tvReadChapter;
        this.tvReadTimeLong = tvReadTimeLong;
    }

    @NonNull
    public static ViewReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewReadBinding>inflateInternal(inflater, com.syremex.base.R.layout.view_read, root, attachToRoot, component);
    }

    @NonNull
    public static ViewReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated view is not attached to any ViewGroup.
        return ViewDataBinding.<ViewReadBinding>inflateInternal(inflater, com.syremex.base.R.layout.view_read, null, false, component);
    }

    public static ViewReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewReadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from view_read, whose layout id is
        // passed along.
        return (ViewReadBinding)bind(component, view, com.syremex.base.R.layout.view_read);
    }
}
