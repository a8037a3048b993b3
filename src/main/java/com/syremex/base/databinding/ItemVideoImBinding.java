/*
 * Exposes the four views of the item_video_im layout as public final fields and wraps the
 * library's inflate and bind calls for that layout. The overloads without a component fetch the
 * default component from DataBindingUtil and forward to the deprecated overloads. Those pass the
 * fixed layout id to ViewDataBinding, and the object returned is a concrete subclass whose
 * constructor supplies the views.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoImBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivContent;
    @NonNull
    public final android.widget.LinearLayout rlItem;
    @NonNull
    public final android.widget.TextView tvBtn;
    @NonNull
    public final android.widget.TextView tvContent;

    protected ItemVideoImBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivContent
        , android.widget.LinearLayout rlItem
        , android.widget.TextView tvBtn
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.rlItem = rlItem;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemVideoImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoImBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_video_im, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoImBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller is responsible for attaching the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoImBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_video_im, null, false, component);
    }

    public static ItemVideoImBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoImBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to build, and the cast expects the
        // view to have been inflated from item_video_im.
        return (ItemVideoImBinding)bind(component, view, com.syremex.base.R.layout.item_video_im);
    }
}
