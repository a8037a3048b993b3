/*
 * Declares the typed handle for the activity_meeting_detail layout and exposes eighteen of its
 * views as final fields. These are an app bar and a collapsing toolbar, two FlowLayouts, six
 * LinearLayouts, five TextViews, a RefreshRecyclerView, a ViewPagerEx and an included title-bar
 * binding. There is no bindable variable, so the binding serves only for direct view access. The
 * short inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.activity_meeting_detail to the base class. The
 * concrete subclass supplies every field through the protected constructor.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class ActivityMeetingDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingtoolbarlayout;

    @NonNull
    public final FlowLayout flVip;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final TextView meetingDateTime;

    @NonNull
    public final LinearLayout meetingDetailView;

    @NonNull
    public final LinearLayout meetingJbView;

    @NonNull
    public final LinearLayout meetingTeacherView;

    @NonNull
    public final LinearLayout rlBottom;

    @NonNull
    public final RefreshRecyclerView rvDiscuss;

    @NonNull
    public final TextView speciaName;

    @NonNull
    public final FlowLayout teacherLayout;

    @NonNull
    public final LinearLayout themeListView;

    /**
     * Unlike the other fields, this is a nested binding for the included title_bar_normal layout,
     * and its own views are reached through it.
     */
    @NonNull
    public final TitleBarNormalBinding titleBar;

    @NonNull
    public final TextView tvDiscuss;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final ViewPagerEx viewpager;

    /**
     * The arguments arrive in alphabetical field order, not slot order; the subclass picks each
     * one from its slot, e.g. flVip from slot 11 and viewpager from slot 5.
     */
    protected ActivityMeetingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarlayout, CollapsingToolbarLayout collapsingtoolbarlayout,
        FlowLayout flVip, LinearLayout llEdit, TextView meetingDateTime,
        LinearLayout meetingDetailView, LinearLayout meetingJbView, LinearLayout meetingTeacherView,
        LinearLayout rlBottom, RefreshRecyclerView rvDiscuss, TextView speciaName,
        FlowLayout teacherLayout, LinearLayout themeListView, TitleBarNormalBinding titleBar,
        TextView tvDiscuss, TextView tvLike, TextView tvShare, ViewPagerEx viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.collapsingtoolbarlayout = collapsingtoolbarlayout;
        this.flVip = flVip;
        this.llEdit = llEdit;
        this.meetingDateTime = meetingDateTime;
        this.meetingDetailView = meetingDetailView;
        this.meetingJbView = meetingJbView;
        this.meetingTeacherView = meetingTeacherView;
        this.rlBottom = rlBottom;
        this.rvDiscuss = rvDiscuss;
        this.speciaName = speciaName;
        this.teacherLayout = teacherLayout;
        this.themeListView = themeListView;
        this.titleBar = titleBar;
        this.tvDiscuss = tvDiscuss;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
        this.viewpager = viewpager;
    }

    /**
     * Inflates a new tree; with attachToRoot true the root is added to the given parent, otherwise
     * the parent only supplies layout parameters.
     */
    @NonNull
    public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeetingDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_detail, root, attachToRoot, component);
    }

    /**
     * Parentless variant: it passes a null parent and attachToRoot false, so the root gets no
     * layout parameters from a container.
     */
    @NonNull
    public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMeetingDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_detail, null, false, component);
    }

    /**
     * Wraps a view already built from this layout instead of inflating new views.
     */
    public static ActivityMeetingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the base class can match the view to this binding type before the
     * cast.
     */
    @Deprecated
    public static ActivityMeetingDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMeetingDetailBinding)bind(component, view, R.layout.activity_meeting_detail);
    }
}
