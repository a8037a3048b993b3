/*
 * Base type for the frg_course_list_type03 layout; it exposes a RefreshRecyclerView as a final
 * field and carries a bindable FrgViewModel. Subclasses receive the found RefreshRecyclerView in
 * the protected constructor and must implement setCourseList. getCourseList returns mCourseList,
 * which stays null until a subclass assigns it. The static inflate and bind overloads create or
 * attach the binding for that layout, and the non-deprecated overloads forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrgCourseListType03Binding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvCourse;

    @Bindable
    protected com.syremex.base.base.model.FrgViewModel mCourseList;

    protected FrgCourseListType03Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvCourse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCourse = rvCourse;
    }

    public abstract void setCourseList(@Nullable com.syremex.base.base.model.FrgViewModel CourseList);

    @Nullable
    public com.syremex.base.base.model.FrgViewModel getCourseList() {
        return mCourseList;
    }

    @NonNull
    public static FrgCourseListType03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the parent for layout params; attachToRoot decides whether the inflated view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgCourseListType03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgCourseListType03Binding>inflateInternal(inflater, com.syremex.base.R.layout.frg_course_list_type03, root, attachToRoot, component);
    }

    @NonNull
    public static FrgCourseListType03Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgCourseListType03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the layout's root attributes such as
        // layout_width are not applied until the caller adds the view to a parent with its own
        // params.
        return ViewDataBinding.<FrgCourseListType03Binding>inflateInternal(inflater, com.syremex.base.R.layout.frg_course_list_type03, null, false, component);
    }

    public static FrgCourseListType03Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgCourseListType03Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from frg_course_list_type03; the cast relies on that
        // layout id.
        return (FrgCourseListType03Binding)bind(component, view, com.syremex.base.R.layout.frg_course_list_type03);
    }
}
