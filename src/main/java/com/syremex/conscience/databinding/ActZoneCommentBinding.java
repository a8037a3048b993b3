/*
 * Typed view holder for the act_zone_comment layout: it exposes ten of the layout's views as final
 * fields and offers static inflate and bind entry points. Each two- or one-argument inflate and
 * the one-argument bind pass DataBindingUtil's default component to the deprecated overload, which
 * calls ViewDataBinding.inflateInternal or bind with the same layout id. A concrete subclass fills
 * the fields through the protected constructor, so callers only ever get an instance from these
 * static methods.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.DisEdittext;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class ActZoneCommentBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and marked non-null, so callers can use it
   * directly after inflate or bind.
   */
  @NonNull
  public final DisEdittext edDiscussForWare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlCommentInputParent;

  @NonNull
  public final RelativeLayout rlCommentListParent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvSend;

  /**
   * Passes the component, root and _localFieldCount to ViewDataBinding and stores each view
   * argument in the field of the same name.
   */
  protected ActZoneCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DisEdittext edDiscussForWare, ImageView ivClose, RefreshRecyclerView recyclerview,
      RelativeLayout rlCommentInputParent, RelativeLayout rlCommentListParent,
      RelativeLayout rlRoot, TextView tvComment, TextView tvCommentNum, TextView tvInputNum,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDiscussForWare = edDiscussForWare;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.rlCommentInputParent = rlCommentInputParent;
    this.rlCommentListParent = rlCommentListParent;
    this.rlRoot = rlRoot;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvInputNum = tvInputNum;
    this.tvSend = tvSend;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when true the inflated layout is added to root.
   */
  public static ActZoneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static ActZoneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActZoneCommentBinding>inflateInternal(inflater, R.layout.act_zone_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActZoneCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static ActZoneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActZoneCommentBinding>inflateInternal(inflater, R.layout.act_zone_comment, null, false, component);
  }

  public static ActZoneCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActZoneCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id; view should be the root of
    // act_zone_comment.
    return (ActZoneCommentBinding)bind(component, view, R.layout.act_zone_comment);
  }
}
