/*
 * Exposes the RefreshRecyclerView of the frg_make_up_hw layout and a nullable CreatehwVM variable
 * named makeUpHwFrg, which is the same view model type frg_hwlist uses, under a different variable
 * id. The subclass defines the abstract setter, and the getter returns the protected field that
 * the setter stores. Overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads that do the inflation or binding.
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

public abstract class FrgMakeUpHwBinding extends ViewDataBinding {


    /**
     * Assigned once in the constructor from the mapped view array.
     */
    public final RefreshRecyclerView rcvMakeUpHw;

    protected FrgMakeUpHwBinding(Object bindingComponent, View root, int localFieldCount
        , RefreshRecyclerView rcvMakeUpHw
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rcvMakeUpHw = rcvMakeUpHw;
    }

    //variables
    public abstract void setMakeUpHwFrg(@Nullable CreatehwVM makeUpHwFrg);



    //getters
    @Nullable
    public CreatehwVM getMakeUpHwFrg() {
        // Returns null until setMakeUpHwFrg supplies a view model, or after it supplies null.
        return mMakeUpHwFrg;
    }

    @Bindable
    @Nullable
    protected CreatehwVM mMakeUpHwFrg;


    public static FrgMakeUpHwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgMakeUpHwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return (FrgMakeUpHwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_make_up_hw,
                    root, attachToRoot, bindingComponent);
    }

    public static FrgMakeUpHwBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgMakeUpHwBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent leaves the view detached, with its root layout parameters unresolved.
        return (FrgMakeUpHwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_make_up_hw, null, false, bindingComponent);
  }


    public static FrgMakeUpHwBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgMakeUpHwBinding bind(View view, Object bindingComponent) {
        // Casting holds only when the view is the root of an frg_make_up_hw layout.
        return (FrgMakeUpHwBinding)bind(bindingComponent, view, R.layout.frg_make_up_hw);
    }
}
