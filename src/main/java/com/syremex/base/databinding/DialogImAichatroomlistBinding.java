/*
 * Gives typed access to the three views of the dialog_im_aichatroomlist layout, plus static
 * factories that build the binding. A binding comes either from inflating that layout or from a
 * view already inflated from it. Every factory overload ends in a ViewDataBinding helper called
 * with the same layout id, and DataBindingUtil's default component is filled in when the caller
 * passes none. The resulting object receives its view references once, through the protected
 * constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImAichatroomlistBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout chatview;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview;
    /**
     * titlebar is typed as a binding, not a view: it wraps an included title bar layout, so that
     * layout's views are reached through its own fields.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titlebar;

    /**
     * The component, root and local field count go to ViewDataBinding first, then the views are
     * stored; a subclass must pass them in exactly this parameter order.
     */
    protected DialogImAichatroomlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout chatview
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview
        , com.syremex.base.databinding.TitleBarNormalBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatview = chatview;
        this.recyclerview = recyclerview;
        this.titlebar = titlebar;
    }

    @NonNull
    public static DialogImAichatroomlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes DataBindingUtil's default component, then defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogImAichatroomlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root, but the
        // returned binding still refers to the layout's own root view.
        return ViewDataBinding.<DialogImAichatroomlistBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_im_aichatroomlist, root, attachToRoot, component);
    }

    @NonNull
    public static DialogImAichatroomlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogImAichatroomlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the new root detached, so the caller must add getRoot() to
        // a container.
        return ViewDataBinding.<DialogImAichatroomlistBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_im_aichatroomlist, null, false, component);
    }

    public static DialogImAichatroomlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogImAichatroomlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dialog_im_aichatroomlist.
        return (DialogImAichatroomlistBinding)bind(component, view, com.syremex.base.R.layout.dialog_im_aichatroomlist);
    }
}
