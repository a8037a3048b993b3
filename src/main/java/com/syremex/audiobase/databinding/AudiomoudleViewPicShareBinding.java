/*
 * Abstract binding for the audiomoudle_view_pic_share layout that exposes nine of its views as
 * public final fields. These are assigned once in the protected constructor from arguments the
 * concrete subclass pulls out of a mapped view array. The static inflate overloads create an
 * instance through ViewDataBinding.inflateInternal with that layout id, while the bind path wraps
 * a view that is already inflated. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so besides the base class
 * these fields are the whole public surface.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleViewPicShareBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCancelShare;
    @NonNull
    public final android.widget.ImageView imgBg;
    @NonNull
    public final android.widget.ImageView imgShare;
    @NonNull
    public final android.widget.LinearLayout llCircleShare;
    @NonNull
    public final android.widget.LinearLayout llSavepic;
    @NonNull
    public final android.widget.LinearLayout llWechatShare;
    /**
     * A RelativeLayout inside the layout, distinct from the LinearLayout root that the subclass
     * keeps privately.
     */
    @NonNull
    public final android.widget.RelativeLayout picShareView;
    @NonNull
    public final android.widget.TextView tvCourseTitle;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The view arguments must arrive in this order. AudiomoudleViewPicShareBindingImpl passes
     * array slots 1 through 9 in it, so btnCancelShare comes from slot 1 and tvName from slot 9.
     */
    protected AudiomoudleViewPicShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancelShare
        , android.widget.ImageView imgBg
        , android.widget.ImageView imgShare
        , android.widget.LinearLayout llCircleShare
        , android.widget.LinearLayout llSavepic
        , android.widget.LinearLayout llWechatShare
        , android.widget.RelativeLayout picShareView
        , android.widget.TextView tvCourseTitle
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelShare = btnCancelShare;
        this.imgBg = imgBg;
        this.imgShare = imgShare;
        this.llCircleShare = llCircleShare;
        this.llSavepic = llSavepic;
        this.llWechatShare = llWechatShare;
        this.picShareView = picShareView;
        this.tvCourseTitle = tvCourseTitle;
        this.tvName = tvName;
    }

    @NonNull
    public static AudiomoudleViewPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleViewPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<AudiomoudleViewPicShareBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_view_pic_share, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleViewPicShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleViewPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view stays detached and gets no container layout
        // params.
        return ViewDataBinding.<AudiomoudleViewPicShareBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_view_pic_share, null, false, component);
    }

    public static AudiomoudleViewPicShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleViewPicShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result, which holds only for a view inflated from this layout.
        return (AudiomoudleViewPicShareBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_view_pic_share);
    }
}
