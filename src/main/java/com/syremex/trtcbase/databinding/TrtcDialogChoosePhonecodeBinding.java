/*
 * Typed holder for the views of the trtc_dialog_choose_phonecode layout: an edit text, search and
 * delete icons, two parent areas, a plain RecyclerView, a RecyclerViewEx and an included title
 * bar. Inflate and bind pass the layout id to ViewDataBinding. That builds the concrete binding
 * and fills these fields through the protected constructor. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.trtcbase.R;
import com.syremex.base.widget.RecyclerViewEx;

public abstract class TrtcDialogChoosePhonecodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText edittext;

    @NonNull
    public final RelativeLayout flParent;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivSearchIcon;

    /**
     * listview is a plain RecyclerView, while recyclerview below is a RecyclerViewEx, so the two
     * are not interchangeable.
     */
    @NonNull
    public final RecyclerView listview;

    @NonNull
    public final RelativeLayout llSearchParent;

    @NonNull
    public final RecyclerViewEx recyclerview;

    /**
     * An included layout exposed as its own binding, so its views are reached through titleView
     * rather than as fields of this class.
     */
    @NonNull
    public final TrtcTitleBarNormalBinding titleView;

    /**
     * The subclass passes the title bar as an already built binding, not as a raw view.
     */
    protected TrtcDialogChoosePhonecodeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText edittext, RelativeLayout flParent, ImageView ivDelete,
        ImageView ivSearchIcon, RecyclerView listview, RelativeLayout llSearchParent,
        RecyclerViewEx recyclerview, TrtcTitleBarNormalBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edittext = edittext;
        this.flParent = flParent;
        this.ivDelete = ivDelete;
        this.ivSearchIcon = ivSearchIcon;
        this.listview = listview;
        this.llSearchParent = llSearchParent;
        this.recyclerview = recyclerview;
        this.titleView = titleView;
    }

    @NonNull
    public static TrtcDialogChoosePhonecodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrtcDialogChoosePhonecodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrtcDialogChoosePhonecodeBinding>inflateInternal(inflater, R.layout.trtc_dialog_choose_phonecode, root, attachToRoot, component);
    }

    @NonNull
    public static TrtcDialogChoosePhonecodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrtcDialogChoosePhonecodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the root gets no parent layout params.
        return ViewDataBinding.<TrtcDialogChoosePhonecodeBinding>inflateInternal(inflater, R.layout.trtc_dialog_choose_phonecode, null, false, component);
    }

    public static TrtcDialogChoosePhonecodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrtcDialogChoosePhonecodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast assumes that origin.
        return (TrtcDialogChoosePhonecodeBinding)bind(component, view, R.layout.trtc_dialog_choose_phonecode);
    }
}
