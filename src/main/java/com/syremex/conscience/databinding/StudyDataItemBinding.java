/*
 * Holds typed references to the content text, the time text and the user avatar of a
 * study_data_item layout, and supplies static inflate and bind factories for it. The factories
 * that omit a component use DataBindingUtil's default and delegate to deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding and cast what it returns to this type.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

/**
 * Layout file: layout/study_data_item.xml
 * Target class: com.syremex.conscience.databinding.StudyDataItemBinding
 * Binding class name: StudyDataItemBinding
 * Layout variable: null
 */
public abstract class StudyDataItemBinding extends ViewDataBinding {
    //region	Layout Variables
    public final android.widget.TextView tvContent;
    /**
     * Separate text views for content and time let each be set independently.
     */
    public final android.widget.TextView tvTime;
    /**
     * Uses the project's UserAvatar widget rather than a plain ImageView.
     */
    public final com.syremex.base.widget.UserAvatar userAvatar;
    //endregion

    //region	Constructor
    protected StudyDataItemBinding(Object bindingComponent, View root, int localFieldCount,
        android.widget.TextView tvContent, android.widget.TextView tvTime,
        com.syremex.base.widget.UserAvatar userAvatar) {
        // The observable slot count comes from the subclass; this class adds only the three view
        // fields.
        super(bindingComponent, root, localFieldCount);
        // Views are assigned in the same order as the constructor parameters, so a subclass must
        // pass them in that order.
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.userAvatar = userAvatar;
    }
    //endregion

    //region	Inflate Methods
        @NonNull
    public static com.syremex.conscience.databinding.StudyDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The normal entry point, which supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.StudyDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Does the actual inflation for the overloads that take a parent and an attach flag.
        return (StudyDataItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_data_item, root, attachToRoot, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.StudyDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.StudyDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and a false attach flag give a free-standing view tree.
        return (StudyDataItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_data_item, null, false, bindingComponent);
    }

        @NonNull
    public static com.syremex.conscience.databinding.StudyDataItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        @Deprecated
    public static com.syremex.conscience.databinding.StudyDataItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view whose hierarchy was inflated from study_data_item, since that layout id
        // is passed along.
        return (StudyDataItemBinding)bind(bindingComponent, view, R.layout.study_data_item);
    }

    //endregion
}
