/*
 * Exposes typed public handles to eight views of the adapter_ware_list_enp layout. It matches
 * AdapterWareListBinding's field set without the course title tag TextView. Static inflate and
 * bind overloads without a component fetch DataBindingUtil's default and forward to the variants
 * that take one, and those pass the fixed layout id to the data binding runtime. The runtime
 * returns the concrete subclass, whose constructor passes the views in the parameter order below,
 * and each one is stored once in a final field.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterWareListEnpBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivVideoPlay;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvCourseTitle;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.TextView tvTimeStatus;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final android.view.View viewLine;

    /**
     * Parameter order matches field order. Four consecutive TextView parameters mean a misordered
     * call would silently put one text view into another's field.
     */
    protected AdapterWareListEnpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivVideoPlay
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvCourseTitle
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTag
        , android.widget.TextView tvTimeStatus
        , android.view.View viewBottom
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoPlay = ivVideoPlay;
        this.rlContainer = rlContainer;
        this.tvCourseTitle = tvCourseTitle;
        this.tvDesc = tvDesc;
        this.tvTag = tvTag;
        this.tvTimeStatus = tvTimeStatus;
        this.viewBottom = viewBottom;
        this.viewLine = viewLine;
    }

    @NonNull
    public static AdapterWareListEnpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterWareListEnpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterWareListEnpBinding>inflateInternal(inflater, com.syremex.base.R.layout.adapter_ware_list_enp, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterWareListEnpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterWareListEnpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterWareListEnpBinding>inflateInternal(inflater, com.syremex.base.R.layout.adapter_ware_list_enp, null, false, component);
    }

    public static AdapterWareListEnpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the runtime's result to this type; the view must be the root of an
     * adapter_ware_list_enp layout, because the lookup uses that layout id.
     */
    @Deprecated
    public static AdapterWareListEnpBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterWareListEnpBinding)bind(component, view, com.syremex.base.R.layout.adapter_ware_list_enp);
    }
}
