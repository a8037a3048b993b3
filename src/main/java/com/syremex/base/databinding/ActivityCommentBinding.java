/*
 * Abstract binding for the comment layout. The constructor stores five final view references, and
 * the static factories inflate the layout or attach to an existing view of it. The shorter inflate
 * overloads and the one-argument bind supply the default component, then call the deprecated
 * overloads that take an explicit component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etCommentInput;
    @NonNull
    public final android.widget.FrameLayout flRootview;
    @NonNull
    public final android.widget.TextView tvCommentSend;
    @NonNull
    public final android.widget.TextView tvNumberHint;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the views in the order the subclass passes them. _localFieldCount goes to the
     * superclass unchanged.
     */
    protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCommentInput
        , android.widget.FrameLayout flRootview
        , android.widget.TextView tvCommentSend
        , android.widget.TextView tvNumberHint
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCommentInput = etCommentInput;
        this.flRootview = flRootview;
        this.tvCommentSend = tvCommentSend;
        this.tvNumberHint = tvNumberHint;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component, then delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_comment, null, false, component);
    }

    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the comment layout for the cast to succeed.
        return (ActivityCommentBinding)bind(component, view, com.syremex.base.R.layout.activity_comment);
    }
}
