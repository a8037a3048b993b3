/*
 * Typed holder for a dialog layout whose only named view is a close icon, with static factories
 * that either inflate dialog_image_hint or attach to a view already inflated from it. The shorter
 * inflate and bind overloads fill in the default binding component and delegate to the deprecated
 * overloads, which do the work through ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogImageHintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icClose;
    protected DialogImageHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icClose = icClose;
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent.
     */
    public static DialogImageHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogImageHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogImageHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogImageHintBinding>inflateInternal(inflater, R.layout.dialog_image_hint, null, false, component);
    }
    @Deprecated
    public static DialogImageHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogImageHintBinding>inflateInternal(inflater, R.layout.dialog_image_hint , root, attachToRoot, component);
    }
    public static DialogImageHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogImageHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_image_hint, which is the layout id
        // handed to the base lookup.
        return (DialogImageHintBinding)bind(component, view, R.layout.dialog_image_hint);
    }
}
