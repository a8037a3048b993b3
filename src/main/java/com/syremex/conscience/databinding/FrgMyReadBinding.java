/*
 * Declares the binding type for R.layout.frg_my_read, which exposes the RefreshRecyclerView rvRead
 * and a bindable ReadFragmentModel variable. inflate inflates that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it. The
 * shorter overloads forward DataBindingUtil.getDefaultComponent().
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

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.read.model.ReadFragmentModel;

public abstract class FrgMyReadBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerView rvRead;
    /**
     * Written by the subclass's setMyRead and read back by getMyRead; null until a value is set.
     */
    @Bindable
    protected ReadFragmentModel mMyRead;

    /**
     * rvRead is the only view exposed here; the subclass keeps the layout's root privately.
     */
    protected FrgMyReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RefreshRecyclerView rvRead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRead = rvRead;
    }

    public abstract void setMyRead(@Nullable ReadFragmentModel MyRead);

    @Nullable
    public ReadFragmentModel getMyRead() {
        return mMyRead;
    }

    @NonNull
    public static FrgMyReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgMyReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgMyReadBinding>inflateInternal(inflater, R.layout.frg_my_read, root, attachToRoot, component);
    }

    @NonNull
    public static FrgMyReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgMyReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent, so no layout parameters are inherited and nothing is attached.
        return ViewDataBinding.<FrgMyReadBinding>inflateInternal(inflater, R.layout.frg_my_read, null, false, component);
    }

    public static FrgMyReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgMyReadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from frg_my_read.
        return (FrgMyReadBinding)bind(component, view, R.layout.frg_my_read);
    }
}
