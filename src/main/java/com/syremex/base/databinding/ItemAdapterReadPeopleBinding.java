/*
 * Declares the seven typed view fields of one list-item layout and the static entry points that
 * inflate it or bind a view already inflated from it. The inflate and bind overloads without a
 * component argument fill in DataBindingUtil's default component and forward to deprecated
 * overloads, which give this layout's resource id to ViewDataBinding. The protected constructor
 * takes the views in field order from a concrete subclass and stores each once in a public final
 * field.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAdapterReadPeopleBinding extends ViewDataBinding {

    /**
     * Held as the UserAvatar type, so callers get that widget's own methods without a cast.
     */
    @NonNull
    public final com.syremex.base.widget.UserAvatar ivUser;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvLone;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewLine;

    protected ItemAdapterReadPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.UserAvatar ivUser
        , android.widget.RelativeLayout rlContainer
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvList
        , android.widget.TextView tvLone
        , android.widget.TextView tvName
        , android.widget.TextView tvTitle
        , android.view.View viewLine
    ) {
        // Base setup with the root and field count comes before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.rlContainer = rlContainer;
        this.rvList = rvList;
        this.tvLone = tvLone;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemAdapterReadPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default component; both inflate paths end in
        // inflateInternal with item_adapter_read_people.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterReadPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdapterReadPeopleBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_adapter_read_people, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAdapterReadPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterReadPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned view to a container.
        return ViewDataBinding.<ItemAdapterReadPeopleBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_adapter_read_people, null, false, component);
    }

    public static ItemAdapterReadPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdapterReadPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must come from item_adapter_read_people.
        return (ItemAdapterReadPeopleBinding)bind(component, view, com.syremex.base.R.layout.item_adapter_read_people);
    }
}
