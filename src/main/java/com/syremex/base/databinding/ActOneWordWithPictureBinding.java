/*
 * Declares the views of the one-word-with-picture layout and static factories that inflate or
 * attach a binding for act_one_word_with_picture. The views are an input field, an image view, an
 * included title bar binding and two text views, tvPublish and tvTextNumHint. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones ending in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActOneWordWithPictureBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edInput;
    @NonNull
    public final android.widget.ImageView ivPoint;
    /**
     * This is a nested binding object, not a view; its own fields reach the title bar's views.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titleBar;
    @NonNull
    public final android.widget.TextView tvPublish;
    @NonNull
    public final android.widget.TextView tvTextNumHint;

    /**
     * Subclasses pass views already located in the inflated tree; the final fields keep them for
     * the binding's lifetime.
     */
    protected ActOneWordWithPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edInput
        , android.widget.ImageView ivPoint
        , com.syremex.base.databinding.TitleBarNormalBinding titleBar
        , android.widget.TextView tvPublish
        , android.widget.TextView tvTextNumHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edInput = edInput;
        this.ivPoint = ivPoint;
        this.titleBar = titleBar;
        this.tvPublish = tvPublish;
        this.tvTextNumHint = tvTextNumHint;
    }

    @NonNull
    public static ActOneWordWithPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActOneWordWithPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides, as in LayoutInflater.inflate, whether the new tree is added to
        // root.
        return ViewDataBinding.<ActOneWordWithPictureBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_one_word_with_picture, root, attachToRoot, component);
    }

    @NonNull
    public static ActOneWordWithPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActOneWordWithPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActOneWordWithPictureBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_one_word_with_picture, null, false, component);
    }

    public static ActOneWordWithPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActOneWordWithPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an act_one_word_with_picture layout.
        return (ActOneWordWithPictureBinding)bind(component, view, com.syremex.base.R.layout.act_one_word_with_picture);
    }
}
