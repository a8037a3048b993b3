/*
 * Gives typed access to a title text, a close image, three linear layouts and a
 * RefreshRecyclerView list in the dialog_discuss layout. The static factories either inflate that
 * layout or bind to a view already inflated from it. Every factory runs through ViewDataBinding,
 * which creates the concrete subclass and fills the six final fields once through the protected
 * constructor. That constructor receives the views in the slot order the subclass uses.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDiscussBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView dialogTitleText;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.LinearLayout llEdit;
    @NonNull
    public final android.widget.LinearLayout llParent;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvDiscussList;

    /**
     * The six views must arrive in slot order 1 to 6: title text, close image, the container, edit
     * and parent layouts, then the list.
     */
    protected DialogDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dialogTitleText
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llContainer
        , android.widget.LinearLayout llEdit
        , android.widget.LinearLayout llParent
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvDiscussList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitleText = dialogTitleText;
        this.ivClose = ivClose;
        this.llContainer = llContainer;
        this.llEdit = llEdit;
        this.llParent = llParent;
        this.rvDiscussList = rvDiscussList;
    }

    @NonNull
    public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the dialog_discuss layout id so the base class creates the matching subclass and
        // honours the parent and attach flags given.
        return ViewDataBinding.<DialogDiscussBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_discuss, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to place the root.
        return ViewDataBinding.<DialogDiscussBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_discuss, null, false, component);
    }

    public static DialogDiscussBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDiscussBinding bind(@NonNull View view, @Nullable Object component) {
        // Reaches the inherited three-argument bind because the component comes first, then casts
        // the returned binding to this type.
        return (DialogDiscussBinding)bind(component, view, com.syremex.base.R.layout.dialog_discuss);
    }
}
