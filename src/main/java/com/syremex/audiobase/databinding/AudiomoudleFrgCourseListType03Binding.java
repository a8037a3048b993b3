/*
 * Declares the binding for the type-03 course list layout, with one RefreshRecyclerView handle, a
 * bindable FrgViewModel, and static inflate and bind factories. Each inflate overload reaches
 * inflateInternal with R.layout.audiomoudle_frg_course_list_type03. Overloads without a component
 * use the default DataBindingComponent, and the subclass supplies setCourseList.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class AudiomoudleFrgCourseListType03Binding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerView rvCourse;
    /**
     * Null until the subclass's setCourseList stores a view model.
     */
    @Bindable
    protected FrgViewModel mCourseList;

    /**
     * rvCourse is passed in from the subclass's bindings array.
     */
    protected AudiomoudleFrgCourseListType03Binding(Object _bindingComponent, View _root,
        int _localFieldCount, RefreshRecyclerView rvCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCourse = rvCourse;
    }

    /**
     * The concrete subclass implements this, choosing whether setting the value triggers a rebind.
     */
    public abstract void setCourseList(@Nullable FrgViewModel courseList);

    @Nullable
    public FrgViewModel getCourseList() {
        return mCourseList;
    }

    @NonNull
    public static AudiomoudleFrgCourseListType03Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudiomoudleFrgCourseListType03Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root; false only uses root for layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.audiomoudle_frg_course_list_type03, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleFrgCourseListType03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudiomoudleFrgCourseListType03Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent, so it has no parent layout parameters and is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.audiomoudle_frg_course_list_type03, null, false, component);
    }

    public static AudiomoudleFrgCourseListType03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudiomoudleFrgCourseListType03Binding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of an inflated audiomoudle_frg_course_list_type03 layout; the
        // binding found is cast to this type.
        return (AudiomoudleFrgCourseListType03Binding)bind(component, view, R.layout.audiomoudle_frg_course_list_type03);
    }
}
