/*
 * Gives typed access to the activity_upgrade layout through six public view fields: an ImageView,
 * a ScrollView and four TextViews. inflate creates the view tree with its binding, and bind wraps
 * a tree already inflated from that layout. Both go through the ViewDataBinding helpers with
 * R.layout.activity_upgrade. Overloads without a component fill in DataBindingUtil's default one.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ScrollView svMessage;
    @NonNull
    public final android.widget.TextView tvDialogCustomOk;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvVersionName;
    @NonNull
    public final android.widget.TextView tvWenhao;

    /**
     * Four of the parameters are TextViews, so the subclass must pass them in field order. A swap
     * still compiles but sets the wrong text view on the field.
     */
    protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ScrollView svMessage
        , android.widget.TextView tvDialogCustomOk
        , android.widget.TextView tvMessage
        , android.widget.TextView tvVersionName
        , android.widget.TextView tvWenhao
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.svMessage = svMessage;
        this.tvDialogCustomOk = tvDialogCustomOk;
        this.tvMessage = tvMessage;
        this.tvVersionName = tvVersionName;
        this.tvWenhao = tvWenhao;
    }

    /**
     * root supplies the layout params. With attachToRoot true, the new tree is also added to root.
     */
    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_upgrade, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_upgrade, null, false, component);
    }

    /**
     * Expects the root view of an activity_upgrade tree. The result is cast to this type.
     */
    public static ActivityUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This is the deprecated overload that the single-argument bind forwards to, passing the
     * default component.
     */
    @Deprecated
    public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpgradeBinding)bind(component, view, com.syremex.base.R.layout.activity_upgrade);
    }
}
