/*
 * Declares the view references for the pop_sobot_call layout and the static ways to create or
 * attach its binding. The layout has five ImageViews, two LinearLayouts, ten TextViews and a
 * UserAvatar. All of them are public final fields set once by the protected constructor. The
 * inflate overloads without a component fill in DataBindingUtil's default component and forward to
 * deprecated overloads that call inflateInternal with the layout id. The bind overloads follow the
 * same pattern for a view that is already inflated and cast the result to this type.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopSobotCallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivCallEnd;
    @NonNull
    public final android.widget.ImageView ivMic;
    @NonNull
    public final android.widget.ImageView ivPip;
    @NonNull
    public final android.widget.ImageView ivSpeaker;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llPipParent;
    @NonNull
    public final android.widget.TextView tvAgentState;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView tvExt;
    @NonNull
    public final android.widget.TextView tvLoginState;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvTipsPip;
    @NonNull
    public final android.widget.TextView tvToast;
    @NonNull
    public final android.widget.TextView tvUsername;
    /**
     * useravatar is the only field of a project widget type rather than a platform one; a subclass
     * must supply a UserAvatar for it.
     */
    @NonNull
    public final com.syremex.base.widget.UserAvatar useravatar;

    /**
     * The eighteen view parameters run in alphabetical order by field name, and a subclass must
     * pass its views in exactly this order. Many neighbours share a type: there are ten TextViews
     * in a row, from tvAgentState to tvUsername. A misordered argument would therefore compile and
     * bind the wrong view.
     */
    protected PopSobotCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivCallEnd
        , android.widget.ImageView ivMic
        , android.widget.ImageView ivPip
        , android.widget.ImageView ivSpeaker
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llPipParent
        , android.widget.TextView tvAgentState
        , android.widget.TextView tvArea
        , android.widget.TextView tvCompany
        , android.widget.TextView tvExt
        , android.widget.TextView tvLoginState
        , android.widget.TextView tvPhone
        , android.widget.TextView tvTips
        , android.widget.TextView tvTipsPip
        , android.widget.TextView tvToast
        , android.widget.TextView tvUsername
        , com.syremex.base.widget.UserAvatar useravatar
    ) {
        // _localFieldCount tells the parent how many observed fields the subclass tracks. Each
        // view is then stored without any null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivCallEnd = ivCallEnd;
        this.ivMic = ivMic;
        this.ivPip = ivPip;
        this.ivSpeaker = ivSpeaker;
        this.llContent = llContent;
        this.llPipParent = llPipParent;
        this.tvAgentState = tvAgentState;
        this.tvArea = tvArea;
        this.tvCompany = tvCompany;
        this.tvExt = tvExt;
        this.tvLoginState = tvLoginState;
        this.tvPhone = tvPhone;
        this.tvTips = tvTips;
        this.tvTipsPip = tvTipsPip;
        this.tvToast = tvToast;
        this.tvUsername = tvUsername;
        this.useravatar = useravatar;
    }

    @NonNull
    public static PopSobotCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetching the default component here makes this overload match the four-argument one when
        // that component is passed explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopSobotCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates pop_sobot_call under root, and attachToRoot decides whether the
        // result is added to that parent.
        return ViewDataBinding.<PopSobotCallBinding>inflateInternal(inflater, com.syremex.base.R.layout.pop_sobot_call, root, attachToRoot, component);
    }

    @NonNull
    public static PopSobotCallBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the view unattached by forwarding to the variant that passes a null
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopSobotCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false keeps the inflated view detached, so the caller decides where
        // it goes.
        return ViewDataBinding.<PopSobotCallBinding>inflateInternal(inflater, com.syremex.base.R.layout.pop_sobot_call, null, false, component);
    }

    public static PopSobotCallBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopSobotCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to pop_sobot_call.
        return (PopSobotCallBinding)bind(component, view, com.syremex.base.R.layout.pop_sobot_call);
    }
}
