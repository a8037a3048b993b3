/*
 * Binds the audiomoudle_layout_course_ware_list layout. The binding has no view fields, so it is
 * only useful for inflating the layout or attaching to a view already inflated from it, and then
 * reaching that root through ViewDataBinding. Calls without a component forward to deprecated
 * overloads with DataBindingUtil's default component, and those overloads pass the layout id to
 * ViewDataBinding.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleLayoutCourseWareListBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because no view in this layout is exposed by id; only the component,
     * the root and the observable-field count are stored.
     */
    protected AudiomoudleLayoutCourseWareListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AudiomoudleLayoutCourseWareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root's context is used, and attachToRoot decides
        // whether the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleLayoutCourseWareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates this layout id and returns the matching binding instance.
        return ViewDataBinding.<AudiomoudleLayoutCourseWareListBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_layout_course_ware_list, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleLayoutCourseWareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleLayoutCourseWareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the inflated root detached, so the caller must add it to
        // a parent itself.
        return ViewDataBinding.<AudiomoudleLayoutCourseWareListBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_layout_course_ware_list, null, false, component);
    }

    public static AudiomoudleLayoutCourseWareListBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleLayoutCourseWareListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id.
        return (AudiomoudleLayoutCourseWareListBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_layout_course_ware_list);
    }
}
