/*
 * Declares typed references to the discussion screen's views and the static factories that inflate
 * this layout or wrap an already inflated view. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart calls the
 * library's inflateInternal or bind with this layout's resource ID. The library then builds the
 * concrete binding, which fills these final fields through the protected constructor.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleFrgAudioDiscussBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView etDiscuss;
    @NonNull
    public final android.widget.ImageView ivSend;
    @NonNull
    public final com.syremex.base.widget.KeyboardLayout keyRl;
    @NonNull
    public final android.widget.RelativeLayout rlInput;
    /**
     * Holds the binding of the included tab segment layout, not a view. Its radio group and
     * buttons are reached through that binding's own fields.
     */
    @NonNull
    public final com.syremex.audiomodule.databinding.AudiomoudleTabSegmentLayoutBinding tslSort;
    @NonNull
    public final com.syremex.base.widget.NoScrollViewPager viewpager;

    /**
     * The superclass records the root and the observed field count first. Then each view is stored
     * once, in argument order, which the concrete class must follow when it casts its bindings
     * array.
     */
    protected AudiomoudleFrgAudioDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView etDiscuss
        , android.widget.ImageView ivSend
        , com.syremex.base.widget.KeyboardLayout keyRl
        , android.widget.RelativeLayout rlInput
        , com.syremex.audiomodule.databinding.AudiomoudleTabSegmentLayoutBinding tslSort
        , com.syremex.base.widget.NoScrollViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDiscuss = etDiscuss;
        this.ivSend = ivSend;
        this.keyRl = keyRl;
        this.rlInput = rlInput;
        this.tslSort = tslSort;
        this.viewpager = viewpager;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the new view is left
     * unattached.
     */
    @NonNull
    public static AudiomoudleFrgAudioDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit component. The plain overloads reach it with the
     * default component.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleFrgAudioDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleFrgAudioDiscussBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.audiomoudle_frg_audio_discuss, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no parent layout params.
     */
    @NonNull
    public static AudiomoudleFrgAudioDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleFrgAudioDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleFrgAudioDiscussBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.audiomoudle_frg_audio_discuss, null, false, component);
    }

    /**
     * Wraps a view already inflated from audiomoudle_frg_audio_discuss instead of inflating a new
     * one.
     */
    public static AudiomoudleFrgAudioDiscussBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's ID to the library and casts the result to this type.
     */
    @Deprecated
    public static AudiomoudleFrgAudioDiscussBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleFrgAudioDiscussBinding)bind(component, view, com.syremex.audiomodule.R.layout.audiomoudle_frg_audio_discuss);
    }
}
