/*
 * Declares the class join binding: ten typed view fields and one bindable ClassJoinActViewModel
 * variable. The implementation supplies the views to the protected constructor and defines
 * setClassJoin; getClassJoin returns whatever was last stored. Instances come from the inflate
 * overloads for activity_class_join or from bind on an existing view.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syremex.course.actviewmodel.ClassJoinActViewModel;
import com.syremex.usercenter.R;

public abstract class ActivityClassJoinBinding extends ViewDataBinding {

    /**
     * edtSearch is declared as a TextView, so only TextView methods are reachable through it.
     */
    public final TextView edtSearch;
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final ImageView ivSearch;
    public final LinearLayout llSearch;
    public final RelativeLayout rlCreateClass;
    public final SlidingTabLayout tabLayout;
    public final RelativeLayout titleBar;
    public final TextView tvCreateClass;
    public final ViewPager viewpager;
    /**
     * Protected so the generated subclass can assign it from setClassJoin; it stays null until a
     * model is set.
     */
    @Bindable
    protected ClassJoinActViewModel mClassJoin;

    protected ActivityClassJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView edtSearch, ImageView ivAdd, ImageView ivBack, ImageView ivSearch, LinearLayout llSearch,
        RelativeLayout rlCreateClass, SlidingTabLayout tabLayout, RelativeLayout titleBar,
        TextView tvCreateClass, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.llSearch = llSearch;
        this.rlCreateClass = rlCreateClass;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvCreateClass = tvCreateClass;
        this.viewpager = viewpager;
    }
    /**
     * Abstract, so the generated implementation decides whether setting the model touches its
     * dirty flags.
     */
    public abstract void setClassJoin(@Nullable ClassJoinActViewModel ClassJoin);
    @Nullable
    public ClassJoinActViewModel getClassJoin() {
        return mClassJoin;
    }
    @NonNull
    public static ActivityClassJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityClassJoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_join, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClassJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (ActivityClassJoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_join, null, false, component);
    }
    public static ActivityClassJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassJoinBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_class_join and casts the result to this
        // type.
        return (ActivityClassJoinBinding)bind(component, view, R.layout.activity_class_join);
    }
}
