/*
 * Gives typed access to the single ImageView of the frg_detail_img layout, either by inflating the
 * layout or by wrapping a view already inflated from it. Each overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one, and that overload
 * does the work through ViewDataBinding.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class FrgDetailImgBinding extends ViewDataBinding {


    /**
     * Assigned once in the constructor from the view located in the layout, and never reassigned.
     */
    public final ImageView ivDetail;

    protected FrgDetailImgBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivDetail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivDetail = ivDetail;
    }

    public static FrgDetailImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgDetailImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned binding's root view to a parent.
        return (FrgDetailImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_detail_img,
                    root, attachToRoot, bindingComponent);
    }

    public static FrgDetailImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgDetailImgBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent with attachToRoot false leaves the view unattached, and the root's layout
        // parameters are not resolved against any container.
        return (FrgDetailImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_detail_img, null, false, bindingComponent);
  }


    public static FrgDetailImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgDetailImgBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an frg_detail_img layout for the cast to this type to hold.
        return (FrgDetailImgBinding)bind(bindingComponent, view, R.layout.frg_detail_img);
    }
}
