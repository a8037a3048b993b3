/*
 * Declares the view handles for the item_homerecomand_style_23 layout as public final fields and
 * supplies the factory methods that produce them. The inflate overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal with this layout's id. bind follows the same two-step
 * path for a view that is already inflated. Because the class is abstract, a subclass constructor
 * must pass in every view, in parameter order, after mapping them from the tree.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomerecomandStyle23Binding extends ViewDataBinding {

    /**
     * Every field is final and assigned once in the constructor. Each holds a reference to a view
     * owned by the inflated tree.
     */
    @NonNull
    public final com.syremex.base.widget.UserAvatar avatar;
    @NonNull
    public final android.widget.FrameLayout flImageparent;
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flTagparent;
    @NonNull
    public final com.syremex.base.widget.ImageViewEx imageview;
    @NonNull
    public final com.syremex.base.widget.ImageViewEx imageviewBg;
    @NonNull
    public final com.syremex.base.widget.ImageViewEx ivBook;
    @NonNull
    public final android.widget.ImageView ivRecommend;
    @NonNull
    public final android.widget.ImageView ivZan;
    @NonNull
    public final android.widget.LinearLayout llDiscuss;
    @NonNull
    public final android.widget.LinearLayout llParent;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.LinearLayout llZan;
    /**
     * The only RecyclerView-derived handle in this layout. Its adapter and items are left to the
     * caller, since this class sets none.
     */
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview;
    @NonNull
    public final android.widget.RelativeLayout rlOnevideo;
    @NonNull
    public final android.widget.TextView tvBookName;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvContentOpen;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDiscuss;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final android.widget.TextView tvZan;
    @NonNull
    public final com.syremex.base.utils.voice.VoicePlayerView voiceView;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observable-field tracking. The view
     * arguments are stored exactly as given, with no checks.
     */
    protected ItemHomerecomandStyle23Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syremex.base.widget.UserAvatar avatar
        , android.widget.FrameLayout flImageparent
        , com.nex3z.flowlayout.FlowLayout flTagparent
        , com.syremex.base.widget.ImageViewEx imageview
        , com.syremex.base.widget.ImageViewEx imageviewBg
        , com.syremex.base.widget.ImageViewEx ivBook
        , android.widget.ImageView ivRecommend
        , android.widget.ImageView ivZan
        , android.widget.LinearLayout llDiscuss
        , android.widget.LinearLayout llParent
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout llZan
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView recyclerview
        , android.widget.RelativeLayout rlOnevideo
        , android.widget.TextView tvBookName
        , android.widget.TextView tvContent
        , android.widget.TextView tvContentOpen
        , android.widget.TextView tvDate
        , android.widget.TextView tvDiscuss
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUsername
        , android.widget.TextView tvZan
        , com.syremex.base.utils.voice.VoicePlayerView voiceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.flImageparent = flImageparent;
        this.flTagparent = flTagparent;
        this.imageview = imageview;
        this.imageviewBg = imageviewBg;
        this.ivBook = ivBook;
        this.ivRecommend = ivRecommend;
        this.ivZan = ivZan;
        this.llDiscuss = llDiscuss;
        this.llParent = llParent;
        this.llShare = llShare;
        this.llZan = llZan;
        this.recyclerview = recyclerview;
        this.rlOnevideo = rlOnevideo;
        this.tvBookName = tvBookName;
        this.tvContent = tvContent;
        this.tvContentOpen = tvContentOpen;
        this.tvDate = tvDate;
        this.tvDiscuss = tvDiscuss;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
        this.tvZan = tvZan;
        this.voiceView = voiceView;
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemHomerecomandStyle23Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component straight to inflateInternal along with this layout's id. The annotation
     * allows the component to be null.
     */
    @NonNull
    @Deprecated
    public static ItemHomerecomandStyle23Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomerecomandStyle23Binding>inflateInternal(inflater, com.syremex.base.R.layout.item_homerecomand_style_23, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ItemHomerecomandStyle23Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equivalent to the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemHomerecomandStyle23Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomerecomandStyle23Binding>inflateInternal(inflater, com.syremex.base.R.layout.item_homerecomand_style_23, null, false, component);
    }

    /**
     * For a view already inflated from item_homerecomand_style_23, this uses the default
     * component.
     */
    public static ItemHomerecomandStyle23Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
     */
    @Deprecated
    public static ItemHomerecomandStyle23Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomerecomandStyle23Binding)bind(component, view, com.syremex.base.R.layout.item_homerecomand_style_23);
    }
}
