/*
 * Holds typed references to the seven views of the item_video_discuss_enp layout and offers static
 * entry points that inflate that layout or attach to a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id fixed, and each bind
 * overload ends in ViewDataBinding.bind. Either way, callers get an instance of a concrete
 * subclass for this layout. The fields are final and set once by the protected constructor, which
 * only a subclass can call.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoDiscussEnpBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout llItem;
    @NonNull
    public final android.widget.LinearLayout llName;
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

    /**
     * Parameters arrive in a fixed order. llItem and llName are both LinearLayouts and four views
     * are TextViews, so swapping two of the same type still compiles but points a field at the
     * wrong view.
     */
    protected ItemVideoDiscussEnpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llItem
        , android.widget.LinearLayout llName
        , android.widget.TextView tvDiscuss
        , android.widget.TextView tvName
        , android.widget.TextView tvRole
        , android.widget.TextView tvTime
        , com.syremex.base.widget.UserAvatar useravatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.llName = llName;
        this.tvDiscuss = tvDiscuss;
        this.tvName = tvName;
        this.tvRole = tvRole;
        this.tvTime = tvTime;
        this.useravatar = useravatar;
    }

    @NonNull
    public static ItemVideoDiscussEnpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was last set through DataBindingUtil.setDefaultComponent, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoDiscussEnpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoDiscussEnpBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_video_discuss_enp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoDiscussEnpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoDiscussEnpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the root view is returned detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<ItemVideoDiscussEnpBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_video_discuss_enp, null, false, component);
    }

    public static ItemVideoDiscussEnpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoDiscussEnpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVideoDiscussEnpBinding)bind(component, view, com.syremex.base.R.layout.item_video_discuss_enp);
    }
}
