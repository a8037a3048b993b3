/*
 * Data binding class for the history group chat screen. It exposes each view that has an id as a
 * final field and holds an optional HistoryGroupChatViewModel variable. The static inflate and
 * bind methods name the fixed layout resource and defer to ViewDataBinding, which creates the
 * concrete subclass. The overloads without a component parameter pass the default DataBindingUtil
 * component.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel.HistoryGroupChatViewModel;

public abstract class ActivityHistoryGroupChatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivBarRight;

    @NonNull
    public final RecyclerView rcvChatHistory;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView titleContent;

    @NonNull
    public final TextView tvRight;

    /**
     * Backing field for the bound view model; set only through setHistoryGroupChat and may be
     * null.
     */
    @Bindable
    protected HistoryGroupChatViewModel mHistoryGroupChat;

    /**
     * Receives views the subclass has already looked up. _localFieldCount is the number of
     * observable fields the base class tracks for this binding.
     */
    protected ActivityHistoryGroupChatBinding(Object _bindingComponent, View _root,
            int _localFieldCount,ImageView imgBack, ImageView ivBarRight, RecyclerView rcvChatHistory,
            RelativeLayout rlBack, RelativeLayout rlParent, SmartRefreshLayout smartRefreshLayout,
            RelativeLayout titleBar, TextView titleContent, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.ivBarRight = ivBarRight;
        this.rcvChatHistory = rcvChatHistory;
        this.rlBack = rlBack;
        this.rlParent = rlParent;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
        this.titleContent = titleContent;
        this.tvRight = tvRight;
    }

    /**
     * Implemented by the generated subclass, whose version only stores the value and schedules no
     * rebind.
     */
    public abstract void setHistoryGroupChat(@Nullable HistoryGroupChatViewModel HistoryGroupChat);

    @Nullable
    public HistoryGroupChatViewModel getHistoryGroupChat() {
        return mHistoryGroupChat;
    }

    /**
     * With attachToRoot true the inflated views are added to root at once. With a null root no
     * parent layout params are applied.
     */
    @NonNull
    public static ActivityHistoryGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_history_group_chat and returns the binding generated
        // for that layout.
        return ViewDataBinding.<ActivityHistoryGroupChatBinding>inflateInternal(inflater, R.layout.activity_history_group_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHistoryGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityHistoryGroupChatBinding>inflateInternal(inflater, R.layout.activity_history_group_chat, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityHistoryGroupChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryGroupChatBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Overload taking an explicit binding component; the layout id tells the base class which
        // binding to build.
        return (ActivityHistoryGroupChatBinding)bind(component, view, R.layout.activity_history_group_chat);
    }
}
