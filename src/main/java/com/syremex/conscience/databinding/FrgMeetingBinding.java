/*
 * Declares the typed handle for R.layout.frg_meeting: one public final field per view with an id,
 * plus the bindable MeetingViewModel variable. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from it.
 * Both return the concrete binding, whose constructor fills these fields. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so the deprecated forms that take an
 * explicit component do the real work.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.home.readroom.viewmodel.MeetingViewModel;

public abstract class FrgMeetingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMeetingContainer;
    @NonNull
    public final ImageView imgBookMeetingIcon;
    @NonNull
    public final ImageView imgJoinMeetingIcon;
    @NonNull
    public final ImageView imgQuickMeetingIcon;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llBookMeeting;
    @NonNull
    public final LinearLayout llJoinMeeting;
    @NonNull
    public final LinearLayout llOptMeeting;
    @NonNull
    public final LinearLayout llQuickMeeting;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RefreshRecyclerView rvMeeting;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView txtManageMeeting;
    /**
     * Set by the subclass's setMeeting and returned by getMeeting; null until a value is set.
     */
    @Bindable
    protected MeetingViewModel mMeeting;

    /**
     * Argument order must match the subclass's casts from its bindings array. Several arguments
     * share a type (four ImageViews, four LinearLayouts), so swapping two of them would still
     * compile but bind the wrong view.
     */
    protected FrgMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flMeetingContainer
        , ImageView imgBookMeetingIcon
        , ImageView imgJoinMeetingIcon
        , ImageView imgQuickMeetingIcon
        , ImageView ivMore
        , LinearLayout llBookMeeting
        , LinearLayout llJoinMeeting
        , LinearLayout llOptMeeting
        , LinearLayout llQuickMeeting
        , RelativeLayout rlContainer
        , RefreshRecyclerView rvMeeting
        , RelativeLayout titleBar
        , TextView txtManageMeeting
    ) {
        // _localFieldCount tells the base class how many observable slots to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.flMeetingContainer = flMeetingContainer;
        this.imgBookMeetingIcon = imgBookMeetingIcon;
        this.imgJoinMeetingIcon = imgJoinMeetingIcon;
        this.imgQuickMeetingIcon = imgQuickMeetingIcon;
        this.ivMore = ivMore;
        this.llBookMeeting = llBookMeeting;
        this.llJoinMeeting = llJoinMeeting;
        this.llOptMeeting = llOptMeeting;
        this.llQuickMeeting = llQuickMeeting;
        this.rlContainer = rlContainer;
        this.rvMeeting = rvMeeting;
        this.titleBar = titleBar;
        this.txtManageMeeting = txtManageMeeting;
    }

    /**
     * Implemented by the concrete binding; getMeeting returns whatever it stored.
     */
    public abstract void setMeeting(@Nullable MeetingViewModel Meeting);

    @Nullable
    public MeetingViewModel getMeeting() {
        return mMeeting;
    }

    @NonNull
    public static FrgMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgMeetingBinding>inflateInternal(inflater, R.layout.frg_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static FrgMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrgMeetingBinding>inflateInternal(inflater, R.layout.frg_meeting, null, false, component);
    }

    /**
     * The view passed in must have been inflated from frg_meeting.
     */
    public static FrgMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgMeetingBinding)bind(component, view, R.layout.frg_meeting);
    }
}
