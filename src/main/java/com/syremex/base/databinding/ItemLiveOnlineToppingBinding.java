/*
 * Abstract binding for the item_live_online_topping layout. It holds six views as final fields: a
 * RelativeLayout, two TextViews and three ImageViews. It also offers static factories that inflate
 * the layout or attach to an existing root view of it. The overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated ones, which pass this
 * layout's id to ViewDataBinding so the concrete subclass is built. The layout has no include, and
 * every field is a plain view.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveOnlineToppingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.ImageView ivGonggao;
    @NonNull
    public final android.widget.TextView tvBtn;
    @NonNull
    public final android.widget.ImageView ivContent;
    @NonNull
    public final android.widget.ImageView ivClose;


    /**
     * Argument order must match the implementation's slots 1 to 6: rl_item, tv_content,
     * iv_gonggao, tv_btn, iv_content, iv_close.
     */
    protected ItemLiveOnlineToppingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlItem
        , android.widget.TextView tvContent
        , android.widget.ImageView ivGonggao
        , android.widget.TextView tvBtn
        , android.widget.ImageView ivContent
        , android.widget.ImageView ivClose
    ) {
        // The base class is set up first so the observed-field table exists before the view fields
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.ivGonggao = ivGonggao;
        this.tvBtn = tvBtn;
        this.ivContent = ivContent;
        this.ivClose = ivClose;
    }

    @NonNull
    public static ItemLiveOnlineToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveOnlineToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the view takes root's layout params but is
        // not added to it.
        return ViewDataBinding.<ItemLiveOnlineToppingBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_live_online_topping, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveOnlineToppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveOnlineToppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving layout params to be set when the view is added.
        return ViewDataBinding.<ItemLiveOnlineToppingBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_live_online_topping, null, false, component);
    }

    public static ItemLiveOnlineToppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLiveOnlineToppingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_live_online_topping layout for the cast to
        // hold.
        return (ItemLiveOnlineToppingBinding)bind(component, view, com.syremex.base.R.layout.item_live_online_topping);
    }
}
