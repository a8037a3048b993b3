/*
 * Declares the binding for the discussion layout: a KeyboardLayout, a tab row with two text tabs,
 * a NoScrollViewPager, an included topping-message binding and a bindable DiscussViewModel. The
 * handles are filled once in the constructor from the subclass. toppingMsg is itself a binding
 * rather than a view, so the views of the included layout are reached through it. Every inflate
 * and bind overload targets R.layout.audiomoudle_frg_discuss, and the subclass implements
 * setDiscuss.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;
import com.syremex.base.alivideo.viewmodel.DiscussViewModel;
import com.syremex.base.widget.KeyboardLayout;
import com.syremex.base.widget.NoScrollViewPager;

public abstract class AudiomoudleFrgDiscussBinding extends ViewDataBinding {
    @NonNull
    public final KeyboardLayout keyRl;
    @NonNull
    public final LinearLayout llTab;
    /**
     * Binding of an included layout, so its own views and variables live on that object.
     */
    @NonNull
    public final AudiomoudleItemLiveOnlineToppingBinding toppingMsg;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final NoScrollViewPager viewpager;
    /**
     * Null until the subclass's setDiscuss stores a view model.
     */
    @Bindable
    protected DiscussViewModel mDiscuss;

    /**
     * The argument order must match the subclass's casts from its bindings array; swapping the two
     * TextView arguments would still compile but exchange tvNew and tvTop.
     */
    protected AudiomoudleFrgDiscussBinding(Object _bindingComponent, View _root,
        int _localFieldCount, KeyboardLayout keyRl, LinearLayout llTab,
        AudiomoudleItemLiveOnlineToppingBinding toppingMsg, TextView tvNew, TextView tvTop,
        NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyRl = keyRl;
        this.llTab = llTab;
        this.toppingMsg = toppingMsg;
        this.tvNew = tvNew;
        this.tvTop = tvTop;
        this.viewpager = viewpager;
    }

    /**
     * The concrete subclass implements this, choosing whether setting the value schedules a
     * rebind.
     */
    public abstract void setDiscuss(@Nullable DiscussViewModel discuss);

    @Nullable
    public DiscussViewModel getDiscuss() {
        return mDiscuss;
    }

    @NonNull
    public static AudiomoudleFrgDiscussBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudiomoudleFrgDiscussBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.audiomoudle_frg_discuss, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleFrgDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudiomoudleFrgDiscussBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the tree is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.audiomoudle_frg_discuss, null, false, component);
    }

    public static AudiomoudleFrgDiscussBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudiomoudleFrgDiscussBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of an inflated audiomoudle_frg_discuss layout; the binding found
        // is cast to this type.
        return (AudiomoudleFrgDiscussBinding)bind(component, view, R.layout.audiomoudle_frg_discuss);
    }
}
