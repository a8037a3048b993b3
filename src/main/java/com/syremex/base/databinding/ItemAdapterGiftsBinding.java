/*
 * Declares the twelve typed view fields of one list-item layout and the static ways to obtain a
 * binding for it, by inflating the layout or by binding a view already inflated from it. The
 * inflate overloads without a component pass DataBindingUtil's default component on to deprecated
 * overloads, which hand this layout's resource id to ViewDataBinding.inflateInternal. bind does
 * the same through ViewDataBinding.bind. Once the protected constructor has stored the views,
 * callers read them directly from these public final fields.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAdapterGiftsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCourse;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.RelativeLayout rlDialog;
    /**
     * In the subclass this field holds the root view itself rather than a child.
     */
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvBtnAfter;
    @NonNull
    public final android.widget.TextView tvBtnConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvRefuse;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected ItemAdapterGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCourse
        , android.widget.ImageView ivSelect
        , android.widget.LinearLayout llBottom
        , android.widget.RelativeLayout rlDialog
        , android.widget.RelativeLayout rlItem
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvList
        , android.widget.TextView tvBtnAfter
        , android.widget.TextView tvBtnConfirm
        , android.widget.TextView tvContent
        , android.widget.TextView tvPrice
        , android.widget.TextView tvRefuse
        , android.widget.TextView tvTitle
    ) {
        // Each field is assigned exactly once here; being final, none can be swapped for another
        // view later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourse = ivCourse;
        this.ivSelect = ivSelect;
        this.llBottom = llBottom;
        this.rlDialog = rlDialog;
        this.rlItem = rlItem;
        this.rvList = rvList;
        this.tvBtnAfter = tvBtnAfter;
        this.tvBtnConfirm = tvBtnConfirm;
        this.tvContent = tvContent;
        this.tvPrice = tvPrice;
        this.tvRefuse = tvRefuse;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemAdapterGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdapterGiftsBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_adapter_gifts, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAdapterGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Suited to callers that add the view to a container themselves, as it is neither attached
        // nor given parent layout params.
        return ViewDataBinding.<ItemAdapterGiftsBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_adapter_gifts, null, false, component);
    }

    public static ItemAdapterGiftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdapterGiftsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from item_adapter_gifts.
        return (ItemAdapterGiftsBinding)bind(component, view, com.syremex.base.R.layout.item_adapter_gifts);
    }
}
