/*
 * Exposes the thirteen id-bearing views of the audiomoudle_share_user_info layout as public final
 * fields. The protected constructor receives them in a fixed order and stores each in its field,
 * so a subclass must pass them in exactly that order. The static inflate overloads supply
 * DataBindingUtil.getDefaultComponent() when none is given and call inflateInternal with this
 * layout id. The bind overloads ask ViewDataBinding.bind for that layout id and cast the result.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The fields are set once in the constructor and never reassigned, so callers may cache them after
 * inflation.
 */
public abstract class AudiomoudleShareUserInfoBinding extends ViewDataBinding {

    /**
     * Declared as a TextView despite its name; treat it as one.
     */
    @NonNull
    public final android.widget.TextView btnCancelShare;
    @NonNull
    public final android.widget.ImageView ivLine;
    @NonNull
    public final android.widget.ImageView ivRCode;
    /**
     * The one custom view type here, from com.syremex.base.widget.
     */
    @NonNull
    public final com.syremex.base.widget.UserAvatar ivUser;
    @NonNull
    public final android.widget.LinearLayout llCircleShare;
    @NonNull
    public final android.widget.LinearLayout llSavepic;
    @NonNull
    public final android.widget.LinearLayout llWechatShare;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    /**
     * Declared as a ScrollView, not a RelativeLayout.
     */
    @NonNull
    public final android.widget.ScrollView rlRound;
    @NonNull
    public final android.widget.TextView tvBeginTime;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvLearnTime;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Argument order matches slots 1 to 13 in AudiomoudleShareUserInfoBindingImpl: btnCancelShare
     * is slot 1 and tvUserName slot 13. Reordering either side would put a view in the wrong field
     * or fail the cast.
     */
    protected AudiomoudleShareUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancelShare
        , android.widget.ImageView ivLine
        , android.widget.ImageView ivRCode
        , com.syremex.base.widget.UserAvatar ivUser
        , android.widget.LinearLayout llCircleShare
        , android.widget.LinearLayout llSavepic
        , android.widget.LinearLayout llWechatShare
        , android.widget.RelativeLayout rlContainer
        , android.widget.ScrollView rlRound
        , android.widget.TextView tvBeginTime
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvLearnTime
        , android.widget.TextView tvUserName
    ) {
        // The super call must run before the fields are assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelShare = btnCancelShare;
        this.ivLine = ivLine;
        this.ivRCode = ivRCode;
        this.ivUser = ivUser;
        this.llCircleShare = llCircleShare;
        this.llSavepic = llSavepic;
        this.llWechatShare = llWechatShare;
        this.rlContainer = rlContainer;
        this.rlRound = rlRound;
        this.tvBeginTime = tvBeginTime;
        this.tvEndTime = tvEndTime;
        this.tvLearnTime = tvLearnTime;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static AudiomoudleShareUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleShareUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal gets this layout id plus the caller's parent and attach choice.
        return ViewDataBinding.<AudiomoudleShareUserInfoBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_share_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleShareUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleShareUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false: the returned root is detached.
        return ViewDataBinding.<AudiomoudleShareUserInfoBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_share_user_info, null, false, component);
    }

    public static AudiomoudleShareUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleShareUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from audiomoudle_share_user_info for the cast to hold.
        return (AudiomoudleShareUserInfoBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_share_user_info);
    }
}
