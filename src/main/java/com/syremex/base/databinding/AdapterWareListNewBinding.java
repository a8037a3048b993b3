/*
 * Exposes typed public handles to eleven views of the adapter_ware_list_new layout: an ImageView,
 * a LinearLayout, two RelativeLayouts, five TextViews and two plain Views. It also provides static
 * factories to obtain them. Overloads lacking a component fetch DataBindingUtil's default and
 * forward to the overloads that take one. Those pass the fixed layout id to the data binding
 * runtime, which returns the concrete subclass. That subclass's constructor supplies every view in
 * the parameter order below, and each view is kept in a final field for the binding's life.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterWareListNewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.LinearLayout llTagparent;
    @NonNull
    public final android.widget.RelativeLayout rlBgParent;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvCourseDesc;
    @NonNull
    public final android.widget.TextView tvCourseTitle;
    @NonNull
    public final android.widget.TextView tvCourseTitleTag;
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.TextView tvWareParent;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final android.view.View viewLine;

    /**
     * Parameters follow field order. Runs of same-typed views, such as two RelativeLayouts, five
     * TextViews and two Views, mean a misordered call compiles and silently swaps views.
     */
    protected AdapterWareListNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivStatus
        , android.widget.LinearLayout llTagparent
        , android.widget.RelativeLayout rlBgParent
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvCourseDesc
        , android.widget.TextView tvCourseTitle
        , android.widget.TextView tvCourseTitleTag
        , android.widget.TextView tvTag
        , android.widget.TextView tvWareParent
        , android.view.View viewBottom
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.llTagparent = llTagparent;
        this.rlBgParent = rlBgParent;
        this.rlContainer = rlContainer;
        this.tvCourseDesc = tvCourseDesc;
        this.tvCourseTitle = tvCourseTitle;
        this.tvCourseTitleTag = tvCourseTitleTag;
        this.tvTag = tvTag;
        this.tvWareParent = tvWareParent;
        this.viewBottom = viewBottom;
        this.viewLine = viewLine;
    }

    @NonNull
    public static AdapterWareListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterWareListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterWareListNewBinding>inflateInternal(inflater, com.syremex.base.R.layout.adapter_ware_list_new, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterWareListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterWareListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied and attachToRoot is false, so the root comes back detached.
        return ViewDataBinding.<AdapterWareListNewBinding>inflateInternal(inflater, com.syremex.base.R.layout.adapter_ware_list_new, null, false, component);
    }

    public static AdapterWareListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an adapter_ware_list_new layout, since the runtime lookup uses
     * that layout id.
     */
    @Deprecated
    public static AdapterWareListNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterWareListNewBinding)bind(component, view, com.syremex.base.R.layout.adapter_ware_list_new);
    }
}
