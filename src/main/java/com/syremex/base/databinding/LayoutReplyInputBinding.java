/*
 * Declares the view references for layout_reply_input: an EditText, two RelativeLayouts and a
 * TextView. It also offers static entry points to create or attach a binding. The inflate
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads. Those call inflateInternal with the layout id. The bind overloads
 * do the same for a view that is already inflated and cast the result to this type.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutReplyInputBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final android.widget.RelativeLayout rlParent;
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final android.widget.TextView tvSend;

    /**
     * Subclasses pass the views they located in the tree, and they are stored in the public final
     * fields below.
     */
    protected LayoutReplyInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInput
        , android.widget.RelativeLayout rlParent
        , android.widget.RelativeLayout rlRoot
        , android.widget.TextView tvSend
    ) {
        // _localFieldCount goes to the parent as the number of observed fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.rlParent = rlParent;
        this.rlRoot = rlRoot;
        this.tvSend = tvSend;
    }

    @NonNull
    public static LayoutReplyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call, so this overload and the four-argument
        // one give the same result when that component is passed explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReplyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_reply_input under root and returns the matching binding;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<LayoutReplyInputBinding>inflateInternal(inflater, com.syremex.base.R.layout.layout_reply_input, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReplyInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReplyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false keeps the inflated view detached, leaving the caller to
        // place it.
        return ViewDataBinding.<LayoutReplyInputBinding>inflateInternal(inflater, com.syremex.base.R.layout.layout_reply_input, null, false, component);
    }

    public static LayoutReplyInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutReplyInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this view belongs to layout_reply_input.
        return (LayoutReplyInputBinding)bind(component, view, com.syremex.base.R.layout.layout_reply_input);
    }
}
