/*
 * Declares the view fields and one bindable boolean for the item_view_bottom layout, plus static
 * helpers that inflate the layout or bind an existing view to it. The helpers all funnel through
 * ViewDataBinding with the layout id fixed. The object they return is a concrete subclass that
 * must implement setIsEnableLike. The boolean lives in a protected field so the subclass can store
 * it and getIsEnableLike can read it back. Subclasses also pass the thirteen views through the
 * protected constructor in the order documented on it.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBottomBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected boolean mIsEnableLike;

    // views
    @NonNull
    public final com.syremex.base.widget.DisEdittext edDiscussForWare;
    @NonNull
    public final android.widget.ImageView ivQrCode;
    @NonNull
    public final android.widget.ImageView ivQrCodeBottom;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.RelativeLayout llBottomForWare;
    @NonNull
    public final android.widget.LinearLayout llSendMqttParent;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvDiscuss;
    @NonNull
    public final android.widget.LinearLayout llIconsParent;
    @NonNull
    public final android.widget.ScrollView scrollIcons;
    @NonNull
    public final android.widget.TextView tvSendForWare;
    @NonNull
    public final android.widget.TextView tvShowNewmsg;
    @NonNull
    public final com.syremex.base.widget.PendantView viewPendant;

    /**
     * Thirteen views in positional order. Several share a type (two ImageViews, two LinearLayouts,
     * two RelativeLayouts, three TextViews), so a reordered list still compiles but binds the
     * wrong view.
     */
    protected ItemViewBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.DisEdittext edDiscussForWare
        , android.widget.ImageView ivQrCode
        , android.widget.ImageView ivQrCodeBottom
        , android.widget.LinearLayout llBottom
        , android.widget.RelativeLayout llBottomForWare
        , android.widget.LinearLayout llIconsParent
        , android.widget.LinearLayout llSendMqttParent
        , android.widget.RelativeLayout rlContainer
        , android.widget.ScrollView scrollIcons
        , android.widget.TextView tvDiscuss
        , android.widget.TextView tvSendForWare
        , android.widget.TextView tvShowNewmsg
        , com.syremex.base.widget.PendantView viewPendant
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edDiscussForWare = edDiscussForWare;
        this.ivQrCode = ivQrCode;
        this.ivQrCodeBottom = ivQrCodeBottom;
        this.llBottom = llBottom;
        this.llBottomForWare = llBottomForWare;
        this.llIconsParent = llIconsParent;
        this.llSendMqttParent = llSendMqttParent;
        this.rlContainer = rlContainer;
        this.scrollIcons = scrollIcons;
        this.tvDiscuss = tvDiscuss;
        this.tvSendForWare = tvSendForWare;
        this.tvShowNewmsg = tvShowNewmsg;
        this.viewPendant = viewPendant;
    }

    /**
     * Left to the subclass, which decides what assigning the value triggers; the base class only
     * holds the field.
     */
    public abstract void setIsEnableLike(boolean isEnableLike);
    public boolean getIsEnableLike() {
        // Returns the last value stored by the subclass setter, or false if none has been stored.
        return mIsEnableLike;
    }

    @NonNull
    public static ItemViewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload it calls is the one that
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewBottomBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_view_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the layout's root gets no parent layout params and is not
        // attached.
        return ViewDataBinding.<ItemViewBottomBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_view_bottom, null, false, component);
    }

    public static ItemViewBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemViewBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_view_bottom layout, whose id is passed so
        // the library builds the matching binding.
        return (ItemViewBottomBinding)bind(component, view, com.syremex.base.R.layout.item_view_bottom);
    }
}
