/*
 * Declares typed, non-null references to the views of the activity_setting layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Unlike the
 * meeting-setting binding, the title bar is held as a nested TitleBarNormalBinding, so a subclass
 * must supply a binding object for it rather than a view. The protected constructor only stores
 * what the subclass passes, in parameter order. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_setting, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.LocationTipsView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChatRemind;
    @NonNull
    public final ImageView imgLogUpload;
    @NonNull
    public final ImageView imgNetRemind;
    @NonNull
    public final ImageView imgNetWatch;
    @NonNull
    public final LinearLayout llDrivemodel;
    @NonNull
    public final LinearLayout llPipParrent;
    @NonNull
    public final RelativeLayout rlBarrageRemind;
    @NonNull
    public final RelativeLayout rlLogUpload;
    @NonNull
    public final RelativeLayout rlNetMonitor;
    /**
     * rlParent is typed LinearLayout, unlike the RelativeLayout fields with the same prefix, so
     * casts must follow the field type rather than the name.
     */
    @NonNull
    public final LinearLayout rlParent;
    /**
     * None of these four switches is driven by an expression declared here, so their checked state
     * comes from callers.
     */
    @NonNull
    public final Switch switchDrivemodel;
    @NonNull
    public final Switch switchLike;
    @NonNull
    public final Switch switchMirror;
    @NonNull
    public final Switch switchPip;
    @NonNull
    public final ImageView tipsiconDrivemodel;
    @NonNull
    public final ImageView tipsiconPip;
    /**
     * tipsview is a LocationTipsView from the shared base widget package, the same type the
     * meeting-setting binding holds.
     */
    @NonNull
    public final LocationTipsView tipsview;
    /**
     * titleBar is a binding, not a view: its views are reached through its own fields, and its
     * root through getRoot().
     */
    @NonNull
    public final TitleBarNormalBinding titleBar;
    @NonNull
    public final TextView tvDrivemodel;
    @NonNull
    public final TextView tvNetMonitorName;
    @NonNull
    public final TextView tvPip;
    @NonNull
    public final TextView tvVideoMirror;
    @NonNull
    public final TextView txtChatDisplayType;
    @NonNull
    public final TextView txtNetWatch;
    @NonNull
    public final TextView txtNetWatchTip;
    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewSwitchMirrorFrame;

    /**
     * All 26 references are matched by position, so a subclass must pass them in this order. For
     * example, the 18th argument must be the TitleBarNormalBinding for the included title bar, and
     * the 17th the LocationTipsView.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgChatRemind, ImageView imgLogUpload, ImageView imgNetRemind, ImageView imgNetWatch,
        LinearLayout llDrivemodel, LinearLayout llPipParrent, RelativeLayout rlBarrageRemind,
        RelativeLayout rlLogUpload, RelativeLayout rlNetMonitor, LinearLayout rlParent, Switch switchDrivemodel,
        Switch switchLike, Switch switchMirror, Switch switchPip, ImageView tipsiconDrivemodel,
        ImageView tipsiconPip, LocationTipsView tipsview,
        TitleBarNormalBinding titleBar, TextView tvDrivemodel, TextView tvNetMonitorName, TextView tvPip,
        TextView tvVideoMirror, TextView txtChatDisplayType, TextView txtNetWatch, TextView txtNetWatchTip,
        View viewSwitchMirrorFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChatRemind = imgChatRemind;
        this.imgLogUpload = imgLogUpload;
        this.imgNetRemind = imgNetRemind;
        this.imgNetWatch = imgNetWatch;
        this.llDrivemodel = llDrivemodel;
        this.llPipParrent = llPipParrent;
        this.rlBarrageRemind = rlBarrageRemind;
        this.rlLogUpload = rlLogUpload;
        this.rlNetMonitor = rlNetMonitor;
        this.rlParent = rlParent;
        this.switchDrivemodel = switchDrivemodel;
        this.switchLike = switchLike;
        this.switchMirror = switchMirror;
        this.switchPip = switchPip;
        this.tipsiconDrivemodel = tipsiconDrivemodel;
        this.tipsiconPip = tipsiconPip;
        this.tipsview = tipsview;
        this.titleBar = titleBar;
        this.tvDrivemodel = tvDrivemodel;
        this.tvNetMonitorName = tvNetMonitorName;
        this.tvPip = tvPip;
        this.tvVideoMirror = tvVideoMirror;
        this.txtChatDisplayType = txtChatDisplayType;
        this.txtNetWatch = txtNetWatch;
        this.txtNetWatchTip = txtNetWatchTip;
        this.viewSwitchMirrorFrame = viewSwitchMirrorFrame;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the attachToRoot and root semantics are
        // LayoutInflater's.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_setting and returns the binding created for
        // it, cast to this type.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // container.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up using R.layout.activity_setting and cast to this type, so view
        // must be the root of a tree inflated from that layout.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
