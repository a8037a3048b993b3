/*
 * Holds typed references to the views of the item_newhome_live layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component forwards to the one that takes a component, passing the default component from
 * DataBindingUtil. The deprecated overloads hand the layout id to inflateInternal or to the base
 * class's bind. The class is abstract with a protected constructor, so a subclass supplies the
 * located views, while ViewDataBinding owns the root view and the rebind cycle.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewhomeLiveBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned exactly once in the constructor, and the NonNull
     * marks tell callers not to null-check them.
     */
    @NonNull
    public final com.syremex.base.widget.ImageViewEx ivCourse;
    @NonNull
    public final android.widget.ImageView ivLiveingGif;
    @NonNull
    public final android.widget.LinearLayout llButton;
    @NonNull
    public final android.widget.LinearLayout llTimeParent;
    @NonNull
    public final android.widget.RelativeLayout rlParent;
    @NonNull
    public final android.widget.TextView tvButtonNumber;
    @NonNull
    public final android.widget.TextView tvButtonText;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTimeDay;
    @NonNull
    public final android.widget.TextView tvTimeDayUnit;
    @NonNull
    public final android.widget.TextView tvTimeHour;
    @NonNull
    public final android.widget.TextView tvTimeMin;
    @NonNull
    public final android.widget.TextView tvTimeS;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding first, as Java
     * requires, then stores each located view in the field of the same name, so a subclass must
     * pass the views in this parameter order.
     */
    protected ItemNewhomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.ImageViewEx ivCourse
        , android.widget.ImageView ivLiveingGif
        , android.widget.LinearLayout llButton
        , android.widget.LinearLayout llTimeParent
        , android.widget.RelativeLayout rlParent
        , android.widget.TextView tvButtonNumber
        , android.widget.TextView tvButtonText
        , android.widget.TextView tvState
        , android.widget.TextView tvTimeDay
        , android.widget.TextView tvTimeDayUnit
        , android.widget.TextView tvTimeHour
        , android.widget.TextView tvTimeMin
        , android.widget.TextView tvTimeS
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourse = ivCourse;
        this.ivLiveingGif = ivLiveingGif;
        this.llButton = llButton;
        this.llTimeParent = llTimeParent;
        this.rlParent = rlParent;
        this.tvButtonNumber = tvButtonNumber;
        this.tvButtonText = tvButtonText;
        this.tvState = tvState;
        this.tvTimeDay = tvTimeDay;
        this.tvTimeDayUnit = tvTimeDayUnit;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeMin = tvTimeMin;
        this.tvTimeS = tvTimeS;
    }

    @NonNull
    public static ItemNewhomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last set process-wide on DataBindingUtil and may
        // be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewhomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true. With a null root
        // LayoutInflater has no parent to attach to or to take layout params from.
        return ViewDataBinding.<ItemNewhomeLiveBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_newhome_live, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewhomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewhomeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<ItemNewhomeLiveBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_newhome_live, null, false, component);
    }

    public static ItemNewhomeLiveBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from item_newhome_live, using the same default
        // component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewhomeLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class returns a general ViewDataBinding for the given layout id. It is cast to
        // this type here.
        return (ItemNewhomeLiveBinding)bind(component, view, com.syremex.base.R.layout.item_newhome_live);
    }
}
