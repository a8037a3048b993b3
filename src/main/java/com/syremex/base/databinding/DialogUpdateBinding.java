/*
 * Base type for a layout holding a close ImageView and four TextViews, which are exposed as final
 * public fields set once in the constructor. The static inflate overloads inflate
 * R.layout.dialog_update through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from that layout. The non-deprecated overloads just forward with
 * DataBindingUtil.getDefaultComponent(). Concrete construction happens in a subclass, which passes
 * the found views to the protected constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvDialogCustomOk;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvVersionName;
    @NonNull
    public final android.widget.TextView tvWenhao;

    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvDialogCustomOk
        , android.widget.TextView tvMessage
        , android.widget.TextView tvVersionName
        , android.widget.TextView tvWenhao
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvDialogCustomOk = tvDialogCustomOk;
        this.tvMessage = tvMessage;
        this.tvVersionName = tvVersionName;
        this.tvWenhao = tvWenhao;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the layout's root params be resolved
        // against that parent without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout attributes from the XML are not applied, so the caller
        // must supply layout params when adding the view.
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_update, null, false, component);
    }

    public static DialogUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_update; ViewDataBinding.bind resolves the
        // binding for that layout id.
        return (DialogUpdateBinding)bind(component, view, com.syremex.base.R.layout.dialog_update);
    }
}
