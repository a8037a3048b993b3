/*
 * Gives typed access to the views of the activity_create_homework layout: edit fields, star
 * images, commit and integral text views, and a few containers. Public final fields hold each
 * view, titleBar holds the included title bar's binding, and mCreateHomework holds an optional
 * CreateHomeworkViewModel. The static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding, which builds a concrete subclass and hands the found views to the protected
 * constructor in parameter order.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.course.actviewmodel.CreateHomeworkViewModel;

/**
 * Unlike ActivityCreateHomeworkA5Binding, it exposes the view model through setCreateHomework and
 * getCreateHomework; the two types share no parent besides ViewDataBinding, so code holding one
 * cannot take the other.
 */
public abstract class ActivityCreateHomeworkBinding extends ViewDataBinding {
    @NonNull
    public final EditText etHeart;

    @NonNull
    public final EditText etUpgrade;

    @NonNull
    public final ImageView ivComplainStar01;

    @NonNull
    public final ImageView ivHeartStar01;

    @NonNull
    public final ImageView ivNottalkStar01;

    @NonNull
    public final ImageView ivReadStar01;

    @NonNull
    public final ImageView ivStudyStar01;

    @NonNull
    public final ImageView ivUpgradeStar01;

    @NonNull
    public final RelativeLayout llListen;

    /**
     * Binding of the included title bar layout, not a View; its views are reached through its own
     * fields.
     */
    @NonNull
    public final TitleBarNormalBinding titleBar;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvComplainCommit;

    @NonNull
    public final TextView tvComplainIntegral;

    @NonNull
    public final TextView tvCourseWareTitle;

    @NonNull
    public final TextView tvExplainForScore;

    @NonNull
    public final TextView tvHeartIntegral;

    @NonNull
    public final TextView tvHeartTitle;

    @NonNull
    public final TextView tvListenCommit;

    @NonNull
    public final LinearLayout tvListenCommitParent;

    @NonNull
    public final TextView tvListenTag;

    @NonNull
    public final TextView tvNottalkCommit;

    @NonNull
    public final TextView tvNottalkIntegral;

    @NonNull
    public final TextView tvReadCommit;

    @NonNull
    public final TextView tvReadIntegral;

    @NonNull
    public final TextView tvStudyIntegral;

    @NonNull
    public final TextView tvToptip;

    @NonNull
    public final TextView tvUpgradeIntegral;

    @NonNull
    public final TextView tvUpgradeTitle;

    @Bindable
    protected CreateHomeworkViewModel mCreateHomework;

    protected ActivityCreateHomeworkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etHeart, EditText etUpgrade, ImageView ivComplainStar01,
        ImageView ivHeartStar01, ImageView ivNottalkStar01, ImageView ivReadStar01,
        ImageView ivStudyStar01, ImageView ivUpgradeStar01, RelativeLayout llListen,
        TitleBarNormalBinding titleBar, TextView tvCommit, TextView tvComplainCommit,
        TextView tvComplainIntegral, TextView tvCourseWareTitle, TextView tvExplainForScore,
        TextView tvHeartIntegral, TextView tvHeartTitle, TextView tvListenCommit,
        LinearLayout tvListenCommitParent, TextView tvListenTag, TextView tvNottalkCommit,
        TextView tvNottalkIntegral, TextView tvReadCommit, TextView tvReadIntegral,
        TextView tvStudyIntegral, TextView tvToptip, TextView tvUpgradeIntegral,
        TextView tvUpgradeTitle) {
        // _localFieldCount sizes the base class's table of observed objects and comes from the
        // concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are positional, and several share the type TextView or ImageView, so a
        // subclass that passes two of them in the wrong order compiles and silently binds the
        // wrong views.
        this.etHeart = etHeart;
        this.etUpgrade = etUpgrade;
        this.ivComplainStar01 = ivComplainStar01;
        this.ivHeartStar01 = ivHeartStar01;
        this.ivNottalkStar01 = ivNottalkStar01;
        this.ivReadStar01 = ivReadStar01;
        this.ivStudyStar01 = ivStudyStar01;
        this.ivUpgradeStar01 = ivUpgradeStar01;
        this.llListen = llListen;
        this.titleBar = titleBar;
        this.tvCommit = tvCommit;
        this.tvComplainCommit = tvComplainCommit;
        this.tvComplainIntegral = tvComplainIntegral;
        this.tvCourseWareTitle = tvCourseWareTitle;
        this.tvExplainForScore = tvExplainForScore;
        this.tvHeartIntegral = tvHeartIntegral;
        this.tvHeartTitle = tvHeartTitle;
        this.tvListenCommit = tvListenCommit;
        this.tvListenCommitParent = tvListenCommitParent;
        this.tvListenTag = tvListenTag;
        this.tvNottalkCommit = tvNottalkCommit;
        this.tvNottalkIntegral = tvNottalkIntegral;
        this.tvReadCommit = tvReadCommit;
        this.tvReadIntegral = tvReadIntegral;
        this.tvStudyIntegral = tvStudyIntegral;
        this.tvToptip = tvToptip;
        this.tvUpgradeIntegral = tvUpgradeIntegral;
        this.tvUpgradeTitle = tvUpgradeTitle;
    }

    /**
     * Abstract, so how a new view model is stored and whether views refresh is decided by the
     * subclass.
     */
    public abstract void setCreateHomework(@Nullable CreateHomeworkViewModel CreateHomework);

    @Nullable
    public CreateHomeworkViewModel getCreateHomework() {
        // Returns the last stored value, or null if none has been set.
        return mCreateHomework;
    }

    @NonNull
    public static ActivityCreateHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default binding component, which is null unless one has been
        // installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCreateHomeworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the result's root is detached; the caller adds
        // getRoot() to a hierarchy, for example through setContentView.
        return ViewDataBinding.<ActivityCreateHomeworkBinding>inflateInternal(inflater, com.syremex.usercenter.R.layout.activity_create_homework, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCreateHomeworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the same default component as above, with a caller-chosen parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCreateHomeworkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout params; with attachToRoot true the inflated view is also
        // added to it.
        return ViewDataBinding.<ActivityCreateHomeworkBinding>inflateInternal(inflater, com.syremex.usercenter.R.layout.activity_create_homework, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateHomeworkBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCreateHomeworkBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_create_homework, not the A5
        // layout.
        return (ActivityCreateHomeworkBinding)bind(bindingComponent, view, com.syremex.usercenter.R.layout.activity_create_homework);
    }
}
