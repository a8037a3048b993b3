/*
 * Abstract binding for the adapter_choice_identity layout that gives typed access to three
 * ImageViews, a RelativeLayout and a TextView. Callers obtain an instance through the static
 * inflate or bind factories and then reach each view through its public final field instead of
 * looking it up by id. Every factory funnels into ViewDataBinding.inflateInternal or bind with the
 * same layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class AdapterChoiceIdentityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrows;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivIdentity;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvName;


    /**
     * Field parameters follow the alphabetical order of the field names rather than the order of
     * the views in the layout, so a subclass must pass them in exactly this sequence.
     */
    protected AdapterChoiceIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrows, ImageView ivBg, ImageView ivIdentity, RelativeLayout rlItem, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrows = ivArrows;
        this.ivBg = ivBg;
        this.ivIdentity = ivIdentity;
        this.rlItem = rlItem;
        this.tvName = tvName;
    }

    //bind inflate methods
    @NonNull
    public static AdapterChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root, when given, supplies layout params; attachToRoot true also adds the inflated tree
        // to it.
        return (AdapterChoiceIdentityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choice_identity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        // For views that are placed later, for example into a container chosen after inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root whose layout params come
        // only from the XML.
        return (AdapterChoiceIdentityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choice_identity, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterChoiceIdentityBinding bind(@NonNull View view) {
        // Uses the default component like the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChoiceIdentityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if view was inflated from a different layout, because the
        // result is cast to this type.
        return (AdapterChoiceIdentityBinding)bind(bindingComponent, view, R.layout.adapter_choice_identity);
    }
}
