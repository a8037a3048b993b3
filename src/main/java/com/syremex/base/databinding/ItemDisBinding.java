/*
 * Declares the view handles for the item_dis layout: a tab row with a sliding tab strip, a divider
 * view and a ViewPager inside a RelativeLayout root. It also provides the static ways to get a
 * binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_dis, and each bind overload ends in the base class's bind. The forms without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syremex.base.R;

public abstract class ItemDisBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final RelativeLayout rlItemDis;
    @NonNull
    public final SlidingTabLayout tabVideo;
    @NonNull
    public final View viewLine;
    @NonNull
    public final ViewPager viewpager;

    /**
     * The view arguments are stored as given in the public final fields, so they stay fixed for
     * the binding's life; the local field count goes straight to the base class.
     */
    protected ItemDisBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llTab
            , RelativeLayout rlItemDis
            , SlidingTabLayout tabVideo
            , View viewLine
            , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTab = llTab;
        this.rlItemDis = rlItemDis;
        this.tabVideo = tabVideo;
        this.viewLine = viewLine;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ItemDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dis, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dis, null, false, component);
    }

    public static ItemDisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDisBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to be the root of an item_dis
        // layout.
        return (ItemDisBinding) bind(component, view, R.layout.item_dis);
    }
}
