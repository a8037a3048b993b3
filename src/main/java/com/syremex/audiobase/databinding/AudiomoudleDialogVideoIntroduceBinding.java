/*
 * Base binding type for the audiomoudle_dialog_video_introduce layout, giving callers direct
 * references to four of its views: a FrameLayout, a LinearLayout, a SlidingTabLayout and a
 * ViewPager. A subclass finds those views and passes them to the constructor, which stores them in
 * final fields. The static inflate and bind methods route through DataBindingUtil's default
 * component to ViewDataBinding with this layout's resource id, and the library returns the
 * concrete subclass.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogVideoIntroduceBinding extends ViewDataBinding {

    /**
     * Each view field is final, so it stays bound to the same view for the life of this binding.
     */
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabVideo;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Arguments follow the field order, and the subclass must pass them in that order.
     */
    protected AudiomoudleDialogVideoIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.widget.LinearLayout llTab
        , com.flyco.tablayout.SlidingTabLayout tabVideo
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.llTab = llTab;
        this.tabVideo = tabVideo;
        this.viewpager = viewpager;
    }

    @NonNull
    public static AudiomoudleDialogVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return ViewDataBinding.<AudiomoudleDialogVideoIntroduceBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_video_introduce, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogVideoIntroduceBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_video_introduce, null, false, component);
    }

    public static AudiomoudleDialogVideoIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogVideoIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for an existing view from this layout and casts it to this type.
        return (AudiomoudleDialogVideoIntroduceBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_video_introduce);
    }
}
