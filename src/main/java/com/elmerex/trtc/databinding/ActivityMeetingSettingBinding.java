/*
 * Declares typed, non-null references to the views of the activity_meeting_setting layout, plus
 * the static factories that create or attach a binding for it. A concrete subclass maps the
 * inflated view tree and passes each view into the protected constructor, which only stores them.
 * This class evaluates no expressions itself. The inflate overloads inflate
 * R.layout.activity_meeting_setting through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view already inflated from that layout. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.syremex.base.widget.LocationTipsView;

public abstract class ActivityMeetingSettingBinding extends ViewDataBinding {
    /**
     * btnSave is typed TextView rather than Button, so only TextView methods are reachable through
     * it without a cast.
     */
    @NonNull
    public final TextView btnSave;
    /**
     * Each img* field is filled from its own layout id. For example, the meeting-setting
     * implementation takes imgBack from slot 3, which its id table maps from R.id.img_back.
     */
    @NonNull
    public final ImageView imgAudioPermission;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgCloseVideo;
    @NonNull
    public final ImageView imgLockMeeting;
    @NonNull
    public final ImageView imgSharedScreenPermission;
    @NonNull
    public final ImageView imgUnmute;
    @NonNull
    public final ImageView imgVideoPermission;
    /**
     * The ll* fields are LinearLayouts and the rl* fields are RelativeLayouts. Each is assigned
     * once in the constructor and cannot be reassigned afterwards.
     */
    @NonNull
    public final LinearLayout llJoinMeetingSetting;
    @NonNull
    public final LinearLayout llMeetingManager;
    @NonNull
    public final LinearLayout llMeetingPermission;
    @NonNull
    public final LinearLayout llMeetingSetting;
    @NonNull
    public final LinearLayout llSharedScreen;
    @NonNull
    public final RelativeLayout rlAudioPermission;
    @NonNull
    public final RelativeLayout rlCloseVideo;
    @NonNull
    public final RelativeLayout rlLockMeeting;
    @NonNull
    public final RelativeLayout rlSharedScreenPermission;
    @NonNull
    public final RelativeLayout rlUnmute;
    @NonNull
    public final RelativeLayout rlVideoPermission;
    /**
     * No setter or bound expression in this class touches these switches, so their checked state
     * is whatever callers set on them.
     */
    @NonNull
    public final Switch switchAllJoinMeetingCloseVideo;
    @NonNull
    public final Switch switchAllJoinMeetingMute;
    @NonNull
    public final Switch switchAudioControl;
    @NonNull
    public final Switch switchVideoControl;
    /**
     * The tipsicon* fields are plain ImageViews filled from their own ids, separate from the img*
     * fields.
     */
    @NonNull
    public final ImageView tipsiconAudioControl;
    @NonNull
    public final ImageView tipsiconAudioPermission;
    @NonNull
    public final ImageView tipsiconCloseVideo;
    @NonNull
    public final ImageView tipsiconUnmute;
    @NonNull
    public final ImageView tipsiconVideoControl;
    @NonNull
    public final ImageView tipsiconVideoPermission;
    /**
     * tipsview is a LocationTipsView from the shared base widget package, the only custom view
     * type held here.
     */
    @NonNull
    public final LocationTipsView tipsview;
    /**
     * titleBar is a plain RelativeLayout here, not an included layout binding, so there is no
     * nested binding to flush or to forward a lifecycle owner to.
     */
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvAudioPermission;
    @NonNull
    public final TextView tvCloseVideo;
    @NonNull
    public final TextView tvLockMeeting;
    @NonNull
    public final TextView tvSharedScreenPermission;
    @NonNull
    public final TextView tvUnmute;
    @NonNull
    public final TextView tvVideoPermission;
    @NonNull
    public final TextView txtAllJoinMeetingCloseVideo;
    @NonNull
    public final TextView txtAllJoinMeetingMute;
    @NonNull
    public final TextView txtAudioControl;
    @NonNull
    public final TextView txtAudioPermission;
    @NonNull
    public final TextView txtCloseVideo;
    @NonNull
    public final TextView txtUnmute;
    @NonNull
    public final TextView txtVideoControl;
    @NonNull
    public final TextView txtVideoPermission;

    /**
     * Views are matched by position, so the parameter order must match the argument order of the
     * subclass call. For example, the second argument becomes imgAudioPermission, and the
     * meeting-setting implementation fills it from slot 20, which its id table maps from
     * R.id.img_audio_permission. _localFieldCount is the number of observed fields, and that
     * implementation passes 0.
     */
    protected ActivityMeetingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSave, ImageView imgAudioPermission, ImageView imgBack, ImageView imgCloseVideo,
        ImageView imgLockMeeting, ImageView imgSharedScreenPermission, ImageView imgUnmute,
        ImageView imgVideoPermission, LinearLayout llJoinMeetingSetting, LinearLayout llMeetingManager,
        LinearLayout llMeetingPermission, LinearLayout llMeetingSetting, LinearLayout llSharedScreen,
        RelativeLayout rlAudioPermission, RelativeLayout rlCloseVideo, RelativeLayout rlLockMeeting,
        RelativeLayout rlSharedScreenPermission, RelativeLayout rlUnmute, RelativeLayout rlVideoPermission,
        Switch switchAllJoinMeetingCloseVideo, Switch switchAllJoinMeetingMute, Switch switchAudioControl,
        Switch switchVideoControl, ImageView tipsiconAudioControl, ImageView tipsiconAudioPermission,
        ImageView tipsiconCloseVideo, ImageView tipsiconUnmute, ImageView tipsiconVideoControl,
        ImageView tipsiconVideoPermission, LocationTipsView tipsview,
        RelativeLayout titleBar, TextView tvAudioPermission, TextView tvCloseVideo, TextView tvLockMeeting,
        TextView tvSharedScreenPermission, TextView tvUnmute, TextView tvVideoPermission,
        TextView txtAllJoinMeetingCloseVideo, TextView txtAllJoinMeetingMute, TextView txtAudioControl,
        TextView txtAudioPermission, TextView txtCloseVideo, TextView txtUnmute, TextView txtVideoControl,
        TextView txtVideoPermission) {
        // The superclass receives the root and the observed-field count before any view reference
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.imgAudioPermission = imgAudioPermission;
        this.imgBack = imgBack;
        this.imgCloseVideo = imgCloseVideo;
        this.imgLockMeeting = imgLockMeeting;
        this.imgSharedScreenPermission = imgSharedScreenPermission;
        this.imgUnmute = imgUnmute;
        this.imgVideoPermission = imgVideoPermission;
        this.llJoinMeetingSetting = llJoinMeetingSetting;
        this.llMeetingManager = llMeetingManager;
        this.llMeetingPermission = llMeetingPermission;
        this.llMeetingSetting = llMeetingSetting;
        this.llSharedScreen = llSharedScreen;
        this.rlAudioPermission = rlAudioPermission;
        this.rlCloseVideo = rlCloseVideo;
        this.rlLockMeeting = rlLockMeeting;
        this.rlSharedScreenPermission = rlSharedScreenPermission;
        this.rlUnmute = rlUnmute;
        this.rlVideoPermission = rlVideoPermission;
        this.switchAllJoinMeetingCloseVideo = switchAllJoinMeetingCloseVideo;
        this.switchAllJoinMeetingMute = switchAllJoinMeetingMute;
        this.switchAudioControl = switchAudioControl;
        this.switchVideoControl = switchVideoControl;
        this.tipsiconAudioControl = tipsiconAudioControl;
        this.tipsiconAudioPermission = tipsiconAudioPermission;
        this.tipsiconCloseVideo = tipsiconCloseVideo;
        this.tipsiconUnmute = tipsiconUnmute;
        this.tipsiconVideoControl = tipsiconVideoControl;
        this.tipsiconVideoPermission = tipsiconVideoPermission;
        this.tipsview = tipsview;
        this.titleBar = titleBar;
        this.tvAudioPermission = tvAudioPermission;
        this.tvCloseVideo = tvCloseVideo;
        this.tvLockMeeting = tvLockMeeting;
        this.tvSharedScreenPermission = tvSharedScreenPermission;
        this.tvUnmute = tvUnmute;
        this.tvVideoPermission = tvVideoPermission;
        this.txtAllJoinMeetingCloseVideo = txtAllJoinMeetingCloseVideo;
        this.txtAllJoinMeetingMute = txtAllJoinMeetingMute;
        this.txtAudioControl = txtAudioControl;
        this.txtAudioPermission = txtAudioPermission;
        this.txtCloseVideo = txtCloseVideo;
        this.txtUnmute = txtUnmute;
        this.txtVideoControl = txtVideoControl;
        this.txtVideoPermission = txtVideoPermission;
    }
    @NonNull
    public static ActivityMeetingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeetingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type; component may be null.
        return ViewDataBinding.<ActivityMeetingSettingBinding>inflateInternal(inflater, R.layout.activity_meeting_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMeetingSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeetingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMeetingSettingBinding>inflateInternal(inflater, R.layout.activity_meeting_setting, null, false, component);
    }
    @NonNull
    public static ActivityMeetingSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMeetingSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up using R.layout.activity_meeting_setting and cast to this type,
        // so view must be the root of a tree inflated from that layout.
        return (ActivityMeetingSettingBinding)bind(component, view, R.layout.activity_meeting_setting);
    }
}
