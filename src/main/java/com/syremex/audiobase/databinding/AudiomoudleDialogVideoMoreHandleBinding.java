/*
 * Base binding type for the audiomoudle_dialog_video_more_handle layout, exposing an ImageView and
 * a FlowLayout from it as public final fields. A subclass locates both views and supplies them
 * through the protected constructor. Callers get an instance from the static inflate methods,
 * which inflate this layout by resource id, or from bind for an existing view. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogVideoMoreHandleBinding extends ViewDataBinding {

    /**
     * Both fields are assigned once in the constructor and cannot be replaced afterwards.
     */
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout llFunction;

    protected AudiomoudleDialogVideoMoreHandleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , com.nex3z.flowlayout.FlowLayout llFunction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llFunction = llFunction;
    }

    @NonNull
    public static AudiomoudleDialogVideoMoreHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogVideoMoreHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params; when true, the view is
        // added to it.
        return ViewDataBinding.<AudiomoudleDialogVideoMoreHandleBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_video_more_handle, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogVideoMoreHandleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogVideoMoreHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogVideoMoreHandleBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_video_more_handle, null, false, component);
    }

    public static AudiomoudleDialogVideoMoreHandleBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload below does the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogVideoMoreHandleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (AudiomoudleDialogVideoMoreHandleBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_video_more_handle);
    }
}
