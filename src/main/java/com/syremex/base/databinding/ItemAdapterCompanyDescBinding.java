/*
 * Declares the typed view fields of one list-item layout and the static entry points that produce
 * a binding for it, either by inflating that layout or by attaching to a view already inflated
 * from it. Each non-deprecated entry point supplies DataBindingUtil's default component and
 * delegates to a deprecated overload that takes the component explicitly. The view fields are
 * filled once by the protected constructor, which a concrete subclass calls with views it has
 * already found.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAdapterCompanyDescBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDesc;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.LinearLayout llDesc;
    @NonNull
    public final android.widget.TextView tvDesc;

    protected ItemAdapterCompanyDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDesc
        , android.widget.ImageView ivPlay
        , android.widget.LinearLayout llDesc
        , android.widget.TextView tvDesc
    ) {
        // Views are stored as given, and the subclass passes them in this parameter order, so
        // reordering parameters here means reordering its arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDesc = ivDesc;
        this.ivPlay = ivPlay;
        this.llDesc = llDesc;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ItemAdapterCompanyDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterCompanyDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; with attachToRoot false,
        // root is still used to size layout params but the view is not added to it.
        return ViewDataBinding.<ItemAdapterCompanyDescBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_adapter_company_desc, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAdapterCompanyDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdapterCompanyDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // parent.
        return ViewDataBinding.<ItemAdapterCompanyDescBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_adapter_company_desc, null, false, component);
    }

    public static ItemAdapterCompanyDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdapterCompanyDescBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ItemAdapterCompanyDescBinding)bind(component, view, com.syremex.base.R.layout.item_adapter_company_desc);
    }
}
