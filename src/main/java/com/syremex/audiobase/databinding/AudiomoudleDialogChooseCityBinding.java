/*
 * Binding base for the choose-city dialog layout, exposing three views: a close ImageView, a
 * SlidingTabLayoutEx and a ViewPager. The runtime-built subclass passes them through the protected
 * constructor once the tree is mapped. Callers obtain a binding through inflate for a new tree or
 * through bind for an existing one, both keyed on audiomoudle_dialog_choose_city.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogChooseCityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * The tab strip and the pager are separate fields; nothing in this binding connects one to the
     * other, so the caller must link them.
     */
    @NonNull
    public final com.syremex.base.widget.tablayout.SlidingTabLayoutEx tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * The argument order decides which mapped view lands in which field, so it must agree with the
     * subclass's casts.
     */
    protected AudiomoudleDialogChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , com.syremex.base.widget.tablayout.SlidingTabLayoutEx tablayout
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static AudiomoudleDialogChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogChooseCityBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_choose_city, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Standalone inflate: with no parent and no attachment, the root's XML layout parameters
        // are lost.
        return ViewDataBinding.<AudiomoudleDialogChooseCityBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_choose_city, null, false, component);
    }

    /**
     * Wraps an existing tree of this layout using the default component.
     */
    public static AudiomoudleDialogChooseCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleDialogChooseCityBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_choose_city);
    }
}
