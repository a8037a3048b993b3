/*
 * Stores typed references to the seven views of the item_square_note layout: three ImageViews, a
 * RelativeLayout and three TextViews. A subclass finds the views and hands them to the protected
 * constructor, which assigns each to a final field after initialising ViewDataBinding. Instances
 * come from the static inflate overloads, which end in ViewDataBinding.inflateInternal with
 * R.layout.item_square_note, or from bind on an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemSquareNoteBinding extends ViewDataBinding {

    /**
     * The three ImageViews and the three TextViews share types, so position alone ties each
     * argument to ivCover, ivDelete and ivVideoTag or to tvContent, tvTime and tvTitle.
     */
    protected ItemSquareNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  android.widget.ImageView ivCover
        ,  android.widget.ImageView ivDelete
        ,  android.widget.ImageView ivVideoTag
        ,  android.widget.RelativeLayout rlContainer
        ,  android.widget.TextView tvContent
        ,  android.widget.TextView tvTime
        ,  android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivDelete = ivDelete;
        this.ivVideoTag = ivVideoTag;
        this.rlContainer = rlContainer;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivVideoTag;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public static ItemSquareNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSquareNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, if non-null, supplies layout parameters; the view is added to it only when
        // attachToRoot is true.
        return (ItemSquareNoteBinding)ViewDataBinding.<ItemSquareNoteBinding>inflateInternal(inflater, R.layout.item_square_note, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSquareNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSquareNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view is unattached.
        return (ItemSquareNoteBinding)ViewDataBinding.<ItemSquareNoteBinding>inflateInternal(inflater, R.layout.item_square_note, null, false, component);
    }
    public static ItemSquareNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSquareNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_square_note layout.
        return (ItemSquareNoteBinding)bind(component, view, R.layout.item_square_note);
    }
}
