/*
 * Typed holder for the audiomoudle_activity_learn_num layout: it exposes a close image, two
 * RelativeLayouts, a title text and a refreshable list. Its static inflate and bind factories all
 * resolve that one layout id through the ViewDataBinding base. The shortcuts without a component
 * use DataBindingUtil's default component and then call the deprecated overloads. The subclass
 * supplies the five views through the protected constructor.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleActivityLearnNumBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    /**
     * The list widget comes from the shared base widget package, not from the Android framework.
     */
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvLearnNum;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The field is named view and holds a RelativeLayout, not the root view of the binding.
     */
    @NonNull
    public final android.widget.RelativeLayout view;

    /**
     * The argument order must match the subclass's slot order, 1 through 5.
     */
    protected AudiomoudleActivityLearnNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.RelativeLayout rlContainer
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rvLearnNum
        , android.widget.TextView tvTitle
        , android.widget.RelativeLayout view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rlContainer = rlContainer;
        this.rvLearnNum = rvLearnNum;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @NonNull
    public static AudiomoudleActivityLearnNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityLearnNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view later.
        return ViewDataBinding.<AudiomoudleActivityLearnNumBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_learn_num, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleActivityLearnNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActivityLearnNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no layout parameters from a container until
        // it is attached.
        return ViewDataBinding.<AudiomoudleActivityLearnNumBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_activity_learn_num, null, false, component);
    }

    public static AudiomoudleActivityLearnNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleActivityLearnNumBinding bind(@NonNull View view, @Nullable Object component) {
        // The base looks the view up by this layout id, which makes the cast to this type valid.
        return (AudiomoudleActivityLearnNumBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_activity_learn_num);
    }
}
