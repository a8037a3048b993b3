/*
 * Exposes the radio group and its two radio buttons from the tab segment layout, plus static
 * factories to inflate it or wrap an inflated view. The discussion screen reaches this type
 * through its included binding. The overloads without a component pass the default component to
 * deprecated forms, which call the library's inflateInternal or bind with this layout's resource
 * ID.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleTabSegmentLayoutBinding extends ViewDataBinding {

    /**
     * The group that holds rbEarliest and rbRecent.
     */
    @NonNull
    public final android.widget.RadioGroup radiogroup;
    @NonNull
    public final android.widget.RadioButton rbEarliest;
    @NonNull
    public final android.widget.RadioButton rbRecent;

    /**
     * The superclass records the root and observed field count, then the three views are stored in
     * argument order.
     */
    protected AudiomoudleTabSegmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup radiogroup
        , android.widget.RadioButton rbEarliest
        , android.widget.RadioButton rbRecent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radiogroup = radiogroup;
        this.rbEarliest = rbEarliest;
        this.rbRecent = rbRecent;
    }

    /**
     * root supplies layout params. attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static AudiomoudleTabSegmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form with an explicit component, reached by the root-taking overload with
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static AudiomoudleTabSegmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleTabSegmentLayoutBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.audiomoudle_tab_segment_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static AudiomoudleTabSegmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleTabSegmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleTabSegmentLayoutBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.audiomoudle_tab_segment_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from audiomoudle_tab_segment_layout.
     */
    public static AudiomoudleTabSegmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's ID so the library returns the matching binding, then casts it to this
     * type.
     */
    @Deprecated
    public static AudiomoudleTabSegmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleTabSegmentLayoutBinding)bind(component, view, com.syremex.audiomodule.R.layout.audiomoudle_tab_segment_layout);
    }
}
