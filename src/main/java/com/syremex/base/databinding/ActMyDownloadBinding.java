/*
 * Declares the views of the my-download layout and static factories to inflate or attach a binding
 * for act_my_download. The views are a title row with back and cancel controls above a tab strip
 * and a ViewPager. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass the layout id to ViewDataBinding.inflateInternal or
 * bind.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActMyDownloadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.RelativeLayout llTitle;
    @NonNull
    public final android.widget.RelativeLayout rlBack;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabVideo;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * There are no bindable variables here, so subclasses pass the found views and a field count
     * straight through.
     */
    protected ActMyDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.RelativeLayout llTitle
        , android.widget.RelativeLayout rlBack
        , com.flyco.tablayout.SlidingTabLayout tabVideo
        , android.widget.TextView tvCancel
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.llTitle = llTitle;
        this.rlBack = rlBack;
        this.tabVideo = tabVideo;
        this.tvCancel = tvCancel;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new tree is attached to root only when attachToRoot is true, as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ActMyDownloadBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_my_download, root, attachToRoot, component);
    }

    @NonNull
    public static ActMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller places the returned root view
        // itself.
        return ViewDataBinding.<ActMyDownloadBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_my_download, null, false, component);
    }

    public static ActMyDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an act_my_download layout for the cast to hold.
        return (ActMyDownloadBinding)bind(component, view, com.syremex.base.R.layout.act_my_download);
    }
}
