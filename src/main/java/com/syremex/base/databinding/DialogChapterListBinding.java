/*
 * Typed handle for the dialog_chapter_list layout. It exposes eight child views, among them a
 * RefreshRecyclerView, two RelativeLayouts, an ImageView and four TextViews, as public final
 * fields set once in the protected constructor. Static inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to overloads that call inflateInternal with the
 * dialog_chapter_list id. bind does the same for a view that is already inflated. A subclass
 * passes the views in a fixed order that the constructor's parameters define.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChapterListBinding extends ViewDataBinding {

    /**
     * The fields are assigned only in the constructor and never reassigned, so callers may keep
     * references for the binding's whole life.
     */
    @NonNull
    public final android.widget.ImageView ivSelectAllStatus;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.RelativeLayout rlSelectAll;
    /**
     * A RefreshRecyclerView from the project's widget package, not a platform RecyclerView.
     */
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
     * Parameter order must match the order in which a subclass passes its views. Swapping two
     * views of the same type would compile but would wire the wrong views.
     */
    protected DialogChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static DialogChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to resolve the layout root's layout_
        // attributes.
        return ViewDataBinding.<DialogChapterListBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_chapter_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves layout_ attributes unresolved until the view is added to a
        // container.
        return ViewDataBinding.<DialogChapterListBinding>inflateInternal(inflater, com.syremex.base.R.layout.dialog_chapter_list, null, false, component);
    }

    public static DialogChapterListBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChapterListBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by the dialog_chapter_list id and casts it to this type.
        return (DialogChapterListBinding)bind(component, view, com.syremex.base.R.layout.dialog_chapter_list);
    }
}
