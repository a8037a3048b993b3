/*
 * Gives callers typed access to the video preview layout: a back ImageView, top and bottom
 * RelativeLayout bars, a FrameLayout with a TextView inside its id group, confirm, confirm-count
 * and indicator TextViews, and a ViewPager. Instances come only from the static inflate and bind
 * methods. Overloads without a component argument look up DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout resource to ViewDataBinding. The
 * concrete subclass sets all nine final fields once, in its constructor, from views found by id.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleActivityPreviewVideoBinding extends ViewDataBinding {

    /**
     * Each handle is non-null because its view id must exist in the layout for the subclass's cast
     * to succeed.
     */
    @NonNull
    public final android.widget.ImageView previewBtnBack;
    @NonNull
    public final android.widget.TextView previewIvSelect;
    @NonNull
    public final android.widget.FrameLayout previewIvSelectLay;
    @NonNull
    public final android.widget.RelativeLayout previewRlBottomBar;
    @NonNull
    public final android.widget.RelativeLayout previewRlTopBar;
    @NonNull
    public final android.widget.TextView previewTvConfirm;
    @NonNull
    public final android.widget.TextView previewTvConfirmCount;
    @NonNull
    public final android.widget.TextView previewTvIndicator;
    /**
     * The binding only exposes the pager; adapters and page listeners are set by the caller.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager previewVpImage;

    /**
     * The concrete subclass passes 0 as _localFieldCount because nothing in this layout is
     * observed.
     */
    protected AudiomoudleActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView previewBtnBack
        , android.widget.TextView previewIvSelect
        , android.widget.FrameLayout previewIvSelectLay
        , android.widget.RelativeLayout previewRlBottomBar
        , android.widget.RelativeLayout previewRlTopBar
        , android.widget.TextView previewTvConfirm
        , android.widget.TextView previewTvConfirmCount
        , android.widget.TextView previewTvIndicator
        , androidx.viewpager.widget.ViewPager previewVpImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewBtnBack = previewBtnBack;
        this.previewIvSelect = previewIvSelect;
        this.previewIvSelectLay = previewIvSelectLay;
        this.previewRlBottomBar = previewRlBottomBar;
        this.previewRlTopBar = previewRlTopBar;
        this.previewTvConfirm = previewTvConfirm;
        this.previewTvConfirmCount = previewTvConfirmCount;
        this.previewTvIndicator = previewTvIndicator;
        this.previewVpImage = previewVpImage;
    }

    @NonNull
    public static AudiomoudleActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, a
        // non-null root only supplies layout params.
        return ViewDataBinding.<AudiomoudleActivityPreviewVideoBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_preview_video, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is created unattached with unresolved root
        // layout params.
        return ViewDataBinding.<AudiomoudleActivityPreviewVideoBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_preview_video, null, false, component);
    }

    public static AudiomoudleActivityPreviewVideoBinding bind(@NonNull View view) {
        // Wraps a view tree of this layout that already exists, reusing its views instead of
        // inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleActivityPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleActivityPreviewVideoBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_activity_preview_video);
    }
}
