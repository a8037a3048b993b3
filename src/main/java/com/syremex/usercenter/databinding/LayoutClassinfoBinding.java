/*
 * Holds the twelve id-bearing views of layout_classinfo as final fields: a FrameLayout, a
 * FlowLayout, an ImageView, a UserAvatar, a LinearLayout and seven TextViews. Callers can then
 * populate them directly. The protected constructor only stores the views a subclass resolved, in
 * parameter order. The inflate overloads create the tree from R.layout.layout_classinfo, the bind
 * overloads wrap an existing one, and overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

public abstract class LayoutClassinfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMember;

  @NonNull
  public final FlowLayout flTag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final UserAvatar ivGroupAvatar;

  @NonNull
  public final LinearLayout llClassmanagerWordsParent;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvClassManager;

  @NonNull
  public final TextView tvClassmanagerWords;

  @NonNull
  public final TextView tvGroupMamager;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNo;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Fields are matched to views only by argument position. The last seven parameters are all
   * TextViews, so a reordering would compile and silently swap which view each field refers to.
   */
  protected LayoutClassinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMember, FlowLayout flTag, ImageView ivBack, UserAvatar ivGroupAvatar, LinearLayout llClassmanagerWordsParent, TextView tvApply, TextView tvClassManager, TextView tvClassmanagerWords, TextView tvGroupMamager, TextView tvGroupName, TextView tvGroupNo, TextView tvMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMember = flMember;
    this.flTag = flTag;
    this.ivBack = ivBack;
    this.ivGroupAvatar = ivGroupAvatar;
    this.llClassmanagerWordsParent = llClassmanagerWordsParent;
    this.tvApply = tvApply;
    this.tvClassManager = tvClassManager;
    this.tvClassmanagerWords = tvClassmanagerWords;
    this.tvGroupMamager = tvGroupMamager;
    this.tvGroupName = tvGroupName;
    this.tvGroupNo = tvGroupNo;
    this.tvMemberCount = tvMemberCount;
  }

  @NonNull
  public static LayoutClassinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so the result is the same as the four-argument overload
    // given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClassinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the new tree is
    // returned unattached.
    return ViewDataBinding.<LayoutClassinfoBinding>inflateInternal(inflater, R.layout.layout_classinfo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClassinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClassinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutClassinfoBinding>inflateInternal(inflater, R.layout.layout_classinfo, null, false, component);
  }

  public static LayoutClassinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is made with layout_classinfo's id, which is what lets the result be cast to this
    // type.
    return (LayoutClassinfoBinding)bind(component, view, R.layout.layout_classinfo);
  }
}
