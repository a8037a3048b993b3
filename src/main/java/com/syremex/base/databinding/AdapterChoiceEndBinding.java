/*
 * Declares typed public handles to three views of the adapter_choice_end layout (an ImageViewEx,
 * an ImageView and a RelativeLayout), plus static factories that produce a binding for that
 * layout. Each inflate or bind overload without a component argument fetches DataBindingUtil's
 * default component and passes it to the overload that takes one. That overload hands the fixed
 * layout id to the data binding runtime. The runtime returns the concrete subclass, whose
 * constructor fills the three fields.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterChoiceEndBinding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.widget.ImageViewEx ivThumb;
    @NonNull
    public final android.widget.ImageView ivVideoTag;
    @NonNull
    public final android.widget.RelativeLayout rlCover;

    /**
     * Stores the views exactly as the subclass passes them, after the base constructor has run.
     * The fields are final, so the same three views stay bound for the binding's whole life.
     */
    protected AdapterChoiceEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.ImageViewEx ivThumb
        , android.widget.ImageView ivVideoTag
        , android.widget.RelativeLayout rlCover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.ivVideoTag = ivVideoTag;
        this.rlCover = rlCover;
    }

    @NonNull
    public static AdapterChoiceEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChoiceEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterChoiceEndBinding>inflateInternal(inflater, com.syremex.base.R.layout.adapter_choice_end, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterChoiceEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChoiceEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container itself.
        return ViewDataBinding.<AdapterChoiceEndBinding>inflateInternal(inflater, com.syremex.base.R.layout.adapter_choice_end, null, false, component);
    }

    public static AdapterChoiceEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterChoiceEndBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterChoiceEndBinding)bind(component, view, com.syremex.base.R.layout.adapter_choice_end);
    }
}
