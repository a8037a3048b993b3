/*
 * Exposes the download list layout's six id-bearing views as final typed fields: a MaxHeightView,
 * a RelativeLayout, a RefreshRecyclerView and three TextViews. It creates bindings either by
 * inflating audiomoudle_layout_download_list or by attaching to a view already inflated from it.
 * Calls without a component forward to deprecated twins with DataBindingUtil's default component,
 * and those twins pass the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleLayoutDownloadListBinding extends ViewDataBinding {

    /**
     * A view found by id in the inflated tree; it is final and assigned only by the constructor.
     */
    @NonNull
    public final com.syremex.base.widget.MaxHeightView maxHeight;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvWareList;
    @NonNull
    public final android.widget.TextView tvDownloadAll;
    @NonNull
    public final android.widget.TextView tvEnterMyDownload;
    @NonNull
    public final android.widget.TextView tvMemorySize;

    /**
     * The three trailing TextViews share a type, so tvDownloadAll, tvEnterMyDownload and
     * tvMemorySize must arrive in this order; a swap would compile but would bind the wrong text.
     */
    protected AudiomoudleLayoutDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.MaxHeightView maxHeight
        , android.widget.RelativeLayout rlContainer
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvWareList
        , android.widget.TextView tvDownloadAll
        , android.widget.TextView tvEnterMyDownload
        , android.widget.TextView tvMemorySize
    ) {
        // ViewDataBinding stores the component, the root and the observable-field count before the
        // view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.maxHeight = maxHeight;
        this.rlContainer = rlContainer;
        this.rvWareList = rvWareList;
        this.tvDownloadAll = tvDownloadAll;
        this.tvEnterMyDownload = tvEnterMyDownload;
        this.tvMemorySize = tvMemorySize;
    }

    @NonNull
    public static AudiomoudleLayoutDownloadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleLayoutDownloadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates this layout id and returns the matching binding instance.
        return ViewDataBinding.<AudiomoudleLayoutDownloadListBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_layout_download_list, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleLayoutDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleLayoutDownloadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root comes back detached, so the caller adds it to a
        // parent.
        return ViewDataBinding.<AudiomoudleLayoutDownloadListBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_layout_download_list, null, false, component);
    }

    public static AudiomoudleLayoutDownloadListBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleLayoutDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have come from the download list layout id.
        return (AudiomoudleLayoutDownloadListBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_layout_download_list);
    }
}
