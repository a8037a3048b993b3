/*
 * Declares the view fields of the pendant layout and the static ways to obtain them. Every inflate
 * variant ends in inflateInternal with R.layout.audiomoudle_audio_view_pendant, and bind attaches
 * to a view already inflated from that layout. The abstract class only holds references; a
 * concrete subclass finds the views and calls the protected constructor. The fields are final and
 * marked non-null, so they are set once at construction.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleAudioViewPendantBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBtnRetract;
    @NonNull
    public final ImageView ivBtnRetractBack;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llIconsParent;
    @NonNull
    public final ScrollView scrollIcons;
    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observable
     * slots the base class allocates.
     */
    protected AudiomoudleAudioViewPendantBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBtnRetract, ImageView ivBtnRetractBack,
        LinearLayout llContainer, LinearLayout llIconsParent, ScrollView scrollIcons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBtnRetract = ivBtnRetract;
        this.ivBtnRetractBack = ivBtnRetractBack;
        this.llContainer = llContainer;
        this.llIconsParent = llIconsParent;
        this.scrollIcons = scrollIcons;
    }
    /**
     * Uses the app-wide default component; attachToRoot decides whether the new root is added to
     * root or only takes layout parameters from it.
     */
    @NonNull
    public static AudiomoudleAudioViewPendantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleAudioViewPendantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleAudioViewPendantBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_audio_view_pendant, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view is not attached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static AudiomoudleAudioViewPendantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleAudioViewPendantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleAudioViewPendantBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_audio_view_pendant, null, false, component);
    }
    /**
     * The view should be the root of this layout; the result is cast to this type.
     */
    public static AudiomoudleAudioViewPendantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleAudioViewPendantBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AudiomoudleAudioViewPendantBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_audio_view_pendant);
    }
}
