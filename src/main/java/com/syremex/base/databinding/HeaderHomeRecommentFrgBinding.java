package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Declares the binding for layout header_home_recomment_frg and exposes eleven of its views as
 * public final fields, each assigned exactly once in the constructor. The constructor takes those
 * views as parameters in alphabetical order of field name. A subclass must pass views in that
 * order, because several share a type and would otherwise land in the wrong field. The inflate and
 * bind overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those hand the layout id to ViewDataBinding, which builds
 * the concrete binding.
 */
public abstract class HeaderHomeRecommentFrgBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flTodaystudyParent;
    @NonNull
    public final com.syremex.base.widget.NoScrollGridView gridview;
    @NonNull
    public final android.widget.LinearLayout llFloor;
    @NonNull
    public final android.widget.LinearLayout llLiveParent;
    /**
     * Used as written; llRunZeHeader is one of three LinearLayout fields, so only parameter
     * position tells them apart from llFloor and llLiveParent.
     */
    @NonNull
    public final android.widget.LinearLayout llRunZeHeader;
    @NonNull
    public final android.widget.RelativeLayout llTodaycourse;
    @NonNull
    public final android.widget.HorizontalScrollView scrollLive;
    /**
     * Typed as a plain View, so callers get only the View API without casting.
     */
    @NonNull
    public final android.view.View titleRecommand;
    @NonNull
    public final android.widget.TextView tvLiveTime;
    /**
     * viewpagerAd and viewpagerBanner share the ViewPagerEx type, so the parameter order, not the
     * type, decides which pager goes in which field.
     */
    @NonNull
    public final com.syremex.base.widget.ViewPagerEx viewpagerAd;
    @NonNull
    public final com.syremex.base.widget.ViewPagerEx viewpagerBanner;

    /**
     * Parameter order matches field order; swapping two arguments of the same type still compiles
     * but puts the views in the wrong fields.
     */
    protected HeaderHomeRecommentFrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flTodaystudyParent
        , com.syremex.base.widget.NoScrollGridView gridview
        , android.widget.LinearLayout llFloor
        , android.widget.LinearLayout llLiveParent
        , android.widget.LinearLayout llRunZeHeader
        , android.widget.RelativeLayout llTodaycourse
        , android.widget.HorizontalScrollView scrollLive
        , android.view.View titleRecommand
        , android.widget.TextView tvLiveTime
        , com.syremex.base.widget.ViewPagerEx viewpagerAd
        , com.syremex.base.widget.ViewPagerEx viewpagerBanner
    ) {
        // The base ViewDataBinding is set up first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flTodaystudyParent = flTodaystudyParent;
        this.gridview = gridview;
        this.llFloor = llFloor;
        this.llLiveParent = llLiveParent;
        this.llRunZeHeader = llRunZeHeader;
        this.llTodaycourse = llTodaycourse;
        this.scrollLive = scrollLive;
        this.titleRecommand = titleRecommand;
        this.tvLiveTime = tvLiveTime;
        this.viewpagerAd = viewpagerAd;
        this.viewpagerBanner = viewpagerBanner;
    }

    @NonNull
    public static HeaderHomeRecommentFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderHomeRecommentFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is not null, its layout parameters are applied; attachToRoot decides whether
        // the inflated header is also added to root.
        return ViewDataBinding.<HeaderHomeRecommentFrgBinding>inflateInternal(inflater, com.syremex.base.R.layout.header_home_recomment_frg, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderHomeRecommentFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderHomeRecommentFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the header view is returned detached, ready to be
        // added elsewhere by the caller.
        return ViewDataBinding.<HeaderHomeRecommentFrgBinding>inflateInternal(inflater, com.syremex.base.R.layout.header_home_recomment_frg, null, false, component);
    }

    public static HeaderHomeRecommentFrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderHomeRecommentFrgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if view is the root of a header_home_recomment_frg tree.
        return (HeaderHomeRecommentFrgBinding)bind(component, view, com.syremex.base.R.layout.header_home_recomment_frg);
    }
}
