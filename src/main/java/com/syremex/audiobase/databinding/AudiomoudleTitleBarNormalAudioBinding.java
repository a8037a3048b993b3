/*
 * Exposes the six id-bearing views of the audiomoudle_title_bar_normal_audio layout as public
 * final fields. The protected constructor takes them in a fixed order and stores each one, so a
 * subclass must pass them in that order. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with this layout id. bind asks
 * ViewDataBinding.bind for the same id and casts the result.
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
 * The fields are assigned once, in the constructor, and are final afterwards.
 */
public abstract class AudiomoudleTitleBarNormalAudioBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView ivBarRight;
    /**
     * rlBack and titleBar are both RelativeLayouts; the names tell them apart.
     */
    @NonNull
    public final android.widget.RelativeLayout rlBack;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    @NonNull
    public final android.widget.TextView titleContent;
    @NonNull
    public final android.widget.TextView tvRight;

    /**
     * Order matches slots 1 to 6 in AudiomoudleTitleBarNormalAudioBindingImpl: imgBack is slot 1,
     * tvRight slot 6.
     */
    protected AudiomoudleTitleBarNormalAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.ImageView ivBarRight
        , android.widget.RelativeLayout rlBack
        , android.widget.RelativeLayout titleBar
        , android.widget.TextView titleContent
        , android.widget.TextView tvRight
    ) {
        // The super constructor runs first, as Java requires, then each view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.ivBarRight = ivBarRight;
        this.rlBack = rlBack;
        this.titleBar = titleBar;
        this.titleContent = titleContent;
        this.tvRight = tvRight;
    }

    @NonNull
    public static AudiomoudleTitleBarNormalAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleTitleBarNormalAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's parent and attach flag go straight to inflateInternal.
        return ViewDataBinding.<AudiomoudleTitleBarNormalAudioBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_title_bar_normal_audio, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleTitleBarNormalAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleTitleBarNormalAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root detached.
        return ViewDataBinding.<AudiomoudleTitleBarNormalAudioBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_title_bar_normal_audio, null, false, component);
    }

    public static AudiomoudleTitleBarNormalAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleTitleBarNormalAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from this title bar layout.
        return (AudiomoudleTitleBarNormalAudioBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_title_bar_normal_audio);
    }
}
