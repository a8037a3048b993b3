/*
 * Typed handle for the dialog_choose_area layout. It exposes an EditText, a delete ImageView, a
 * RefreshRecyclerView, and titleView, the binding of an included title bar layout. Static inflate
 * overloads without a component use DataBindingUtil's default component and forward to overloads
 * that call inflateInternal with the dialog_choose_area id. bind resolves an existing view the
 * same way. A subclass supplies all four objects through the protected constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChooseAreaBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edittext;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview;
    /**
     * Holds the included title bar's binding, not a view, so its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titleView;

    /**
     * The parameter order must match how a subclass passes its views and the included binding.
     */
    protected DialogChooseAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edittext
        , android.widget.ImageView ivDelete
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview
        , com.syremex.base.databinding.TitleBarNormalBinding titleView
    ) {
        // _localFieldCount tells the base class how many observed fields to track. An included
        // binding counts as one.
        super(_bindingComponent, _root, _localFieldCount);
        this.edittext = edittext;
        this.ivDelete = ivDelete;
        this.recyclerview = recyclerview;
        this.titleView = titleView;
    }

    @NonNull
    public static DialogChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<DialogChooseAreaBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_choose_area, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes stay unresolved until the view is placed
        // in a container.
        return ViewDataBinding.<DialogChooseAreaBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_choose_area, null, false, component);
    }

    public static DialogChooseAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChooseAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by the dialog_choose_area id and casts it to this type.
        return (DialogChooseAreaBinding)bind(component, view, com.syremex.base.R.layout.dialog_choose_area);
    }
}
