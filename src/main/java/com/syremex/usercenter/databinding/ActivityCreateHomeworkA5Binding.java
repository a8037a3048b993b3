/*
 * Gives typed access to the views of the activity_create_homework_a5 layout. Each public final
 * field holds one view found in that layout, titleBar holds the binding of the included title bar
 * layout, and mCreateHomeworkH5 holds an optional CreateHomeworkViewModel. The static inflate and
 * bind methods pass this layout's resource id to ViewDataBinding, which builds the concrete
 * subclass and feeds the found views into the protected constructor. Storing the view model is
 * left to the abstract setter, so what a new value changes on screen depends on the subclass; the
 * getter only reads the field back.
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

public abstract class ActivityCreateHomeworkA5Binding extends ViewDataBinding {
    @NonNull
    public final EditText etUpgrade;

    @NonNull
    public final ImageView ivComplainStar01;

    @NonNull
    public final ImageView ivStudyStar01;

    @NonNull
    public final ImageView ivUpgradeStar01;

    @NonNull
    public final RelativeLayout llListen;

    /**
     * Holds the binding object of the included title bar layout rather than a View; its own fields
     * reach the title bar's views, and its root view is titleBar.getRoot().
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
    public final TextView tvStudyCommit;

    @NonNull
    public final LinearLayout tvStudyCommitParent;

    @NonNull
    public final TextView tvStudyIntegral;

    @NonNull
    public final TextView tvStudyTag;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvToptip;

    @NonNull
    public final TextView tvUpgradeIntegral;

    @NonNull
    public final TextView tvUpgradeTitle;

    @Bindable
    protected CreateHomeworkViewModel mCreateHomeworkH5;

    protected ActivityCreateHomeworkA5Binding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etUpgrade, ImageView ivComplainStar01,
        ImageView ivStudyStar01, ImageView ivUpgradeStar01, RelativeLayout llListen,
        TitleBarNormalBinding titleBar, TextView tvCommit, TextView tvComplainCommit,
        TextView tvComplainIntegral, TextView tvCourseWareTitle, TextView tvExplainForScore,
        TextView tvStudyCommit, LinearLayout tvStudyCommitParent, TextView tvStudyIntegral,
        TextView tvStudyTag, TextView tvTag, TextView tvToptip, TextView tvUpgradeIntegral,
        TextView tvUpgradeTitle) {
        // _localFieldCount sizes the base class's table of observed objects;
        // ActivityCreateHomeworkA5BindingImpl passes 2, one slot for the title bar and one for the
        // view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.etUpgrade = etUpgrade;
        this.ivComplainStar01 = ivComplainStar01;
        this.ivStudyStar01 = ivStudyStar01;
        this.ivUpgradeStar01 = ivUpgradeStar01;
        this.llListen = llListen;
        this.titleBar = titleBar;
        this.tvCommit = tvCommit;
        this.tvComplainCommit = tvComplainCommit;
        this.tvComplainIntegral = tvComplainIntegral;
        this.tvCourseWareTitle = tvCourseWareTitle;
        this.tvExplainForScore = tvExplainForScore;
        this.tvStudyCommit = tvStudyCommit;
        this.tvStudyCommitParent = tvStudyCommitParent;
        this.tvStudyIntegral = tvStudyIntegral;
        this.tvStudyTag = tvStudyTag;
        this.tvTag = tvTag;
        this.tvToptip = tvToptip;
        this.tvUpgradeIntegral = tvUpgradeIntegral;
        this.tvUpgradeTitle = tvUpgradeTitle;
    }

    public abstract void setCreateHomeworkH5(@Nullable CreateHomeworkViewModel CreateHomeworkH5);

    @Nullable
    public CreateHomeworkViewModel getCreateHomeworkH5() {
        // Returns the last value given to the setter, or null if none has been set.
        return mCreateHomeworkH5;
    }

    @NonNull
    public static ActivityCreateHomeworkA5Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component from DataBindingUtil, which is null unless
        // one has been installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCreateHomeworkA5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is not in
        // any view hierarchy yet; the caller must add getRoot() somewhere, for example through
        // setContentView.
        return ViewDataBinding.<ActivityCreateHomeworkA5Binding>inflateInternal(inflater, com.syremex.usercenter.R.layout.activity_create_homework_a5, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCreateHomeworkA5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCreateHomeworkA5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root, the parent supplies layout params, and when attachToRoot is true
        // the inflated view is also added to it.
        return ViewDataBinding.<ActivityCreateHomeworkA5Binding>inflateInternal(inflater, com.syremex.usercenter.R.layout.activity_create_homework_a5, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateHomeworkA5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityCreateHomeworkA5Binding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view that was inflated from
        // activity_create_homework_a5; the cast holds only for a view of this layout.
        return (ActivityCreateHomeworkA5Binding)bind(bindingComponent, view, com.syremex.usercenter.R.layout.activity_create_homework_a5);
    }
}
