/*
 * Declares the typed view handles for the course description layout: an empty-state image, a
 * NestedScrollView and a WebViewEx, plus a bindable CourseDescViewModel. It also supplies static
 * factories. Every inflate overload ends in inflateInternal with
 * R.layout.audiomoudle_frg_course_desc, and the bind overloads cast the binding found for an
 * existing view. The concrete subclass implements setCourseDesc.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;
import com.syremex.base.alivideo.viewmodel.CourseDescViewModel;
import com.syremex.base.widget.WebViewEx;

public abstract class AudiomoudleFrgCourseDescBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final WebViewEx webView;
    /**
     * Written only through the subclass's setCourseDesc, and null until a view model is set.
     */
    @Bindable
    protected CourseDescViewModel mCourseDesc;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the three views come
     * from the subclass's bindings array.
     */
    protected AudiomoudleFrgCourseDescBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivEmpty, NestedScrollView scrollView, WebViewEx webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.scrollView = scrollView;
        this.webView = webView;
    }

    /**
     * Implemented by the subclass, which decides whether setting the value schedules a rebind.
     */
    public abstract void setCourseDesc(@Nullable CourseDescViewModel courseDesc);

    @Nullable
    public CourseDescViewModel getCourseDesc() {
        return mCourseDesc;
    }

    @NonNull
    public static AudiomoudleFrgCourseDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudiomoudleFrgCourseDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.audiomoudle_frg_course_desc, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleFrgCourseDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudiomoudleFrgCourseDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout is inflated without parent layout parameters and stays
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.audiomoudle_frg_course_desc, null, false, component);
    }

    public static AudiomoudleFrgCourseDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudiomoudleFrgCourseDescBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of an inflated audiomoudle_frg_course_desc layout; the binding
        // found for it is cast to this type.
        return (AudiomoudleFrgCourseDescBinding)bind(component, view, R.layout.audiomoudle_frg_course_desc);
    }
}
