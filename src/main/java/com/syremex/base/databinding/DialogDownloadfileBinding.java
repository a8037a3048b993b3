/*
 * Gives typed references to the views of the dialog_downloadfile layout, so callers do not need
 * findViewById: a progress view and four text views. The static inflate overloads build the layout
 * from a LayoutInflater and return the binding. The bind overloads attach a binding to a view that
 * is already inflated from that layout. All of them reach ViewDataBinding with the same layout id,
 * and the overloads without a component fill in DataBindingUtil's default component. A concrete
 * subclass supplies the view references through the protected constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDownloadfileBinding extends ViewDataBinding {

    /**
     * The fields are final and are set only in the constructor, so each one points at the same
     * view for the binding's whole life. progressbarProgress is typed as a plain View, so
     * progress-specific calls on it need a cast.
     */
    @NonNull
    public final android.view.View progressbarProgress;
    @NonNull
    public final android.widget.TextView tvOk;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvSize;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount tells the base class how many observed slots to track. The view arguments
     * are whatever the subclass found while scanning the layout tree.
     */
    protected DialogDownloadfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View progressbarProgress
        , android.widget.TextView tvOk
        , android.widget.TextView tvProgress
        , android.widget.TextView tvSize
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressbarProgress = progressbarProgress;
        this.tvOk = tvOk;
        this.tvProgress = tvProgress;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDownloadfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDownloadfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDownloadfileBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_downloadfile, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDownloadfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDownloadfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the view gets no parent layout params
        // and the caller must add getRoot() to a container itself.
        return ViewDataBinding.<DialogDownloadfileBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_downloadfile, null, false, component);
    }

    public static DialogDownloadfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDownloadfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_downloadfile layout, because the cast assumes the
        // binding found for it is of this type.
        return (DialogDownloadfileBinding)bind(component, view, com.syremex.base.R.layout.dialog_downloadfile);
    }
}
