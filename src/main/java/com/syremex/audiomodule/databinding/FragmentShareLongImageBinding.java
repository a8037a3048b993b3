/*
 * Typed base binding for the long-image share fragment layout: it holds the layout's eight id'd
 * views, a QR image, five linear layouts and two text views, as public final fields. Static
 * factories inflate or bind that layout through the data binding library, and a subclass
 * constructor, such as the one in FragmentShareLongImageBindingImpl, looks the views up and passes
 * them in.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShareLongImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivShareQrcode;
    @NonNull
    public final android.widget.LinearLayout llCircleShare;
    @NonNull
    public final android.widget.LinearLayout llContentContainer;
    @NonNull
    public final android.widget.LinearLayout llContentParent;
    @NonNull
    public final android.widget.LinearLayout llSaveLocal;
    @NonNull
    public final android.widget.LinearLayout llWechatShare;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvShareTitle;

    /**
     * Views are stored in argument order, which must match the order the subclass reads its mapped
     * slots; _localFieldCount sizes the parent's observed-field table.
     */
    protected FragmentShareLongImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivShareQrcode
        , android.widget.LinearLayout llCircleShare
        , android.widget.LinearLayout llContentContainer
        , android.widget.LinearLayout llContentParent
        , android.widget.LinearLayout llSaveLocal
        , android.widget.LinearLayout llWechatShare
        , android.widget.TextView tvCancel
        , android.widget.TextView tvShareTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareQrcode = ivShareQrcode;
        this.llCircleShare = llCircleShare;
        this.llContentContainer = llContentContainer;
        this.llContentParent = llContentParent;
        this.llSaveLocal = llSaveLocal;
        this.llWechatShare = llWechatShare;
        this.tvCancel = tvCancel;
        this.tvShareTitle = tvShareTitle;
    }

    @NonNull
    public static FragmentShareLongImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareLongImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true the inflated view
        // is added to root.
        return ViewDataBinding.<FragmentShareLongImageBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.fragment_share_long_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareLongImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareLongImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached until the caller adds
        // it.
        return ViewDataBinding.<FragmentShareLongImageBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.fragment_share_long_image, null, false, component);
    }

    public static FragmentShareLongImageBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShareLongImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class for this layout before the cast
        // to this type.
        return (FragmentShareLongImageBinding)bind(component, view, com.syremex.audiomodule.R.layout.fragment_share_long_image);
    }
}
