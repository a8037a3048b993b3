/*
 * Holds the four views of the item_service_info layout, a UserAvatar alongside an ImageView and
 * two TextViews, and provides static entry points that produce the binding. Each inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.item_service_info, and bind wraps an
 * existing view using the same layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(), so a custom component only applies through the deprecated
 * forms.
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

public abstract class ItemServiceInfoBinding extends ViewDataBinding {

    /**
     * ivUser is typed as the project's UserAvatar widget rather than a framework view, so the
     * subclass must pass a UserAvatar in this slot.
     */
    protected ItemServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  android.widget.ImageView ivBtn
        ,  com.syremex.base.widget.UserAvatar ivUser
        ,  android.widget.TextView tvServiceDesc
        ,  android.widget.TextView tvServiceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBtn = ivBtn;
        this.ivUser = ivUser;
        this.tvServiceDesc = tvServiceDesc;
        this.tvServiceTitle = tvServiceTitle;
    }
    @NonNull
    public final android.widget.ImageView ivBtn;
    @NonNull
    public final com.syremex.base.widget.UserAvatar ivUser;
    @NonNull
    public final android.widget.TextView tvServiceDesc;
    @NonNull
    public final android.widget.TextView tvServiceTitle;

    @NonNull
    public static ItemServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters; the view is attached to it only if
        // attachToRoot is true.
        return (ItemServiceInfoBinding)ViewDataBinding.<ItemServiceInfoBinding>inflateInternal(inflater, R.layout.item_service_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (ItemServiceInfoBinding)ViewDataBinding.<ItemServiceInfoBinding>inflateInternal(inflater, R.layout.item_service_info, null, false, component);
    }
    public static ItemServiceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemServiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an item_service_info layout.
        return (ItemServiceInfoBinding)bind(component, view, R.layout.item_service_info);
    }
}
