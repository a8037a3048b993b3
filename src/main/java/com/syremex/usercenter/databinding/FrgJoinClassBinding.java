/*
 * Exposes four views of the frg_join_class layout (a LinearLayout, a RefreshRecyclerView, a plain
 * RecyclerView and a TextView) along with a nullable JoinClassFgViewModel variable. The subclass
 * supplies the abstract setter, and the getter reads the protected field that the setter fills.
 * Static overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads, which inflate R.layout.frg_join_class or bind an existing root.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.frgviewmodel.JoinClassFgViewModel;
import com.syremex.usercenter.R;

public abstract class FrgJoinClassBinding extends ViewDataBinding {


    public final LinearLayout rlTag;
    public final RefreshRecyclerView rvJoin;
    public final RecyclerView rvTag;
    public final TextView tvAll;

    /**
     * The view parameters come in alphabetical field order, not layout order, so each caller must
     * pass them by name order and not by position in the view tree.
     */
    protected FrgJoinClassBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rlTag
        , RefreshRecyclerView rvJoin
        , RecyclerView rvTag
        , TextView tvAll
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlTag = rlTag;
        this.rvJoin = rvJoin;
        this.rvTag = rvTag;
        this.tvAll = tvAll;
    }

    //variables
    public abstract void setJoinClass(@Nullable JoinClassFgViewModel joinClass);



    //getters
    @Nullable
    public JoinClassFgViewModel getJoinClass() {
        // Returns null until setJoinClass stores a view model, or after it stores null.
        return mJoinClass;
    }

    @Bindable
    @Nullable
    protected JoinClassFgViewModel mJoinClass;


    public static FrgJoinClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgJoinClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters, and the returned root view
        // still has to be added by the caller.
        return (FrgJoinClassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_join_class,
                    root, attachToRoot, bindingComponent);
    }

    public static FrgJoinClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgJoinClassBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Without a parent, the root's layout parameters stay unresolved and the view is returned
        // detached.
        return (FrgJoinClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_join_class, null, false, bindingComponent);
  }


    public static FrgJoinClassBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgJoinClassBinding bind(View view, Object bindingComponent) {
        // The view has to be an frg_join_class root; otherwise the cast to this type does not
        // hold.
        return (FrgJoinClassBinding)bind(bindingComponent, view, R.layout.frg_join_class);
    }
}
