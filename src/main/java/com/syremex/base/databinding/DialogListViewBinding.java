/*
 * Typed holder for the dialog_list_view layout, exposing a bottom LinearLayout, a RelativeLayout
 * container, a RefreshRecyclerView list and a title TextView. Its static factories inflate the
 * layout or bind a view already inflated from it. Overloads lacking a component pass the default
 * one to the deprecated overloads, which do the work through ViewDataBinding. A subclass supplies
 * the four views through the protected constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class DialogListViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout rlContainer;
    /**
     * The field is typed as this project's RefreshRecyclerView, so callers get that class's API
     * without casting.
     */
    @NonNull
    public final RefreshRecyclerView rvList;
    @NonNull
    public final TextView tvTitle;
    protected DialogListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBottom
        , RelativeLayout rlContainer
        , RefreshRecyclerView rvList
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.rlContainer = rlContainer;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
    public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * itself.
     */
    @Deprecated
    public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogListViewBinding>inflateInternal(inflater, R.layout.dialog_list_view, null, false, component);
    }
    @Deprecated
    public static DialogListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogListViewBinding>inflateInternal(inflater, R.layout.dialog_list_view , root, attachToRoot, component);
    }
    public static DialogListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from dialog_list_view, the layout id given to the base
        // lookup.
        return (DialogListViewBinding)bind(component, view, R.layout.dialog_list_view);
    }
}
