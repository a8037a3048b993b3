/*
 * Holds typed references to the four views of the item_part_error layout and supplies static
 * factories that inflate that layout or wrap a view already inflated from it. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.item_part_error, and each bind
 * overload reaches the inherited bind with the same id. The returned object is whatever binding
 * the library maps to that layout, cast to this type. Overloads without a component argument pass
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

public abstract class ItemPartErrorBinding extends ViewDataBinding {

    /**
     * The subclass constructor looks the views up and passes them here; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemPartErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  android.widget.TextView btnRefresh
        ,  android.widget.ImageView imgLoading
        ,  android.widget.RelativeLayout rlPartError
        ,  android.widget.TextView tvErrorHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.imgLoading = imgLoading;
        this.rlPartError = rlPartError;
        this.tvErrorHint = tvErrorHint;
    }

    @NonNull
    public final android.widget.TextView btnRefresh;
    @NonNull
    public final android.widget.ImageView imgLoading;
    @NonNull
    public final android.widget.RelativeLayout rlPartError;
    @NonNull
    public final android.widget.TextView tvErrorHint;

    @NonNull
    public static ItemPartErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect when root is non-null; root also supplies layout
        // parameters for the inflated view.
        return (ItemPartErrorBinding)ViewDataBinding.<ItemPartErrorBinding>inflateInternal(inflater, R.layout.item_part_error, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPartErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPartErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the view comes back detached.
        return (ItemPartErrorBinding)ViewDataBinding.<ItemPartErrorBinding>inflateInternal(inflater, R.layout.item_part_error, null, false, component);
    }
    public static ItemPartErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPartErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_part_error layout.
        return (ItemPartErrorBinding)bind(component, view, R.layout.item_part_error);
    }
}
