/*
 * Exposes the views of dialog_remove_member as typed final fields: an EditText for input, a close
 * ImageView, and commit, tip and title TextViews. Callers obtain an instance by inflating that
 * layout or by binding a tree that already exists. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class DialogRemoveMemberBinding extends ViewDataBinding {
  /**
   * etBottom is the only editable view in this binding. Callers read the user's text from it, for
   * example when handling a tap on tvBottomCommit.
   */
  @NonNull
  public final EditText etBottom;

  @NonNull
  public final ImageView ivBottomClose;

  @NonNull
  public final TextView tvBottomCommit;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvBottomTitle;

  /**
   * Parameters follow the alphabetical order of the field names: etBottom, ivBottomClose,
   * tvBottomCommit, tvBottomTip, tvBottomTitle. A subclass must keep that order, and each view is
   * stored once.
   */
  protected DialogRemoveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBottom, ImageView ivBottomClose, TextView tvBottomCommit, TextView tvBottomTip,
      TextView tvBottomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBottom = etBottom;
    this.ivBottomClose = ivBottomClose;
    this.tvBottomCommit = tvBottomCommit;
    this.tvBottomTip = tvBottomTip;
    this.tvBottomTitle = tvBottomTitle;
  }

  @NonNull
  public static DialogRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root immediately. With false, root only provides
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<DialogRemoveMemberBinding>inflateInternal(inflater, R.layout.dialog_remove_member, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so sizing from a parent is deferred until the view is
    // placed.
    return ViewDataBinding.<DialogRemoveMemberBinding>inflateInternal(inflater, R.layout.dialog_remove_member, null, false, component);
  }

  public static DialogRemoveMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by dialog_remove_member's layout id, and the result is cast to this
    // binding type.
    return (DialogRemoveMemberBinding)bind(component, view, R.layout.dialog_remove_member);
  }
}
