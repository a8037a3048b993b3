/*
 * Declares the seven typed view fields of one list-item layout and the static ways to get a
 * binding for it: inflating that layout with or without a parent, or binding a view already
 * inflated from it. The shorter overloads pass DataBindingUtil's default component to deprecated
 * overloads that take it explicitly, which call into ViewDataBinding with this layout's resource
 * id. The fields are set once by the protected constructor from views a subclass has already
 * located.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAdapterDisAllBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final android.widget.TextView tvDiscuss;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRole;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.syremex.base.widget.UserAvatar useravatar;

    protected ItemAdapterDisAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llEmpty
        , android.widget.RelativeLayout rlItem
        , android.widget.TextView tvDiscuss
        , android.widget.TextView tvName
        , android.widget.TextView tvRole
        , android.widget.TextView tvTime
        , com.syremex.base.widget.UserAvatar useravatar
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rlItem = rlItem;
        this.tvDiscuss = tvDiscuss;
        this.tvName = tvName;
        this.tvRole = tvRole;
        this.tvTime = tvTime;
        this.useravatar = useravatar;
    }

    @NonNull
    public static ItemAdapterDisAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; all four inflate overloads end in inflateInternal with the
        // same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterDisAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdapterDisAllBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_adapter_dis_all, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAdapterDisAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterDisAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<ItemAdapterDisAllBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_adapter_dis_all, null, false, component);
    }

    public static ItemAdapterDisAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdapterDisAllBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout; the cast depends on that.
        return (ItemAdapterDisAllBinding)bind(component, view, com.syremex.base.R.layout.item_adapter_dis_all);
    }
}
