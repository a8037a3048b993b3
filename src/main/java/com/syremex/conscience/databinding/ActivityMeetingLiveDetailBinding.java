/*
 * Declares the typed handle for the activity_meeting_live_detail layout, with nineteen final
 * fields for its views. They are nine TextViews, four LinearLayouts, two RelativeLayouts, two
 * ImageViews, a FlowLayout and a SubsamplingScaleImageView. None of the fields is a nested binding
 * and there is no bindable variable, so callers use it purely for direct view access. inflate
 * creates the tree, optionally under a parent, and bind wraps an existing view. The short
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which name
 * R.layout.activity_meeting_live_detail.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.syremex.conscience.R;

public abstract class ActivityMeetingLiveDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView bookUserCount;

    @NonNull
    public final LinearLayout dateTimeWrapper;

    @NonNull
    public final TextView detailJoinMeeting;

    /**
     * These are four separate TextViews, and since the binding holds no variable, callers must
     * update each one on its own.
     */
    @NonNull
    public final TextView djsDays;

    @NonNull
    public final TextView djsHours;

    @NonNull
    public final TextView djsMinutes;

    @NonNull
    public final TextView djsSeconds;

    @NonNull
    public final FlowLayout flowlayoutBottomButton;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout linearUserCount;

    @NonNull
    public final LinearLayout linearWrapper;

    @NonNull
    public final ImageView liveIngIcon;

    @NonNull
    public final LinearLayout liveIngWrapper;

    @NonNull
    public final TextView meetingStartData;

    @NonNull
    public final TextView reservationBtn;

    @NonNull
    public final RelativeLayout rlBack;

    /**
     * This is a SubsamplingScaleImageView rather than a plain ImageView, so images are set through
     * that library's own API.
     */
    @NonNull
    public final SubsamplingScaleImageView subimage;

    /**
     * Unlike titleBar in the meeting-detail binding, this is a plain RelativeLayout, not an
     * included binding, so nothing forwards lifecycle or rebinds to it.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView titleContent;

    /**
     * _localFieldCount goes through to the base class; the remaining arguments are stored in
     * alphabetical field order.
     */
    protected ActivityMeetingLiveDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView bookUserCount, LinearLayout dateTimeWrapper,
        TextView detailJoinMeeting, TextView djsDays, TextView djsHours, TextView djsMinutes,
        TextView djsSeconds, FlowLayout flowlayoutBottomButton, ImageView imgBack,
        LinearLayout linearUserCount, LinearLayout linearWrapper, ImageView liveIngIcon,
        LinearLayout liveIngWrapper, TextView meetingStartData, TextView reservationBtn,
        RelativeLayout rlBack, SubsamplingScaleImageView subimage, RelativeLayout titleBar,
        TextView titleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookUserCount = bookUserCount;
        this.dateTimeWrapper = dateTimeWrapper;
        this.detailJoinMeeting = detailJoinMeeting;
        this.djsDays = djsDays;
        this.djsHours = djsHours;
        this.djsMinutes = djsMinutes;
        this.djsSeconds = djsSeconds;
        this.flowlayoutBottomButton = flowlayoutBottomButton;
        this.imgBack = imgBack;
        this.linearUserCount = linearUserCount;
        this.linearWrapper = linearWrapper;
        this.liveIngIcon = liveIngIcon;
        this.liveIngWrapper = liveIngWrapper;
        this.meetingStartData = meetingStartData;
        this.reservationBtn = reservationBtn;
        this.rlBack = rlBack;
        this.subimage = subimage;
        this.titleBar = titleBar;
        this.titleContent = titleContent;
    }

    /**
     * With attachToRoot true the new root is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityMeetingLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetingLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeetingLiveDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_live_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeetingLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless variant: it passes a null parent and attachToRoot false to the base class along
     * with the given component.
     */
    @Deprecated
    @NonNull
    public static ActivityMeetingLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMeetingLiveDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_live_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout without creating new views.
     */
    public static ActivityMeetingLiveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the base class can match the view to this binding type before the
     * cast.
     */
    @Deprecated
    public static ActivityMeetingLiveDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityMeetingLiveDetailBinding)bind(component, view, R.layout.activity_meeting_live_detail);
    }
}
