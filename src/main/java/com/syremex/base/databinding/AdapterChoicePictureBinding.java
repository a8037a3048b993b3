/*
 * Abstract binding for the adapter_choice_picture layout, exposing an ImageViewEx, a
 * RelativeLayout and a TextView as public final fields. The static factories inflate the layout or
 * attach to an inflated one, always through ViewDataBinding with R.layout.adapter_choice_picture.
 * Component-less overloads delegate with DataBindingUtil.getDefaultComponent(). The cast at each
 * factory relies on that layout id mapping to a subclass of this type.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class AdapterChoicePictureBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewEx ivChoicePicture;
    @NonNull
    public final RelativeLayout rlPicture;
    @NonNull
    public final TextView tvContent;


    /**
     * Stores each view handed in by the subclass; the argument order is ivChoicePicture,
     * rlPicture, tvContent, which is not the slot order the subclass maps them from.
     */
    protected AdapterChoicePictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewEx ivChoicePicture, RelativeLayout rlPicture, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChoicePicture = ivChoicePicture;
        this.rlPicture = rlPicture;
        this.tvContent = tvContent;
    }

    //bind inflate methods
    @NonNull
    public static AdapterChoicePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component falls back to the one set globally on DataBindingUtil, or null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChoicePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the returned binding's root is the inflated layout itself, not
        // the parent it was added to.
        return (AdapterChoicePictureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choice_picture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterChoicePictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChoicePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean no layout params come from a container.
        return (AdapterChoicePictureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_choice_picture, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterChoicePictureBinding bind(@NonNull View view) {
        // Binds with the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChoicePictureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when view is the root of adapter_choice_picture; an existing
        // binding on view is returned instead of a new one.
        return (AdapterChoicePictureBinding)bind(bindingComponent, view, R.layout.adapter_choice_picture);
    }
}
