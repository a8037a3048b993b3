/*
 * Typed handle for the dialog_choose_city layout. It exposes a close ImageView, a
 * SlidingTabLayoutEx and a ViewPager as public final fields. The static inflate overloads without
 * a component fetch DataBindingUtil's default component and forward to overloads that call
 * inflateInternal with the dialog_choose_city id. bind resolves an already inflated view by that
 * id and casts the result. A subclass supplies the three views through the protected constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChooseCityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * A SlidingTabLayoutEx from the project's widget package. Linking it to viewpager is left to
     * the code that uses this binding.
     */
    @NonNull
    public final com.syremex.base.widget.tablayout.SlidingTabLayoutEx tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * The parameter order has to match the order in which a subclass passes the views.
     */
    protected DialogChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , com.syremex.base.widget.tablayout.SlidingTabLayoutEx tablayout
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        // _localFieldCount tells the base class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only resolves the layout root's layout_ attributes.
        return ViewDataBinding.<DialogChooseCityBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_choose_city, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_ attributes stay unresolved until it is added to a
        // container.
        return ViewDataBinding.<DialogChooseCityBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_choose_city, null, false, component);
    }

    public static DialogChooseCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by the dialog_choose_city id and casts it to this type.
        return (DialogChooseCityBinding)bind(component, view, com.syremex.base.R.layout.dialog_choose_city);
    }
}
