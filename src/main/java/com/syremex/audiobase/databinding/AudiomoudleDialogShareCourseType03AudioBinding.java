/*
 * Base binding for the audiomoudle_dialog_share_course_type03_audio layout. It exposes no view
 * fields and offers only creation and attach helpers. The constructor forwards the observed-field
 * count to ViewDataBinding. Each inflate overload reaches inflateInternal with the layout
 * resource, each bind overload casts the binding made for an existing view, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogShareCourseType03AudioBinding extends ViewDataBinding {

    protected AudiomoudleDialogShareCourseType03AudioBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleDialogShareCourseType03AudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component. A non-null root with
        // attachToRoot false only lends layout parameters, while true adds the tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogShareCourseType03AudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogShareCourseType03AudioBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_share_course_type03_audio, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogShareCourseType03AudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogShareCourseType03AudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached and lacks parent layout
        // parameters.
        return ViewDataBinding.<AudiomoudleDialogShareCourseType03AudioBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_share_course_type03_audio, null, false, component);
    }

    public static AudiomoudleDialogShareCourseType03AudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogShareCourseType03AudioBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an audiomoudle_dialog_share_course_type03_audio tree, since the
        // layout id decides which binding is created and cast here.
        return (AudiomoudleDialogShareCourseType03AudioBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_share_course_type03_audio);
    }
}
