/*
 * Abstract binding for the adapter_virtually layout that exposes an ImageView, an ImageViewEx and
 * three RelativeLayouts as public final fields. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_virtually and cast the result to
 * this type. Overloads that omit the component substitute DataBindingUtil.getDefaultComponent().
 * Each view is stored once by the protected constructor and never changes after that.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class AdapterVirtuallyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageViewEx ivVirtually;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlEmpty;
    @NonNull
    public final RelativeLayout rlItem;


    /**
     * The views arrive alphabetically by field name: ivClose, ivVirtually, rlContainer, rlEmpty,
     * rlItem; the subclass must pass them in this order.
     */
    protected AdapterVirtuallyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, ImageViewEx ivVirtually, RelativeLayout rlContainer, RelativeLayout rlEmpty
        , RelativeLayout rlItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivVirtually = ivVirtually;
        this.rlContainer = rlContainer;
        this.rlEmpty = rlEmpty;
        this.rlItem = rlItem;
    }

    //bind inflate methods
    @NonNull
    public static AdapterVirtuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterVirtuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root gives layout params even when attachToRoot is false; only true adds the inflated
        // tree to root.
        return (AdapterVirtuallyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_virtually, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterVirtuallyBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root that the caller places in a parent later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterVirtuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and false leaves layout params to the XML.
        return (AdapterVirtuallyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_virtually, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterVirtuallyBinding bind(@NonNull View view) {
        // Binds through the default component, matching the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterVirtuallyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fails the cast if view was not inflated from adapter_virtually; a view that is already
        // bound returns its existing binding.
        return (AdapterVirtuallyBinding)bind(bindingComponent, view, R.layout.adapter_virtually);
    }
}
