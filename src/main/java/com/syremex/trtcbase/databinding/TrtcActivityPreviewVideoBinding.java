/*
 * Typed holder for the views of the trtc_activity_preview_video layout: an image pager, a top bar
 * with back button and indicator text, a select text inside a frame, and a bottom bar with confirm
 * text and a count. The static inflate and bind methods are the entry points. Each passes the
 * layout id to ViewDataBinding, which creates the concrete binding for that layout and fills these
 * fields through the protected constructor. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.R;
import com.syremex.trtcbase.imageselector.view.MyViewPager;

public abstract class TrtcActivityPreviewVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView previewBtnBack;

    @NonNull
    public final TextView previewIvSelect;

    @NonNull
    public final FrameLayout previewIvSelectLay;

    @NonNull
    public final RelativeLayout previewRlBottomBar;

    @NonNull
    public final RelativeLayout previewRlTopBar;

    @NonNull
    public final TextView previewTvConfirm;

    @NonNull
    public final TextView previewTvConfirmCount;

    @NonNull
    public final TextView previewTvIndicator;

    @NonNull
    public final MyViewPager previewVpImage;

    /**
     * Called by the layout-specific subclass with views already found by id; the local field count
     * goes unchanged to ViewDataBinding.
     */
    protected TrtcActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView previewBtnBack, TextView previewIvSelect, FrameLayout previewIvSelectLay,
        RelativeLayout previewRlBottomBar, RelativeLayout previewRlTopBar, TextView previewTvConfirm,
        TextView previewTvConfirmCount, TextView previewTvIndicator, MyViewPager previewVpImage) {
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
    public static TrtcActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrtcActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrtcActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.trtc_activity_preview_video, root, attachToRoot, component);
    }

    @NonNull
    public static TrtcActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrtcActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the root view gets no layout params from a parent.
        return ViewDataBinding.<TrtcActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.trtc_activity_preview_video, null, false, component);
    }

    public static TrtcActivityPreviewVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrtcActivityPreviewVideoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating again; the layout id
        // selects the matching binding, and the cast assumes that match.
        return (TrtcActivityPreviewVideoBinding)bind(component, view, R.layout.trtc_activity_preview_video);
    }
}
