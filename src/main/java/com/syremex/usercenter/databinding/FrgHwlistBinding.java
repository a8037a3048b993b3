/*
 * Exposes the RefreshRecyclerView of the frg_hwlist layout and holds a nullable CreatehwVM
 * variable for it, along with the static inflate and bind entry points. The subclass decides what
 * the abstract setter does, and the getter only reads the protected field that the setter fills.
 * Overloads without a component pass DataBindingUtil's default one to the deprecated overloads,
 * which perform the inflation or binding.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.frgviewmodel.CreatehwVM;
import com.syremex.usercenter.R;

public abstract class FrgHwlistBinding extends ViewDataBinding {


    /**
     * Assigned once in the constructor from the mapped view array, and final after that.
     */
    public final RefreshRecyclerView refreshRecyclerview;

    protected FrgHwlistBinding(Object bindingComponent, View root, int localFieldCount
        , RefreshRecyclerView refreshRecyclerview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshRecyclerview = refreshRecyclerview;
    }

    //variables
    public abstract void setCreatehwlist(@Nullable CreatehwVM createhwlist);



    //getters
    @Nullable
    public CreatehwVM getCreatehwlist() {
        // Returns null until setCreatehwlist is called with a view model, or after it is called
        // with null.
        return mCreatehwlist;
    }

    @Bindable
    @Nullable
    protected CreatehwVM mCreatehwlist;


    public static FrgHwlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgHwlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; the binding is returned in
        // either case.
        return (FrgHwlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_hwlist,
                    root, attachToRoot, bindingComponent);
    }

    public static FrgHwlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgHwlistBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is given, so the root's layout parameters are not resolved and the caller must
        // attach the view itself.
        return (FrgHwlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_hwlist, null, false, bindingComponent);
  }


    public static FrgHwlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgHwlistBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an frg_hwlist layout; otherwise the cast to this type does
        // not hold.
        return (FrgHwlistBinding)bind(bindingComponent, view, R.layout.frg_hwlist);
    }
}
