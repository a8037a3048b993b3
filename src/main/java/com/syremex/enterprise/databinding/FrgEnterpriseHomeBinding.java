/*
 * Declares the typed holder for the enterprise home layout, with one public field per view that
 * has an id and a bindable slot for the home view model, which a concrete subclass fills. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.frg_enterprise_home, and
 * the bind overloads attach to a view that is already inflated. The shorter forms supply
 * DataBindingUtil's default component. Callers inflate or bind first, then call setFrgHome so the
 * subclass can start observing the view model.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.widget.NoScrollGridView;
import com.syremex.base.widget.NoScrollListView;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.enterprise.R;
import com.syremex.enterprise.home.viewmodel.FrgHomeVM;

public abstract class FrgEnterpriseHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NoScrollGridView gridview;
    @NonNull
    public final RelativeLayout homeTitle;
    @NonNull
    public final UserAvatar ivEnterprise;
    @NonNull
    public final NoScrollListView listviewFloor;
    @NonNull
    public final NoScrollListView listviewLive;
    @NonNull
    public final SmartRefreshLayout refreshlayout;
    @NonNull
    public final TextView tvEnterpriseName;
    @NonNull
    public final TextView tvSwitchUserSelf;
    @NonNull
    public final ViewPagerEx viewpagerAd;
    @NonNull
    public final ViewPagerEx vpBanner;
    /**
     * Written by the subclass's setFrgHome and null until that is called; getFrgHome returns it as
     * is.
     */
    @Bindable
    protected FrgHomeVM mFrgHome;

    /**
     * Receives views the subclass has already located and keeps them as final fields;
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected FrgEnterpriseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, NoScrollGridView gridview, RelativeLayout homeTitle,
        UserAvatar ivEnterprise, NoScrollListView listviewFloor, NoScrollListView listviewLive,
        SmartRefreshLayout refreshlayout, TextView tvEnterpriseName, TextView tvSwitchUserSelf,
        ViewPagerEx viewpagerAd, ViewPagerEx vpBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.gridview = gridview;
        this.homeTitle = homeTitle;
        this.ivEnterprise = ivEnterprise;
        this.listviewFloor = listviewFloor;
        this.listviewLive = listviewLive;
        this.refreshlayout = refreshlayout;
        this.tvEnterpriseName = tvEnterpriseName;
        this.tvSwitchUserSelf = tvSwitchUserSelf;
        this.viewpagerAd = viewpagerAd;
        this.vpBanner = vpBanner;
    }

    public abstract void setFrgHome(@Nullable FrgHomeVM frgHome);

    @Nullable
    public FrgHomeVM getFrgHome() {
        return mFrgHome;
    }

    @NonNull
    public static FrgEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated tree is not
        // added to it.
        return ViewDataBinding.<FrgEnterpriseHomeBinding>inflateInternal(inflater, R.layout.frg_enterprise_home, root, attachToRoot, component);
    }

    @NonNull
    public static FrgEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so layout params are not resolved against a container and the
        // caller must attach the returned root itself.
        return ViewDataBinding.<FrgEnterpriseHomeBinding>inflateInternal(inflater, R.layout.frg_enterprise_home, null, false, component);
    }

    public static FrgEnterpriseHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgEnterpriseHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a view inflated from frg_enterprise_home; the result is cast to this
        // binding type.
        return (FrgEnterpriseHomeBinding)bind(component, view, R.layout.frg_enterprise_home);
    }
}
