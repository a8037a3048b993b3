/*
 * Holds typed references to the views of the virtual background settings layout, plus the binding
 * of its included title bar. It also holds one bindable view-model field, which subclasses write
 * through an abstract setter and callers read back with a getter. The static inflate and bind
 * methods resolve layout activity_unify_virtual_bg_setting through ViewDataBinding and return the
 * instance the library creates. That instance fills the final fields once, through the protected
 * constructor.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.trtc.R;
import com.elmerex.trtc.viewmodel.UnifyVirtualBgViewModel;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.ImageViewEx;

public abstract class ActivityUnifyVirtualBgSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final FrameLayout flCustom;

    @NonNull
    public final FrameLayout flMaterial;

    @NonNull
    public final FrameLayout flSelectedPic;

    @NonNull
    public final ImageViewEx imgSelectPic;

    @NonNull
    public final ImageViewEx imgSelectedPic;

    @NonNull
    public final RecyclerView rcBgMaterial;

    @Bindable
    protected UnifyVirtualBgViewModel mVirBgSetting;

    /**
     * A nested binding rather than a view. Its own views are reached through it, and a subclass
     * has to forward lifecycle and rebind calls to it.
     */
    @NonNull
    public final TitleBarNormalBinding titleBar;

    @NonNull
    public final TextView txtTip;

    /**
     * Views and the title bar binding are matched to fields by parameter position.
     * _localFieldCount goes to the base class for its observed-field bookkeeping.
     */
    protected ActivityUnifyVirtualBgSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnCancel, Button btnSubmit, FrameLayout flCustom,
        FrameLayout flMaterial, FrameLayout flSelectedPic, ImageViewEx imgSelectPic,
        ImageViewEx imgSelectedPic, RecyclerView rcBgMaterial, TitleBarNormalBinding titleBar,
        TextView txtTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.flCustom = flCustom;
        this.flMaterial = flMaterial;
        this.flSelectedPic = flSelectedPic;
        this.imgSelectPic = imgSelectPic;
        this.imgSelectedPic = imgSelectedPic;
        this.rcBgMaterial = rcBgMaterial;
        this.titleBar = titleBar;
        this.txtTip = txtTip;
    }

    /**
     * The subclass decides what setting the model does beyond storing it, such as marking flags or
     * requesting a rebind.
     */
    public abstract void setVirBgSetting(@Nullable UnifyVirtualBgViewModel virBgSetting);

    @Nullable
    public UnifyVirtualBgViewModel getVirBgSetting() {
        // Returns whatever was last set, or null if nothing has been set.
        return mVirBgSetting;
    }

    @NonNull
    public static ActivityUnifyVirtualBgSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUnifyVirtualBgSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout activity_unify_virtual_bg_setting under root, and attaches it only when
        // attachToRoot is true. Then it casts the result to this type.
        return ViewDataBinding.<ActivityUnifyVirtualBgSettingBinding>inflateInternal(inflater, R.layout.activity_unify_virtual_bg_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnifyVirtualBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent-less overload, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUnifyVirtualBgSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return the layout's root unattached.
        return ViewDataBinding.<ActivityUnifyVirtualBgSettingBinding>inflateInternal(inflater, R.layout.activity_unify_virtual_bg_setting, null, false, component);
    }

    public static ActivityUnifyVirtualBgSettingBinding bind(@NonNull View view) {
        // For a view that is already inflated, this uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUnifyVirtualBgSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for view against this layout id, then casts it to this
        // type.
        return (ActivityUnifyVirtualBgSettingBinding)bind(component, view, R.layout.activity_unify_virtual_bg_setting);
    }
}
