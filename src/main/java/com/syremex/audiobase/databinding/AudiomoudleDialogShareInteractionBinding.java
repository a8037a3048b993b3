/*
 * Declares the fifteen view fields of the audiomoudle_dialog_share_interaction layout and the
 * static ways to create or attach its binding. A concrete subclass calls the constructor with
 * views it found in the inflated tree, and each field is set once there. The inflate overloads end
 * in ViewDataBinding.inflateInternal with that layout resource. The bind overloads wrap a view
 * already inflated from it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogShareInteractionBinding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.widget.UserAvatar avatar;
    @NonNull
    public final android.widget.TextView btnCancelShare;
    @NonNull
    public final android.widget.FrameLayout flImageParent;
    /**
     * flTagParent uses FlowLayout from the com.nex3z.flowlayout library rather than a platform
     * layout, so the layout must declare that same class for this field's type to match.
     */
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flTagParent;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivQrCode;
    /**
     * llCircleShare, llSavepic, llVoiceParent and llWechatShare are all LinearLayouts, so a wrong
     * argument order among them compiles and silently swaps fields.
     */
    @NonNull
    public final android.widget.LinearLayout llCircleShare;
    @NonNull
    public final android.widget.LinearLayout llSavepic;
    @NonNull
    public final android.widget.LinearLayout llVoiceParent;
    @NonNull
    public final android.widget.LinearLayout llWechatShare;
    @NonNull
    public final android.widget.RelativeLayout rlCard;
    @NonNull
    public final android.widget.ScrollView svCard;
    /**
     * tvContent, tvDate and tvUsername share the TextView type, and ivLogo and ivQrCode share
     * ImageView, so only the parameter order keeps each pair apart.
     */
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvUsername;

    /**
     * Parameters follow the alphabetical order of the field names, from avatar to tvUsername, and
     * each argument is stored as given with no null check. Adding a view in the middle shifts
     * every later position the caller must supply.
     */
    protected AudiomoudleDialogShareInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.UserAvatar avatar
        , android.widget.TextView btnCancelShare
        , android.widget.FrameLayout flImageParent
        , com.nex3z.flowlayout.FlowLayout flTagParent
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivQrCode
        , android.widget.LinearLayout llCircleShare
        , android.widget.LinearLayout llSavepic
        , android.widget.LinearLayout llVoiceParent
        , android.widget.LinearLayout llWechatShare
        , android.widget.RelativeLayout rlCard
        , android.widget.ScrollView svCard
        , android.widget.TextView tvContent
        , android.widget.TextView tvDate
        , android.widget.TextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btnCancelShare = btnCancelShare;
        this.flImageParent = flImageParent;
        this.flTagParent = flTagParent;
        this.ivLogo = ivLogo;
        this.ivQrCode = ivQrCode;
        this.llCircleShare = llCircleShare;
        this.llSavepic = llSavepic;
        this.llVoiceParent = llVoiceParent;
        this.llWechatShare = llWechatShare;
        this.rlCard = rlCard;
        this.svCard = svCard;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static AudiomoudleDialogShareInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When root is non-null and attachToRoot is false, root only supplies layout parameters. When
     * attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogShareInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogShareInteractionBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_share_interaction, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogShareInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false return a detached root with no parent layout parameters until a
     * caller adds it.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogShareInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogShareInteractionBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_share_interaction, null, false, component);
    }

    public static AudiomoudleDialogShareInteractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when view is the root of an audiomoudle_dialog_share_interaction tree,
     * because the layout id passed here decides which binding is built.
     */
    @Deprecated
    public static AudiomoudleDialogShareInteractionBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleDialogShareInteractionBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_share_interaction);
    }
}
