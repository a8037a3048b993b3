/*
 * Declares the binding for layout frg_video_default_comment and exposes its RefreshRecyclerView,
 * recyclerview, as a public final field assigned once in the constructor. The non-deprecated
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, which creates the concrete binding
 * from the inflated or existing view.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrgVideoDefaultCommentBinding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview;

    protected FrgVideoDefaultCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static FrgVideoDefaultCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgVideoDefaultCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies the layout parameters; attachToRoot then decides whether the
        // inflated view is also added to root.
        return ViewDataBinding.<FrgVideoDefaultCommentBinding>inflateInternal(inflater, com.syremex.base.R.layout.frg_video_default_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FrgVideoDefaultCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgVideoDefaultCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the caller must attach the returned view
        // itself.
        return ViewDataBinding.<FrgVideoDefaultCommentBinding>inflateInternal(inflater, com.syremex.base.R.layout.frg_video_default_comment, null, false, component);
    }

    public static FrgVideoDefaultCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgVideoDefaultCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a frg_video_default_comment tree for this cast to succeed.
        return (FrgVideoDefaultCommentBinding)bind(component, view, com.syremex.base.R.layout.frg_video_default_comment);
    }
}
