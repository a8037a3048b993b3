/*
 * Exposes the single TextView, tvDiscuss, of the item_portrait_live_discuss layout and offers
 * static ways to obtain a binding for it. The three-argument and one-argument inflate forms supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal with R.layout.item_portrait_live_discuss, and bind works the
 * same way on an existing view.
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

public abstract class ItemPortraitLiveDiscussBinding extends ViewDataBinding {

    /**
     * Only one view is passed in; it is stored in the final tvDiscuss field after the superclass
     * is set up.
     */
    protected ItemPortraitLiveDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  android.widget.TextView tvDiscuss
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDiscuss = tvDiscuss;
    }
    @NonNull
    public final android.widget.TextView tvDiscuss;

    @NonNull
    public static ItemPortraitLiveDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPortraitLiveDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, the inflated view is left unattached regardless of attachToRoot.
        return (ItemPortraitLiveDiscussBinding)ViewDataBinding.<ItemPortraitLiveDiscussBinding>inflateInternal(inflater, R.layout.item_portrait_live_discuss, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPortraitLiveDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPortraitLiveDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPortraitLiveDiscussBinding)ViewDataBinding.<ItemPortraitLiveDiscussBinding>inflateInternal(inflater, R.layout.item_portrait_live_discuss, null, false, component);
    }
    public static ItemPortraitLiveDiscussBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPortraitLiveDiscussBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for view before the cast.
        return (ItemPortraitLiveDiscussBinding)bind(component, view, R.layout.item_portrait_live_discuss);
    }
}
