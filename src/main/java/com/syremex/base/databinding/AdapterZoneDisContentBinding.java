/*
 * Declares typed final references to the eleven named views of the adapter_zone_dis_content
 * layout, plus the static entry points that produce a binding for it. The protected constructor
 * only stores the views it is handed; finding and casting them falls to a concrete subclass. The
 * inflate overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which call inflateInternal with the layout id, while bind wraps a view
 * already inflated from that layout.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class AdapterZoneDisContentBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llShowMoreReply;

  @NonNull
  public final RecyclerView recyclerviewReply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtSendReply;

  @NonNull
  public final TextViewEx txtTopStatus;

  @NonNull
  public final View viewLine;

  protected AdapterZoneDisContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar ivUser, LinearLayout llContent, LinearLayout llShowMoreReply,
      RecyclerView recyclerviewReply, TextView tvName, TextView tvReplyNum, TextView tvTime,
      TextView txtDelete, TextView txtSendReply, TextViewEx txtTopStatus, View viewLine) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // AdapterZoneDisContentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.llShowMoreReply = llShowMoreReply;
    this.recyclerviewReply = recyclerviewReply;
    this.tvName = tvName;
    this.tvReplyNum = tvReplyNum;
    this.tvTime = tvTime;
    this.txtDelete = txtDelete;
    this.txtSendReply = txtSendReply;
    this.txtTopStatus = txtTopStatus;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterZoneDisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterZoneDisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; when false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<AdapterZoneDisContentBinding>inflateInternal(inflater, R.layout.adapter_zone_dis_content, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterZoneDisContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterZoneDisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the inflated view has no parent and no layout
    // parameters from a container.
    return ViewDataBinding.<AdapterZoneDisContentBinding>inflateInternal(inflater, R.layout.adapter_zone_dis_content, null, false, component);
  }

  public static AdapterZoneDisContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterZoneDisContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for this view; the
    // result is then cast to this type.
    return (AdapterZoneDisContentBinding)bind(component, view, R.layout.adapter_zone_dis_content);
  }
}
