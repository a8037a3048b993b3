/*
 * Abstract binding for the item_live_online layout that exposes its views as final fields and
 * offers static factories that either inflate the layout or attach to a view already inflated from
 * it. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding, which
 * builds the concrete subclass and fills these fields. The empty-state section is reached through
 * layoutEmpty, a nested binding for the included item_list_empty layout.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveOnlineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvBtn;
    @NonNull
    public final android.widget.ImageView ivContent;

    /**
     * Holds a binding rather than a view, so the included layout's own views are reached through
     * this object.
     */
    @NonNull
    public final com.syremex.base.databinding.ItemListEmptyBinding layoutEmpty;
    @NonNull
    public final android.widget.RelativeLayout rlItem;

    /**
     * Parameters come in the order the implementation passes its mapped slots 1 to 5, which
     * differs from the field order above; reordering them means reordering that call.
     */
    protected ItemLiveOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.databinding.ItemListEmptyBinding layoutEmpty
        , android.widget.RelativeLayout rlItem
        , android.widget.TextView tvContent
        , android.widget.TextView tvBtn
        , android.widget.ImageView ivContent
    ) {
        // The count sizes the base class's table of observed fields before any field here is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvBtn = tvBtn;
        this.ivContent = ivContent;
        this.layoutEmpty = layoutEmpty;
        this.rlItem = rlItem;
    }

    @NonNull
    public static ItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: a non-null root supplies layout params, and
        // attachToRoot true also adds the new view to it.
        return ViewDataBinding.<ItemLiveOnlineBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_live_online, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and has no parent layout params until it
        // is added somewhere.
        return ViewDataBinding.<ItemLiveOnlineBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_live_online, null, false, component);
    }

    public static ItemLiveOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLiveOnlineBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_live_online layout, since the cast relies on
        // the binding built for that layout id being of this type.
        return (ItemLiveOnlineBinding)bind(component, view, com.syremex.base.R.layout.item_live_online);
    }
}
