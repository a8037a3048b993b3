/*
 * Abstract binding for the activity_my_read_v2 layout that exposes seven views as final public
 * fields: a back icon, a delete button and its RelativeLayout parent, an action label, two tab
 * labels and a ViewPager. It declares no bindable variables. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to an already
 * inflated view. Both use DataBindingUtil's default component unless one is passed.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyReadV2Binding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor from the slots mapped by the subclass and
     * stays fixed for the binding's life.
     */
    @NonNull
    public final android.widget.TextView btnDelete;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.RelativeLayout rlBtnDeleteParent;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvTabDraft;
    @NonNull
    public final android.widget.TextView tvTabPublished;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Parameter order must match the order in which ActivityMyReadV2BindingImpl passes slots 1 to
     * 7, or views land in the wrong fields.
     */
    protected ActivityMyReadV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnDelete
        , android.widget.ImageView ivBack
        , android.widget.RelativeLayout rlBtnDeleteParent
        , android.widget.TextView tvAction
        , android.widget.TextView tvTabDraft
        , android.widget.TextView tvTabPublished
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.ivBack = ivBack;
        this.rlBtnDeleteParent = rlBtnDeleteParent;
        this.tvAction = tvAction;
        this.tvTabDraft = tvTabDraft;
        this.tvTabPublished = tvTabPublished;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyReadV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyReadV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyReadV2Binding>inflateInternal(inflater, com.syremex.base.R.layout.activity_my_read_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyReadV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyReadV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyReadV2Binding>inflateInternal(inflater, com.syremex.base.R.layout.activity_my_read_v2, null, false, component);
    }

    /**
     * Binds a view tree already inflated from activity_my_read_v2, using the default binding
     * component.
     */
    public static ActivityMyReadV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyReadV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyReadV2Binding)bind(component, view, com.syremex.base.R.layout.activity_my_read_v2);
    }
}
