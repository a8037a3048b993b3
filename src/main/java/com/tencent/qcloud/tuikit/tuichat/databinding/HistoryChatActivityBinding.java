/*
 * Data binding class for the history chat activity layout. It exposes only the rlContainer layout
 * and declares no variables. Every inflate and bind overload ends in a ViewDataBinding call for
 * history_chat_activity, using the default DataBindingUtil component unless one is passed in.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class HistoryChatActivityBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlContainer;

    /**
     * Stores the container the generated subclass looked up; _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected HistoryChatActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount,RelativeLayout rlContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
    }

    @NonNull
    public static HistoryChatActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistoryChatActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HistoryChatActivityBinding>inflateInternal(inflater, R.layout.history_chat_activity, root, attachToRoot, component);
    }

    @NonNull
    public static HistoryChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HistoryChatActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view where it
        // belongs.
        return ViewDataBinding.<HistoryChatActivityBinding>inflateInternal(inflater, R.layout.history_chat_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from history_chat_activity rather than inflating a new one.
     */
    public static HistoryChatActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistoryChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (HistoryChatActivityBinding)bind(component, view, R.layout.history_chat_activity);
    }
}
