/*
 * Declares the personal class manager binding: a FrameLayout container, the nested binding of an
 * included title bar, and one bindable ClassManagerViewModel variable. The generated
 * implementation passes in the views and defines setManager. The static inflate and bind overloads
 * produce instances for activity_class_manager_personal, using the default DataBindingComponent
 * unless one is given.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.course.actviewmodel.ClassManagerViewModel;
import com.syremex.usercenter.R;

public abstract class ActivityClassManagerPersonalBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    /**
     * Holds the included title bar's own binding rather than a view; its views are reached through
     * this object.
     */
    public final TitleBarNormalBinding managerTitle;
    /**
     * Protected so the subclass's setManager can assign it; getManager returns it as stored, and
     * it is null until set.
     */
    @Bindable
    protected ClassManagerViewModel mManager;

    protected ActivityClassManagerPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer, TitleBarNormalBinding managerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.managerTitle = managerTitle;
    }
    public abstract void setManager(@Nullable ClassManagerViewModel Manager);
    @Nullable
    public ClassManagerViewModel getManager() {
        return mManager;
    }
    @NonNull
    public static ActivityClassManagerPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot keep their usual inflater
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassManagerPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityClassManagerPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_manager_personal, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClassManagerPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassManagerPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root view itself.
        return (ActivityClassManagerPersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_manager_personal, null, false, component);
    }
    public static ActivityClassManagerPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassManagerPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library builds for a view inflated from this layout.
        return (ActivityClassManagerPersonalBinding)bind(component, view, R.layout.activity_class_manager_personal);
    }
}
