/*
 * Typed base binding for the text AI dialog layout: it exposes the frame container and the
 * SwipeRelativelayoutEx parent as public final fields, and its static factories inflate or bind
 * that layout through the data binding library, with a subclass constructor supplying the two
 * views.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTextAiBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flTextAiFrg;
    @NonNull
    public final com.renrerix.ui.widget.SwipeRelativelayoutEx rlParent;

    protected DialogTextAiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flTextAiFrg
        , com.renrerix.ui.widget.SwipeRelativelayoutEx rlParent
    ) {
        // _localFieldCount sizes the parent's table of observed fields; the shown subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flTextAiFrg = flTextAiFrg;
        this.rlParent = rlParent;
    }

    @NonNull
    public static DialogTextAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTextAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return ViewDataBinding.<DialogTextAiBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.dialog_text_ai, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTextAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTextAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return ViewDataBinding.<DialogTextAiBinding>inflateInternal(inflater, com.syremex.audiomodule.R.layout.dialog_text_ai, null, false, component);
    }

    public static DialogTextAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTextAiBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose this layout's binding class before the cast.
        return (DialogTextAiBinding)bind(component, view, com.syremex.audiomodule.R.layout.dialog_text_ai);
    }
}
