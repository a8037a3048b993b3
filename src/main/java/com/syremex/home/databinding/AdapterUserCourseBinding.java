/*
 * Declares the abstract binding for the user course list item layout, giving typed access to its
 * card, its two images, its two relative layouts and its title text. It declares no bindable
 * variable, so callers set the views directly. Each static inflate and bind method ends in
 * inflateInternal or bind with adapter_user_course; they differ only in parent, attachment and
 * which binding component is used.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public abstract class AdapterUserCourseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivCourse;
    @NonNull
    public final ImageView ivLiveStatus;
    @NonNull
    public final RelativeLayout llUserCourse;
    @NonNull
    public final RelativeLayout rlIv;
    @NonNull
    public final TextView tvCourseTitle;

    protected AdapterUserCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView ivCourse, ImageView ivLiveStatus,
            RelativeLayout llUserCourse, RelativeLayout rlIv, TextView tvCourseTitle) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks;
        // each view is stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivCourse = ivCourse;
        this.ivLiveStatus = ivLiveStatus;
        this.llUserCourse = llUserCourse;
        this.rlIv = rlIv;
        this.tvCourseTitle = tvCourseTitle;
    }

    @NonNull
    public static AdapterUserCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterUserCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the item is not
        // added to it.
        return ViewDataBinding.<AdapterUserCourseBinding>inflateInternal(inflater, R.layout.adapter_user_course, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterUserCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterUserCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the item is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<AdapterUserCourseBinding>inflateInternal(inflater, R.layout.adapter_user_course, null, false, component);
    }

    public static AdapterUserCourseBinding bind(@NonNull View view) {
        // Binds an already inflated adapter_user_course view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterUserCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this layout's binding type.
        return (AdapterUserCourseBinding)bind(component, view, R.layout.adapter_user_course);
    }
}
