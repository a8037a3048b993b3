/*
 * Exposes the views of the audiomoudle_layout_course_calendar layout as typed fields, and creates
 * bindings for that layout either by inflating its resource or by attaching to a view that is
 * already inflated. Each inflate or bind call without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. That twin hands the layout id to
 * ViewDataBinding, which builds the concrete binding. The seven view fields are set once in the
 * constructor and are final, so they cannot be reassigned later.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleLayoutCourseCalendarBinding extends ViewDataBinding {

    /**
     * Holds a view found by id in the inflated tree; it is final and set only by the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivOpen;
    @NonNull
    public final android.widget.ImageView ivTitleLeft;
    @NonNull
    public final android.widget.ImageView ivTitleRight;
    @NonNull
    public final android.widget.LinearLayout llCalendarTips;
    @NonNull
    public final android.widget.LinearLayout llClendarTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.syremex.base.widget.NoScrollViewPager viewpager;

    /**
     * Subclasses pass the views they found in the layout. Argument order must match the parameter
     * list: ivOpen, ivTitleLeft and ivTitleRight are all ImageViews, so swapping two of them would
     * still compile but would wire the wrong views.
     */
    protected AudiomoudleLayoutCourseCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivOpen
        , android.widget.ImageView ivTitleLeft
        , android.widget.ImageView ivTitleRight
        , android.widget.LinearLayout llCalendarTips
        , android.widget.LinearLayout llClendarTitle
        , android.widget.TextView tvTitle
        , com.syremex.base.widget.NoScrollViewPager viewpager
    ) {
        // Lets ViewDataBinding record the component, the root view and the count of observable
        // fields before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpen = ivOpen;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.llCalendarTips = llCalendarTips;
        this.llClendarTitle = llClendarTitle;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    @NonNull
    public static AudiomoudleLayoutCourseCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleLayoutCourseCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root's context, attaching it to root only when attachToRoot is
        // true, and returns the binding ViewDataBinding creates for this layout id.
        return ViewDataBinding.<AudiomoudleLayoutCourseCalendarBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_layout_course_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleLayoutCourseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component forwarding as the three-argument inflate, but for a layout with
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleLayoutCourseCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and the inflater
        // has no parent from which to build its layout params.
        return ViewDataBinding.<AudiomoudleLayoutCourseCalendarBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_layout_course_calendar, null, false, component);
    }

    public static AudiomoudleLayoutCourseCalendarBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleLayoutCourseCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id and casts it; the view is expected to come from
        // this same layout.
        return (AudiomoudleLayoutCourseCalendarBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_layout_course_calendar);
    }
}
