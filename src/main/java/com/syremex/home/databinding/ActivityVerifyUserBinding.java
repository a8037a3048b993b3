/*
 * Declares the abstract binding for the verify-user layout, holding final references to its views
 * and to the included title bar binding. It also holds the bindable view model field that
 * getVerifyUser returns. Instances come from the static inflate and bind methods, which all
 * resolve to activity_verify_user. A subclass must supply setVerifyUser, which is how the view
 * model reaches the views.
 */
package com.syremex.home.databinding;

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
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.VerifyUserViewModel;

public abstract class ActivityVerifyUserBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCheckCode;
    @NonNull
    public final ImageView ivCaution;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDeleteBtn;
    @NonNull
    public final TextView tvErrorHint;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvPhoneCode;
    /**
     * Protected so that a subclass setter can store it; it stays null until a model is set.
     */
    @Nullable
    @Bindable
    protected VerifyUserViewModel mVerifyUser;
    @NonNull
    public final TitleBarNormalBinding verifyTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; each
     * view argument is stored as given.
     */
    protected ActivityVerifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCheckCode, ImageView ivCaution, LinearLayout llBottom,
            RelativeLayout rlContainer, TextView tvCancel, TextView tvDeleteBtn,
            TextView tvErrorHint, TextView tvGetCode, TextView tvHint, TextView tvPhoneCode,
            TitleBarNormalBinding verifyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCheckCode = etCheckCode;
        this.ivCaution = ivCaution;
        this.llBottom = llBottom;
        this.rlContainer = rlContainer;
        this.tvCancel = tvCancel;
        this.tvDeleteBtn = tvDeleteBtn;
        this.tvErrorHint = tvErrorHint;
        this.tvGetCode = tvGetCode;
        this.tvHint = tvHint;
        this.tvPhoneCode = tvPhoneCode;
        this.verifyTitle = verifyTitle;
    }

    public abstract void setVerifyUser(@Nullable VerifyUserViewModel verifyUser);

    @Nullable
    public VerifyUserViewModel getVerifyUser() {
        return mVerifyUser;
    }

    @NonNull
    public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ActivityVerifyUserBinding>inflateInternal(inflater, R.layout.activity_verify_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityVerifyUserBinding>inflateInternal(inflater, R.layout.activity_verify_user, null, false, component);
    }

    public static ActivityVerifyUserBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_verify_user, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the generic bind is cast to this layout's binding type.
        return (ActivityVerifyUserBinding)bind(component, view, R.layout.activity_verify_user);
    }
}
