/*
 * Gives typed access to the ImageView, LinearLayout and TextView of the item_preview_video layout.
 * Callers get an instance either by inflating the layout or by wrapping an existing view through
 * bind. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_preview_video. Forms that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPreviewVideoBinding extends ViewDataBinding {

    /**
     * Views arrive as positional parameters in the order ivPreview, llWrapper, tvTitle, and each
     * is stored once in its final field.
     */
    protected ItemPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  android.widget.ImageView ivPreview
        ,  android.widget.LinearLayout llWrapper
        ,  android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
        this.llWrapper = llWrapper;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public final android.widget.ImageView ivPreview;
    @NonNull
    public final android.widget.LinearLayout llWrapper;
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPreviewVideoBinding)ViewDataBinding.<ItemPreviewVideoBinding>inflateInternal(inflater, R.layout.item_preview_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated tree is returned without being attached and
        // without a parent's layout parameters.
        return (ItemPreviewVideoBinding)ViewDataBinding.<ItemPreviewVideoBinding>inflateInternal(inflater, R.layout.item_preview_video, null, false, component);
    }
    public static ItemPreviewVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an item_preview_video layout.
        return (ItemPreviewVideoBinding)bind(component, view, R.layout.item_preview_video);
    }
}
