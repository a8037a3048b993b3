/*
 * Typed holder for the views of the trtc_adapter_virtually layout: a container, an item area, an
 * ImageViewEx image, a close icon and the rlEmpty area. The inflate and bind methods hand the
 * layout id to ViewDataBinding, which creates the concrete binding and fills these fields through
 * the protected constructor. Overloads without a component use DataBindingUtil's default.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class TrtcAdapterVirtuallyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageViewEx ivVirtually;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlItem;

    /**
     * Views arrive already located by the layout-specific subclass, where rlContainer is the
     * layout's root view.
     */
    protected TrtcAdapterVirtuallyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, ImageViewEx ivVirtually, RelativeLayout rlContainer,
        RelativeLayout rlEmpty, RelativeLayout rlItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivVirtually = ivVirtually;
        this.rlContainer = rlContainer;
        this.rlEmpty = rlEmpty;
        this.rlItem = rlItem;
    }

    @NonNull
    public static TrtcAdapterVirtuallyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrtcAdapterVirtuallyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrtcAdapterVirtuallyBinding>inflateInternal(inflater, R.layout.trtc_adapter_virtually, root, attachToRoot, component);
    }

    @NonNull
    public static TrtcAdapterVirtuallyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrtcAdapterVirtuallyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout params.
        return ViewDataBinding.<TrtcAdapterVirtuallyBinding>inflateInternal(inflater, R.layout.trtc_adapter_virtually, null, false, component);
    }

    public static TrtcAdapterVirtuallyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrtcAdapterVirtuallyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast assumes it came from that
        // layout.
        return (TrtcAdapterVirtuallyBinding)bind(component, view, R.layout.trtc_adapter_virtually);
    }
}
