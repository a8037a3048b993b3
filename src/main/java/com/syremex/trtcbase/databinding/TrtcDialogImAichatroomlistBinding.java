/*
 * Declares the typed view handles for the trtc_dialog_im_aichatroomlist layout: a FrameLayout, a
 * refreshable recycler view and a nested title bar binding. Each public static inflate or bind
 * entry point hands off to a deprecated overload with the default binding component. That overload
 * inflates or binds the layout by its resource id, and the library returns the concrete subclass
 * for that layout.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TrtcDialogImAichatroomlistBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout chatview;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview;
    @NonNull
    public final com.syremex.trtcbase.databinding.TrtcTitleBarNormalBinding titlebar;

    protected TrtcDialogImAichatroomlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout chatview
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview
        , com.syremex.trtcbase.databinding.TrtcTitleBarNormalBinding titlebar
    ) {
        // The subclass in this package passes 1 here, which reserves one observed slot so that
        // changes in the title bar binding reach this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatview = chatview;
        this.recyclerview = recyclerview;
        this.titlebar = titlebar;
    }

    @NonNull
    public static TrtcDialogImAichatroomlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrtcDialogImAichatroomlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged. With a non-null root and attachToRoot
        // false, root only supplies the layout params.
        return ViewDataBinding.<TrtcDialogImAichatroomlistBinding>inflateInternal(inflater, com.syremex.trtcbase.R.layout.trtc_dialog_im_aichatroomlist, root, attachToRoot, component);
    }

    @NonNull
    public static TrtcDialogImAichatroomlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrtcDialogImAichatroomlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view comes back detached and
        // without parent layout params.
        return ViewDataBinding.<TrtcDialogImAichatroomlistBinding>inflateInternal(inflater, com.syremex.trtcbase.R.layout.trtc_dialog_im_aichatroomlist, null, false, component);
    }

    public static TrtcDialogImAichatroomlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrtcDialogImAichatroomlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for the view, and the cast relies on the view
        // being inflated from this layout.
        return (TrtcDialogImAichatroomlistBinding)bind(component, view, com.syremex.trtcbase.R.layout.trtc_dialog_im_aichatroomlist);
    }
}
