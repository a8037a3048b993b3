/*
 * Exposes the four id-bearing views of the dialog title layout as final typed fields: three
 * TextViews (cancel, submit and title) and a plain View used as a line. It creates bindings either
 * by inflating audiomoudle_layout_dialog_title or by attaching to a view already inflated from it.
 * Overloads without a component forward to deprecated twins with DataBindingUtil's default
 * component, and those twins call ViewDataBinding with the layout id.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleLayoutDialogTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.TextView dialogTitleText;
    @NonNull
    public final android.view.View viewLine;

    /**
     * btnCancel, btnSubmit and dialogTitleText are all TextViews, so callers must pass them in
     * exactly this order; a swap would compile but would wire the wrong view.
     */
    protected AudiomoudleLayoutDialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnSubmit
        , android.widget.TextView dialogTitleText
        , android.view.View viewLine
    ) {
        // The base class records the component, the root and the observable-field count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.dialogTitleText = dialogTitleText;
        this.viewLine = viewLine;
    }

    @NonNull
    public static AudiomoudleLayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies the context, and attachToRoot decides whether
        // the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleLayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates this layout id and returns the matching binding instance.
        return ViewDataBinding.<AudiomoudleLayoutDialogTitleBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_title, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleLayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleLayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated root detached and without parent layout
        // params.
        return ViewDataBinding.<AudiomoudleLayoutDialogTitleBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_title, null, false, component);
    }

    public static AudiomoudleLayoutDialogTitleBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleLayoutDialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the dialog title layout id.
        return (AudiomoudleLayoutDialogTitleBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_layout_dialog_title);
    }
}
