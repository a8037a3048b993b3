/*
 * Holds typed references to the add-widget dialog's views (cover image, title, description, cancel
 * and confirm texts) and offers static entry points that inflate
 * R.layout.audiomoudle_dialog_add_widget or bind an existing view of it. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with that layout id, using the default component
 * when the caller passes none. A concrete subclass locates the views and passes them to the
 * protected constructor, after which the final fields do not change.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogAddWidgetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    /**
     * Assigns the views in the order the subclass passes them; swapping two same-typed arguments,
     * such as tvCancel and tvConfirm, still compiles but wires the wrong views.
     */
    protected AudiomoudleDialogAddWidgetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivCover, LinearLayout llContainer,
        RelativeLayout rlContainer, TextView tvCancel, TextView tvConfirm, TextView tvDesc,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llContainer = llContainer;
        this.rlContainer = rlContainer;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static AudiomoudleDialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument replaces the default one for this inflation only.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogAddWidgetBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_add_widget, root, attachToRoot, component);
    }
    @NonNull
    public static AudiomoudleDialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, leaving the caller to add the root view.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogAddWidgetBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_add_widget, null, false, component);
    }
    public static AudiomoudleDialogAddWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on view having been inflated from this layout.
     */
    @Deprecated
    public static AudiomoudleDialogAddWidgetBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AudiomoudleDialogAddWidgetBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_add_widget);
    }
}
