/*
 * Typed access to the audiomoudle_dialog_class_psoter_share layout. Five child views are exposed
 * as public final fields, filled once by the constructor from the views the subclass maps. Callers
 * get an instance through inflate, which runs inflateInternal with this layout's id, or through
 * bind on a view inflated elsewhere. The short overloads add DataBindingUtil's default component.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogClassPsoterShareBinding extends ViewDataBinding {

    /**
     * Each of the five view fields is final and set only in the constructor, so it stays pointed
     * at the view found when the binding was made.
     */
    @NonNull
    public final android.widget.TextView btnCancelShare;
    @NonNull
    public final android.widget.LinearLayout llCircleShare;
    @NonNull
    public final android.widget.LinearLayout llSavepic;
    @NonNull
    public final android.widget.LinearLayout llWechatShare;
    /**
     * Typed as RelativeLayout, unlike the three LinearLayout fields above; the subclass cast has
     * to match the view in the layout.
     */
    @NonNull
    public final android.widget.RelativeLayout llWrapper;

    /**
     * Argument order must match the subclass's casts of bindings[1] through bindings[5].
     */
    protected AudiomoudleDialogClassPsoterShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancelShare
        , android.widget.LinearLayout llCircleShare
        , android.widget.LinearLayout llSavepic
        , android.widget.LinearLayout llWechatShare
        , android.widget.RelativeLayout llWrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelShare = btnCancelShare;
        this.llCircleShare = llCircleShare;
        this.llSavepic = llSavepic;
        this.llWechatShare = llWechatShare;
        this.llWrapper = llWrapper;
    }

    @NonNull
    public static AudiomoudleDialogClassPsoterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogClassPsoterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return ViewDataBinding.<AudiomoudleDialogClassPsoterShareBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_class_psoter_share, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogClassPsoterShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogClassPsoterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout params stay unresolved until it is added to a container.
        return ViewDataBinding.<AudiomoudleDialogClassPsoterShareBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_class_psoter_share, null, false, component);
    }

    public static AudiomoudleDialogClassPsoterShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogClassPsoterShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's binding for this layout id to this type.
        return (AudiomoudleDialogClassPsoterShareBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_class_psoter_share);
    }
}
