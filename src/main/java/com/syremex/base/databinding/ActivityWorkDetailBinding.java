/*
 * Declares typed handles for the activity_work_detail layout: an app bar, a flow layout of tags, a
 * user avatar, content, edit and reply rows, a refreshable list, the binding of an included title
 * bar, and five text views. It also provides the static entry points that inflate that layout or
 * bind an existing view of it. Each inflate overload ends in inflateInternal with the layout id,
 * and those without a component use DataBindingUtil's default one. bind casts the base-class
 * result to this type.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWorkDetailBinding extends ViewDataBinding {

    /**
     * Material app bar at the top of the layout.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    /**
     * A flow layout holding the tag views.
     */
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flTag;
    /**
     * The project's own avatar view type.
     */
    @NonNull
    public final com.syremex.base.widget.UserAvatar ivUser;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llEdit;
    @NonNull
    public final android.widget.LinearLayout llReply;
    /**
     * The project's own refreshable RecyclerView wrapper.
     */
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvDetail;
    /**
     * This is a nested binding, not a view, for the included title bar; its views are reached
     * through it.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titleBar;
    @NonNull
    public final android.widget.TextView tvDiscuss;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Parameters arrive from the subclass in slot order and are stored unchanged; none is checked
     * for null here.
     */
    protected ActivityWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.nex3z.flowlayout.FlowLayout flTag
        , com.syremex.base.widget.UserAvatar ivUser
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llEdit
        , android.widget.LinearLayout llReply
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvDetail
        , com.syremex.base.databinding.TitleBarNormalBinding titleBar
        , android.widget.TextView tvDiscuss
        , android.widget.TextView tvLike
        , android.widget.TextView tvName
        , android.widget.TextView tvShare
        , android.widget.TextView tvTime
    ) {
        // The base class records the local field count before the handles are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.flTag = flTag;
        this.ivUser = ivUser;
        this.llContent = llContent;
        this.llEdit = llEdit;
        this.llReply = llReply;
        this.rvDetail = rvDetail;
        this.titleBar = titleBar;
        this.tvDiscuss = tvDiscuss;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityWorkDetailBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_work_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller must add the returned root view.
        return ViewDataBinding.<ActivityWorkDetailBinding>inflateInternal(inflater, com.syremex.base.R.layout.activity_work_detail, null, false, component);
    }

    public static ActivityWorkDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_work_detail, so that the binding found
        // for it is of this type.
        return (ActivityWorkDetailBinding)bind(component, view, com.syremex.base.R.layout.activity_work_detail);
    }
}
