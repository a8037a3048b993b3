/*
 * Gives typed access to 17 child views of the item_interaction layout, including a UserAvatar, a
 * FlowLayout, two ImageViews, two RelativeLayouts, four LinearLayouts and six TextViews. The
 * static overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which hand the layout id to ViewDataBinding. A subclass passes the
 * resolved views to the protected constructor, which keeps each one in a final field.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

public abstract class ItemInteractionBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final FrameLayout flImageParent;

  @NonNull
  public final FlowLayout flLabel;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llDiscuss;

  /**
   * Declared as a RelativeLayout despite the ll prefix; the field type follows the layout's
   * element, not the name.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVoiceParent;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetitle;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZan;

  /**
   * A subclass must pass views in this exact order. The four LinearLayouts and six TextViews each
   * share a type, so swapping llDiscuss with llShare, or tvTime with tvDatetitle, compiles but
   * misroutes those fields.
   */
  protected ItemInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount, UserAvatar avatar, FrameLayout flImageParent, FlowLayout flLabel, ImageView ivReport, ImageView ivZan, LinearLayout llDiscuss, RelativeLayout llRoot, LinearLayout llShare, LinearLayout llVoiceParent, LinearLayout llZan, RelativeLayout rlContainer, TextView tvContent, TextView tvDatetitle, TextView tvDiscuss, TextView tvTime, TextView tvUsername, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.flImageParent = flImageParent;
    this.flLabel = flLabel;
    this.ivReport = ivReport;
    this.ivZan = ivZan;
    this.llDiscuss = llDiscuss;
    this.llRoot = llRoot;
    this.llShare = llShare;
    this.llVoiceParent = llVoiceParent;
    this.llZan = llZan;
    this.rlContainer = rlContainer;
    this.tvContent = tvContent;
    this.tvDatetitle = tvDatetitle;
    this.tvDiscuss = tvDiscuss;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.tvZan = tvZan;
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated path; it forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view,
    // as a list adapter usually does.
    return ViewDataBinding.<ItemInteractionBinding>inflateInternal(inflater, R.layout.item_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until the view is placed
    // in a container.
    return ViewDataBinding.<ItemInteractionBinding>inflateInternal(inflater, R.layout.item_interaction, null, false, component);
  }

  public static ItemInteractionBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for item_interaction being this type, so the view
    // should be that layout's root.
    return (ItemInteractionBinding)bind(component, view, R.layout.item_interaction);
  }
}
