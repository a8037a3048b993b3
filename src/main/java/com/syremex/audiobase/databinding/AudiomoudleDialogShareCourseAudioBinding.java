/*
 * Declares the eleven view fields of the audiomoudle_dialog_share_course_audio layout and the
 * static ways to create or attach its binding. A concrete subclass calls the constructor with
 * views it located in the inflated tree, and each field is assigned once there. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout resource. The bind overloads
 * wrap a view that was already inflated from it. The overloads without a component pass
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

public abstract class AudiomoudleDialogShareCourseAudioBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCancelShare;
    @NonNull
    public final android.widget.ImageView ivSharepic;
    @NonNull
    public final android.widget.LinearLayout llCircleShare;
    /**
     * llLoading, llSavepic, llWechatShare, llCircleShare and webShareBtnparent are all
     * LinearLayouts, so passing them to the constructor in the wrong order compiles and silently
     * swaps the fields.
     */
    @NonNull
    public final android.widget.LinearLayout llLoading;
    @NonNull
    public final android.widget.LinearLayout llSavepic;
    @NonNull
    public final android.widget.LinearLayout llWechatShare;
    @NonNull
    public final android.widget.TextView tvSharepic;
    /**
     * webShare and webShareScroll have the same WebViewEx type, so only the parameter order keeps
     * them apart.
     */
    @NonNull
    public final com.syremex.base.widget.WebViewEx webShare;
    @NonNull
    public final android.widget.LinearLayout webShareBtnparent;
    @NonNull
    public final android.widget.RelativeLayout webShareParent;
    @NonNull
    public final com.syremex.base.widget.WebViewEx webShareScroll;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass passes its
     * mapped slots 1 to 11 in the same order. A view added in the middle shifts every later
     * position on both sides. Values are stored as given, with no null check.
     */
    protected AudiomoudleDialogShareCourseAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancelShare
        , android.widget.ImageView ivSharepic
        , android.widget.LinearLayout llCircleShare
        , android.widget.LinearLayout llLoading
        , android.widget.LinearLayout llSavepic
        , android.widget.LinearLayout llWechatShare
        , android.widget.TextView tvSharepic
        , com.syremex.base.widget.WebViewEx webShare
        , android.widget.LinearLayout webShareBtnparent
        , android.widget.RelativeLayout webShareParent
        , com.syremex.base.widget.WebViewEx webShareScroll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelShare = btnCancelShare;
        this.ivSharepic = ivSharepic;
        this.llCircleShare = llCircleShare;
        this.llLoading = llLoading;
        this.llSavepic = llSavepic;
        this.llWechatShare = llWechatShare;
        this.tvSharepic = tvSharepic;
        this.webShare = webShare;
        this.webShareBtnparent = webShareBtnparent;
        this.webShareParent = webShareParent;
        this.webShareScroll = webShareScroll;
    }

    @NonNull
    public static AudiomoudleDialogShareCourseAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * If root is non-null and attachToRoot is false, root only provides layout parameters. If
     * attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogShareCourseAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogShareCourseAudioBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_share_course_audio, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogShareCourseAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false return a detached root that has no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleDialogShareCourseAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogShareCourseAudioBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_share_course_audio, null, false, component);
    }

    public static AudiomoudleDialogShareCourseAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an audiomoudle_dialog_share_course_audio tree. The layout id
     * chooses which binding is built, and the cast depends on it.
     */
    @Deprecated
    public static AudiomoudleDialogShareCourseAudioBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleDialogShareCourseAudioBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_share_course_audio);
    }
}
