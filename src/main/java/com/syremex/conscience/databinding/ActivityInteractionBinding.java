/*
 * Declares the typed handle for the activity_interaction layout. It holds an included title-bar
 * binding, a sliding tab strip and a ViewPager as final fields, plus one bindable
 * InteractionViewModel slot. The inflate overloads create the view tree and the binding together,
 * while bind attaches to a view that already exists. Each short overload fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that takes an
 * explicit component. The concrete subclass supplies setInteraction and passes the field
 * references through the protected constructor.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.InteractionViewModel;

public abstract class ActivityInteractionBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarNormalBinding interactionTitle;

    @NonNull
    public final SlidingTabLayoutEx tabLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Backs getInteraction; the concrete subclass assigns it in setInteraction, so it stays null
     * until that call.
     */
    @Bindable
    protected InteractionViewModel mInteraction;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 2, one for the view model and one for the included title bar.
     */
    protected ActivityInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarNormalBinding interactionTitle, SlidingTabLayoutEx tabLayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.interactionTitle = interactionTitle;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    public abstract void setInteraction(@Nullable InteractionViewModel Interaction);

    @Nullable
    public InteractionViewModel getInteraction() {
        return mInteraction;
    }

    @NonNull
    public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInteractionBinding>inflateInternal(inflater, R.layout.activity_interaction, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInteractionBinding>inflateInternal(inflater, R.layout.activity_interaction, null, false, component);
    }

    /**
     * Unlike inflate, this wraps a view already built from activity_interaction, so no new views
     * are created.
     */
    public static ActivityInteractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInteractionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInteractionBinding)bind(component, view, R.layout.activity_interaction);
    }
}
