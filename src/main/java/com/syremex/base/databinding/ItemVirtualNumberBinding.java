/*
 * Wraps the item_virtual_number layout and holds references to its six views: an EditText, an
 * ImageView and four TextViews. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to an existing view. Both use the
 * fixed layout id and return a concrete subclass that supplies the views.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVirtualNumberBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnCall;
    @NonNull
    public final android.widget.EditText edtPhoneNumber;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvHint;

    /**
     * Four of the six parameters are TextViews: btnCall, title, tvDesc and tvHint. Their order is
     * what keeps each field on its intended view, because the compiler cannot catch a swap.
     */
    protected ItemVirtualNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCall
        , android.widget.EditText edtPhoneNumber
        , android.widget.ImageView ivClose
        , android.widget.TextView title
        , android.widget.TextView tvDesc
        , android.widget.TextView tvHint
    ) {
        // The superclass is initialised first and the view fields are assigned only afterwards, so
        // they are not yet set during that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.edtPhoneNumber = edtPhoneNumber;
        this.ivClose = ivClose;
        this.title = title;
        this.tvDesc = tvDesc;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ItemVirtualNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null unless one has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVirtualNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVirtualNumberBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_virtual_number, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVirtualNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVirtualNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVirtualNumberBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_virtual_number, null, false, component);
    }

    public static ItemVirtualNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVirtualNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_virtual_number instead of
        // inflating a new one.
        return (ItemVirtualNumberBinding)bind(component, view, com.syremex.base.R.layout.item_virtual_number);
    }
}
