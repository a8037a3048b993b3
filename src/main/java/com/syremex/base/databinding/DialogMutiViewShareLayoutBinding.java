/*
 * Abstract binding for the dialog_muti_view_share_layout layout. It holds seven non-null views: a
 * ViewPager, a cancel TextView, a button container, three action LinearLayouts and the root
 * RelativeLayout. Static factories either inflate the layout or wrap an existing tree. Overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to
 * deprecated versions that pass the layout id to ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.R;

public abstract class DialogMutiViewShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  /**
   * An androidx ViewPager; the concrete binding casts slot 1 to this class, so its adapter and
   * pages are supplied by whoever holds the binding.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final LinearLayout webShareBtnparent;

  @NonNull
  public final RelativeLayout webShareParent;

  /**
   * The view parameters are assigned to fields in order, so the subclass must pass them in exactly
   * this sequence.
   */
  protected DialogMutiViewShareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancelShare, LinearLayout llCircleShare,
      LinearLayout llSavepic, LinearLayout llWechatShare, ViewPager viewpager,
      LinearLayout webShareBtnparent, RelativeLayout webShareParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelShare = btnCancelShare;
    this.llCircleShare = llCircleShare;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.viewpager = viewpager;
    this.webShareBtnparent = webShareBtnparent;
    this.webShareParent = webShareParent;
  }

  @NonNull
  public static DialogMutiViewShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot; attaching adds the inflated tree to root before
    // returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMutiViewShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; it is repeated in every factory of this class.
    return ViewDataBinding.<DialogMutiViewShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_muti_view_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMutiViewShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMutiViewShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null and false arguments leave the inflated tree without a parent.
    return ViewDataBinding.<DialogMutiViewShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_muti_view_share_layout, null, false, component);
  }

  public static DialogMutiViewShareLayoutBinding bind(@NonNull View view) {
    // Does not inflate; it maps views from a tree built from dialog_muti_view_share_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMutiViewShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout id selects a binding of this type.
    return (DialogMutiViewShareLayoutBinding)bind(component, view, R.layout.dialog_muti_view_share_layout);
  }
}
