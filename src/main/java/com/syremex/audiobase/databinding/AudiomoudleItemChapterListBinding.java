/*
 * Typed handle for the chapter list item layout: a selection-status image, a chapter container and
 * a title text view, plus static inflate and bind entry points. All overloads reach
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, which lets the library
 * build the matching concrete binding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleItemChapterListBinding extends ViewDataBinding {

    /**
     * Assigned once from the mapped views and never reassigned. rlChapter and tvChapterTitle
     * follow the same rule.
     */
    @NonNull
    public final android.widget.ImageView ivSelectStatus;
    @NonNull
    public final android.widget.RelativeLayout rlChapter;
    @NonNull
    public final android.widget.TextView tvChapterTitle;

    /**
     * The subclass supplies the three views in the order the fields are assigned below. It passes
     * 0 for the local field count because no data is observed.
     */
    protected AudiomoudleItemChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelectStatus
        , android.widget.RelativeLayout rlChapter
        , android.widget.TextView tvChapterTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectStatus = ivSelectStatus;
        this.rlChapter = rlChapter;
        this.tvChapterTitle = tvChapterTitle;
    }

    @NonNull
    public static AudiomoudleItemChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller attaches the
        // view, which is how a list adapter inflates rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleItemChapterListBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_chapter_list, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleItemChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<AudiomoudleItemChapterListBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_item_chapter_list, null, false, component);
    }

    public static AudiomoudleItemChapterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleItemChapterListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a view tree inflated from this layout; the result is cast to this
        // binding type.
        return (AudiomoudleItemChapterListBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_item_chapter_list);
    }
}
