/*
 * Declares the typed handle for the content_ali_video_activity_test layout, with one final public
 * field per view that has an id or binding tag. Subclasses find the views and pass them to the
 * protected constructor in a fixed order, and the fields are assigned there. The static inflate
 * and bind methods are the entry points. Each inflate method resolves to
 * ViewDataBinding.inflateInternal with this layout's resource id, and each bind method resolves to
 * the base bind lookup. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.renrerix.ui.widget.RelativeLayoutEx;
import com.syremex.base.R;

/**
 * Abstract because the view lookup and binding logic live in a generated subclass, while callers
 * work against this type.
 */
public abstract class ContentAliVideoActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Typed here as a plain TextView. Code that needs a subclass-specific method must cast and
     * match whatever the layout really declares.
     */
    @NonNull
    public final TextView etDiscuss;
    @NonNull
    public final FrameLayout flTextFullscrenn;
    @NonNull
    public final FrameLayout flTextfrg;
    @NonNull
    public final HorizontalScrollView hsvPendantViews;
    @NonNull
    public final ImageView ivPendantMore;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final ImageView ivTextExpand;
    @NonNull
    public final ImageView ivTextFull;
    @NonNull
    public final ImageView ivTitlebarBack;
    @NonNull
    public final ImageView ivTitlebarShare;
    @NonNull
    public final RelativeLayout llBottomCommentParent;
    @NonNull
    public final LinearLayout llPendantMoreParent;
    @NonNull
    public final LinearLayout llPendantViews;
    @NonNull
    public final LinearLayoutEx llPreviewParent;
    @NonNull
    public final LinearLayoutEx llTextExpandButton;
    @NonNull
    public final RelativeLayoutEx llTextParent;
    @NonNull
    public final LinearLayout llTitlebarTextparent;
    @NonNull
    public final LinearLayout llTopTextparent;
    @NonNull
    public final LinearLayout llViewapgerParent;
    @NonNull
    public final RelativeLayoutEx rlBottomPendantParent;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlPendantMore;
    @NonNull
    public final RelativeLayout rlTexttitle;
    @NonNull
    public final RelativeLayout rlTitlebar;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final RecyclerView rvVideoList;
    /**
     * Uses the SlidingTabLayout from the com.flyco library, so tab setup calls must target that
     * class's API.
     */
    @NonNull
    public final SlidingTabLayout tablayout;
    @NonNull
    public final CollapsingToolbarLayout toolbar;
    @NonNull
    public final TextView tvPendantMore;
    @NonNull
    public final TextView tvPreviewvideoTitle;
    @NonNull
    public final TextView tvTextExpand;
    @NonNull
    public final TextView tvTitlebarPlayNumber;
    @NonNull
    public final TextView tvTitlebarPlayTxt;
    @NonNull
    public final TextView tvTitlebarTitle;
    @NonNull
    public final TextView tvTopPlayNumber;
    @NonNull
    public final TextView tvTopPlayTxt;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final TextView tvVideotextTitle;
    @NonNull
    public final View viewPendantMoreDot;
    @NonNull
    public final View viewVideoCopy;
    @NonNull
    public final ViewPager viewpager;
    /**
     * The parameter order must match the argument order in the subclass, because each argument is
     * a positional cast from the bindings array. _localFieldCount sizes the base class's table of
     * observed fields.
     */
    protected ContentAliVideoActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout coordinator
        , TextView etDiscuss
        , FrameLayout flTextFullscrenn
        , FrameLayout flTextfrg
        , HorizontalScrollView hsvPendantViews
        , ImageView ivPendantMore
        , ImageView ivSend
        , ImageView ivTextExpand
        , ImageView ivTextFull
        , ImageView ivTitlebarBack
        , ImageView ivTitlebarShare
        , RelativeLayout llBottomCommentParent
        , LinearLayout llPendantMoreParent
        , LinearLayout llPendantViews
        , LinearLayoutEx llPreviewParent
        , LinearLayoutEx llTextExpandButton
        , RelativeLayoutEx llTextParent
        , LinearLayout llTitlebarTextparent
        , LinearLayout llTopTextparent
        , LinearLayout llViewapgerParent
        , RelativeLayoutEx rlBottomPendantParent
        , RelativeLayout rlContainer
        , RelativeLayout rlPendantMore
        , RelativeLayout rlTexttitle
        , RelativeLayout rlTitlebar
        , RelativeLayout rlVideo
        , RecyclerView rvVideoList
        , SlidingTabLayout tablayout
        , CollapsingToolbarLayout toolbar
        , TextView tvPendantMore
        , TextView tvPreviewvideoTitle
        , TextView tvTextExpand
        , TextView tvTitlebarPlayNumber
        , TextView tvTitlebarPlayTxt
        , TextView tvTitlebarTitle
        , TextView tvTopPlayNumber
        , TextView tvTopPlayTxt
        , TextView tvTopTitle
        , TextView tvVideotextTitle
        , View viewPendantMoreDot
        , View viewVideoCopy
        , ViewPager viewpager
    ) {
        // The base class is initialised with the component, root and field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.etDiscuss = etDiscuss;
        this.flTextFullscrenn = flTextFullscrenn;
        this.flTextfrg = flTextfrg;
        this.hsvPendantViews = hsvPendantViews;
        this.ivPendantMore = ivPendantMore;
        this.ivSend = ivSend;
        this.ivTextExpand = ivTextExpand;
        this.ivTextFull = ivTextFull;
        this.ivTitlebarBack = ivTitlebarBack;
        this.ivTitlebarShare = ivTitlebarShare;
        this.llBottomCommentParent = llBottomCommentParent;
        this.llPendantMoreParent = llPendantMoreParent;
        this.llPendantViews = llPendantViews;
        this.llPreviewParent = llPreviewParent;
        this.llTextExpandButton = llTextExpandButton;
        this.llTextParent = llTextParent;
        this.llTitlebarTextparent = llTitlebarTextparent;
        this.llTopTextparent = llTopTextparent;
        this.llViewapgerParent = llViewapgerParent;
        this.rlBottomPendantParent = rlBottomPendantParent;
        this.rlContainer = rlContainer;
        this.rlPendantMore = rlPendantMore;
        this.rlTexttitle = rlTexttitle;
        this.rlTitlebar = rlTitlebar;
        this.rlVideo = rlVideo;
        this.rvVideoList = rvVideoList;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
        this.tvPendantMore = tvPendantMore;
        this.tvPreviewvideoTitle = tvPreviewvideoTitle;
        this.tvTextExpand = tvTextExpand;
        this.tvTitlebarPlayNumber = tvTitlebarPlayNumber;
        this.tvTitlebarPlayTxt = tvTitlebarPlayTxt;
        this.tvTitlebarTitle = tvTitlebarTitle;
        this.tvTopPlayNumber = tvTopPlayNumber;
        this.tvTopPlayTxt = tvTopPlayTxt;
        this.tvTopTitle = tvTopTitle;
        this.tvVideotextTitle = tvVideotextTitle;
        this.viewPendantMoreDot = viewPendantMoreDot;
        this.viewVideoCopy = viewVideoCopy;
        this.viewpager = viewpager;
    }
    @NonNull
    public static ContentAliVideoActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component, which may be null when none is set, and goes
        // through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentAliVideoActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to the base inflater with this layout's resource id. The type argument tells
        // it which binding class to return, so the layout must map to this class.
        return ViewDataBinding.<ContentAliVideoActivityTestBinding>inflateInternal(inflater, R.layout.content_ali_video_activity_test, root, attachToRoot, component);
    }
    @NonNull
    public static ContentAliVideoActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated view has no parent and no parent layout parameters until the caller
        // attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentAliVideoActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, matching the two-argument overload's
        // behaviour.
        return ViewDataBinding.<ContentAliVideoActivityTestBinding>inflateInternal(inflater, R.layout.content_ali_video_activity_test, null, false, component);
    }
    /**
     * For a view already inflated from this layout, such as an activity's content root, rather
     * than inflating a new tree.
     */
    public static ContentAliVideoActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentAliVideoActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding through the base bind helper for this layout id. The
        // cast assumes the helper returns an instance of this class for that id.
        return (ContentAliVideoActivityTestBinding)bind(component, view, R.layout.content_ali_video_activity_test);
    }
}
