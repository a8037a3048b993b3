/*
 * Declares the binding type for the audiomoudle_item_adapter_server layout, giving callers direct
 * references to seven views as public final fields, among them a UserAvatar, two ImageViews and
 * three TextViews. The protected constructor takes each view ready-made from a subclass and stores
 * it once. Static factories build instances: inflate overloads fill in the default component and
 * reach inflateInternal with this layout id, and bind attaches to a view inflated elsewhere.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleItemAdapterServerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivCall;
    @NonNull
    public final com.syremex.base.widget.UserAvatar ivUser;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * Order matters: subclasses pass views by position, and the two ImageViews or the three
     * TextViews can be swapped without a compile error.
     */
    protected AudiomoudleItemAdapterServerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivCall
        , com.syremex.base.widget.UserAvatar ivUser
        , android.widget.LinearLayout llContent
        , android.widget.TextView tvDesc
        , android.widget.TextView tvName
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivCall = ivCall;
        this.ivUser = ivUser;
        this.llContent = llContent;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static AudiomoudleItemAdapterServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemAdapterServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleItemAdapterServerBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_adapter_server, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleItemAdapterServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemAdapterServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back unattached.
        return ViewDataBinding.<AudiomoudleItemAdapterServerBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_adapter_server, null, false, component);
    }

    public static AudiomoudleItemAdapterServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleItemAdapterServerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding that the runtime builds for this layout id.
        return (AudiomoudleItemAdapterServerBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_item_adapter_server);
    }
}
