/*
 * Keeps typed references to the ImageView, LinearLayout and TextView of the item_refund layout and
 * provides static factories for building that binding. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.item_refund. bind turns an already inflated view
 * into the binding the library maps to that id. Overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemRefundBinding extends ViewDataBinding {

    protected ItemRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  android.widget.ImageView ivCheck
        ,  android.widget.LinearLayout llItemLayout
        ,  android.widget.TextView tvRefundmsg
    ) {
        // ViewDataBinding is initialised with the component, root and local field count before the
        // three views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.llItemLayout = llItemLayout;
        this.tvRefundmsg = tvRefundmsg;
    }
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.LinearLayout llItemLayout;
    @NonNull
    public final android.widget.TextView tvRefundmsg;

    @NonNull
    public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root;
        // otherwise root only supplies layout parameters, if it is given.
        return (ItemRefundBinding)ViewDataBinding.<ItemRefundBinding>inflateInternal(inflater, R.layout.item_refund, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemRefundBinding)ViewDataBinding.<ItemRefundBinding>inflateInternal(inflater, R.layout.item_refund, null, false, component);
    }
    public static ItemRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this abstract type; view must come from item_refund.
        return (ItemRefundBinding)bind(component, view, R.layout.item_refund);
    }
}
