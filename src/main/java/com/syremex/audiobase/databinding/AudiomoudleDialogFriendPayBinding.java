/*
 * Gives a typed handle on the friend pay dialog layout, holding eight views in final fields set
 * once by the constructor: a cover image, a RelativeLayout container and six text views for price
 * and number, price pay, share for friend, description, name and total price. The static inflate
 * overloads reach ViewDataBinding.inflateInternal with the audiomoudle_dialog_friend_pay layout,
 * and the bind overloads look up the binding already attached to a view. Overloads without a
 * component argument pass DataBindingUtil's default component, so the deprecated component-taking
 * forms do the work.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleDialogFriendPayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSkuCover;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvPriceAndNumber;
    @NonNull
    public final android.widget.TextView tvPricePay;
    @NonNull
    public final android.widget.TextView tvShareForFriend;
    @NonNull
    public final android.widget.TextView tvSkuDesc;
    @NonNull
    public final android.widget.TextView tvSkuName;
    @NonNull
    public final android.widget.TextView tvTotalPrice;

    /**
     * Argument order must match the subclass's casts of slots 1 to 8; six arguments share the
     * TextView type, so a reordering would compile yet fill the wrong fields.
     */
    protected AudiomoudleDialogFriendPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSkuCover
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvPriceAndNumber
        , android.widget.TextView tvPricePay
        , android.widget.TextView tvShareForFriend
        , android.widget.TextView tvSkuDesc
        , android.widget.TextView tvSkuName
        , android.widget.TextView tvTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSkuCover = ivSkuCover;
        this.rlContainer = rlContainer;
        this.tvPriceAndNumber = tvPriceAndNumber;
        this.tvPricePay = tvPricePay;
        this.tvShareForFriend = tvShareForFriend;
        this.tvSkuDesc = tvSkuDesc;
        this.tvSkuName = tvSkuName;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static AudiomoudleDialogFriendPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; with false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogFriendPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path arrives here or at the parentless form below with this same layout
        // id.
        return ViewDataBinding.<AudiomoudleDialogFriendPayBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_friend_pay, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleDialogFriendPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleDialogFriendPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and attachToRoot false.
        return ViewDataBinding.<AudiomoudleDialogFriendPayBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_dialog_friend_pay, null, false, component);
    }

    public static AudiomoudleDialogFriendPayBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload below does the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleDialogFriendPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout id on the view.
        return (AudiomoudleDialogFriendPayBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_dialog_friend_pay);
    }
}
