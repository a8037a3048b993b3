/*
 * Binding base for the chapter list dialog layout: it exposes eight typed view references, among
 * them a RefreshRecyclerView, and has no bound variables. A concrete subclass supplies the views
 * through the protected constructor after the runtime maps the inflated tree. Callers obtain
 * instances only through inflate or bind, which pass the audiomoudle_dialog_chapter_list layout id
 * to the runtime.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogChapterListBinding extends ViewDataBinding {

    /**
     * All eight fields are final and non-null; each keeps pointing at the same view while the
     * binding lives.
     */
    @NonNull
    public final android.widget.ImageView ivSelectAllStatus;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.RelativeLayout rlSelectAll;
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvChapterSelectNum;
    @NonNull
    public final android.widget.TextView tvSelectAll;
    @NonNull
    public final android.widget.TextView tvStartRead;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views arrive positionally from the mapped array, so the argument order must match the casts
     * in the subclass constructor.
     */
    protected AudiomoudleDialogChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelectAllStatus
        , android.widget.RelativeLayout rlContainer
        , android.widget.RelativeLayout rlSelectAll
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvList
        , android.widget.TextView tvChapterSelectNum
        , android.widget.TextView tvSelectAll
        , android.widget.TextView tvStartRead
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectAllStatus = ivSelectAllStatus;
        this.rlContainer = rlContainer;
        this.rlSelectAll = rlSelectAll;
        this.rvList = rvList;
        this.tvChapterSelectNum = tvChapterSelectNum;
        this.tvSelectAll = tvSelectAll;
        this.tvStartRead = tvStartRead;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AudiomoudleDialogChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the dialog layout into root when attachToRoot is true. With false, root only
        // supplies layout parameters and the caller adds the view later.
        return ViewDataBinding.<AudiomoudleDialogChapterListBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_chapter_list, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleDialogChapterListBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_chapter_list, null, false, component);
    }

    /**
     * For a view already inflated from this layout, returns its binding without inflating again.
     */
    public static AudiomoudleDialogChapterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogChapterListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudiomoudleDialogChapterListBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_chapter_list);
    }
}
