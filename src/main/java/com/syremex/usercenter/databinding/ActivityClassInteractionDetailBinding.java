/*
 * Declares typed view handles for the class interaction detail layout. Among them are an app bar
 * with a collapsing toolbar, a user avatar, a flow layout, a sliding tab layout above a view
 * pager, and several text, image and container views. The generated implementation finds each view
 * and passes it to the protected constructor, which stores it in a final public field. Callers get
 * an instance from the inflate overloads for activity_class_interaction_detail, or from bind on a
 * view that is already inflated. Overloads without a component use the default
 * DataBindingComponent.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.usercenter.R;

public abstract class ActivityClassInteractionDetailBinding extends ViewDataBinding {

    /**
     * Each field is final and set once, in the constructor, to the view the implementation mapped
     * for that id.
     */
    public final AppBarLayout appbarlayout;
    public final CollapsingToolbarLayout collapsingtoolbarlayout;
    public final FlowLayout flTopic;
    public final ImageView ivBack;
    public final ImageView ivMore;
    public final UserAvatar ivUser;
    public final ImageView ivZan;
    public final LinearLayout llContent;
    public final LinearLayout llDiscuss;
    public final LinearLayout llShare;
    public final LinearLayout llTitle;
    public final LinearLayout llTopParent;
    public final LinearLayout llZan;
    public final RelativeLayout rlBottom;
    public final RelativeLayout rlContainer;
    public final RelativeLayout rlTitlebarParent;
    public final SlidingTabLayoutEx tablayout;
    public final LinearLayout tablayoutParent;
    public final TextView tvDiscuss;
    public final TextView tvName;
    public final TextView tvRight;
    public final TextView tvShareNumber;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvZan;
    /**
     * viewGray is typed as a plain View, so only View methods are available through it.
     */
    public final View viewGray;
    public final ViewPager viewpager;

    /**
     * Arguments must arrive in exactly this order; the implementation passes its mapped slots to
     * match it, and a mismatch would store a view in the wrong field or fail the cast there.
     */
    protected ActivityClassInteractionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarlayout, CollapsingToolbarLayout collapsingtoolbarlayout, FlowLayout flTopic,
        ImageView ivBack, ImageView ivMore, UserAvatar ivUser, ImageView ivZan, LinearLayout llContent,
        LinearLayout llDiscuss, LinearLayout llShare, LinearLayout llTitle, LinearLayout llTopParent,
        LinearLayout llZan, RelativeLayout rlBottom, RelativeLayout rlContainer, RelativeLayout rlTitlebarParent,
        SlidingTabLayoutEx tablayout, LinearLayout tablayoutParent, TextView tvDiscuss, TextView tvName,
        TextView tvRight, TextView tvShareNumber, TextView tvTime, TextView tvTitle, TextView tvZan, View viewGray,
        ViewPager viewpager) {
        // _localFieldCount sizes the base class's table of observed fields; the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.collapsingtoolbarlayout = collapsingtoolbarlayout;
        this.flTopic = flTopic;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivUser = ivUser;
        this.ivZan = ivZan;
        this.llContent = llContent;
        this.llDiscuss = llDiscuss;
        this.llShare = llShare;
        this.llTitle = llTitle;
        this.llTopParent = llTopParent;
        this.llZan = llZan;
        this.rlBottom = rlBottom;
        this.rlContainer = rlContainer;
        this.rlTitlebarParent = rlTitlebarParent;
        this.tablayout = tablayout;
        this.tablayoutParent = tablayoutParent;
        this.tvDiscuss = tvDiscuss;
        this.tvName = tvName;
        this.tvRight = tvRight;
        this.tvShareNumber = tvShareNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvZan = tvZan;
        this.viewGray = viewGray;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityClassInteractionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassInteractionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type.
        return (ActivityClassInteractionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_interaction_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClassInteractionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassInteractionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the caller to add the root view to a container.
        return (ActivityClassInteractionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_interaction_detail, null, false, component);
    }
    public static ActivityClassInteractionDetailBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassInteractionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding library which binding to build for view; the result
        // is cast to this type.
        return (ActivityClassInteractionDetailBinding)bind(component, view, R.layout.activity_class_interaction_detail);
    }
}
