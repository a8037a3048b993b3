/*
 * Declares the binding type for R.layout.frg_pastlive, which exposes two TextViews and a ViewPager
 * and has no bindable variable. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Each short form
 * fills in DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.conscience.R;

public abstract class FrgPastliveBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvMy;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Views must be passed in the declared order: tvAll, tvMy, viewpager. The two TextViews share
     * a type, so swapping them would still compile but expose the wrong view.
     */
    protected FrgPastliveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAll
        , TextView tvMy
        , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAll = tvAll;
        this.tvMy = tvMy;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FrgPastliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot takes effect only when root is non-null, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgPastliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgPastliveBinding>inflateInternal(inflater, R.layout.frg_pastlive, root, attachToRoot, component);
    }

    @NonNull
    public static FrgPastliveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgPastliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller attaches the returned root view itself.
        return ViewDataBinding.<FrgPastliveBinding>inflateInternal(inflater, R.layout.frg_pastlive, null, false, component);
    }

    public static FrgPastliveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgPastliveBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from frg_pastlive.
        return (FrgPastliveBinding)bind(component, view, R.layout.frg_pastlive);
    }
}
