/*
 * Declares the fields for the download-detail layout, an included title bar binding and a
 * refreshable list, plus static factories that create or attach a binding for act_download_detail.
 * The overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones. Those end in ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActDownloadDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding downloadTitle;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvDownload;

    /**
     * Subclasses supply views already found in the inflated tree; the final fields keep them for
     * the binding's whole life.
     */
    protected ActDownloadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.databinding.TitleBarNormalBinding downloadTitle
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvDownload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadTitle = downloadTitle;
        this.rvDownload = rvDownload;
    }

    @NonNull
    public static ActDownloadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActDownloadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: the new tree is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ActDownloadDetailBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_download_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActDownloadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActDownloadDetailBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_download_detail, null, false, component);
    }

    public static ActDownloadDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActDownloadDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an act_download_detail layout; the cast expects the binding
        // looked up for that layout to be of this type.
        return (ActDownloadDetailBinding)bind(component, view, com.syremex.base.R.layout.act_download_detail);
    }
}
