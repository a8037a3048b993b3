/*
 * Holds direct references to the views of the item_userlist_all layout, a row with separate
 * sections for a class-teacher entry, a team-leader divider and a member entry, each with its own
 * avatar, name and divider views. Callers get an instance from the inflate overloads, which create
 * a fresh tree, or from bind, which attaches to an existing one. Every path passes the same layout
 * id to ViewDataBinding. The concrete subclass extracts the views and passes them to the
 * constructor once, so the fields never change afterwards. The showing or hiding of sections is
 * done by code outside this binding.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

public abstract class ItemUserlistAllBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  /**
   * Second avatar, used in the class-teacher section; avatar is the member one.
   */
  @NonNull
  public final UserAvatar avatarClassteacher;

  @NonNull
  public final RelativeLayout itemClassteacherParentview;

  @NonNull
  public final LinearLayout itemParentview;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as a TextView despite its name, so ImageView methods such as setImageResource are not
   * available on it.
   */
  @NonNull
  public final TextView ivArrowClassteacher;

  @NonNull
  public final ImageView ivLinkOrUserinfo;

  @NonNull
  public final LinearLayout llUserTag;

  @NonNull
  public final RelativeLayout rlClassteacherParent;

  @NonNull
  public final RelativeLayout rlMemberparent;

  /**
   * Root LinearLayout of the whole row; the subclass takes it from slot 0 of the binding array.
   */
  @NonNull
  public final LinearLayout rlRootview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameClassteacher;

  @NonNull
  public final TextView tvTipClassteacher;

  /**
   * Plain View at the bottom of the row, declared only as View, so only generic View calls apply
   * to it.
   */
  @NonNull
  public final View viewBottomEmpty;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineClassteacher;

  @NonNull
  public final View viewLineTeamleader;

  /**
   * The subclass must pass the views in exactly this order; two UserAvatar values come first, and
   * swapping them would silently switch the sections.
   */
  protected ItemUserlistAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar, UserAvatar avatarClassteacher, RelativeLayout itemClassteacherParentview,
      LinearLayout itemParentview, ImageView ivArrow, TextView ivArrowClassteacher,
      ImageView ivLinkOrUserinfo, LinearLayout llUserTag, RelativeLayout rlClassteacherParent,
      RelativeLayout rlMemberparent, LinearLayout rlRootview, TextView tvName,
      TextView tvNameClassteacher, TextView tvTipClassteacher, View viewBottomEmpty, View viewLine,
      View viewLineClassteacher, View viewLineTeamleader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarClassteacher = avatarClassteacher;
    this.itemClassteacherParentview = itemClassteacherParentview;
    this.itemParentview = itemParentview;
    this.ivArrow = ivArrow;
    this.ivArrowClassteacher = ivArrowClassteacher;
    this.ivLinkOrUserinfo = ivLinkOrUserinfo;
    this.llUserTag = llUserTag;
    this.rlClassteacherParent = rlClassteacherParent;
    this.rlMemberparent = rlMemberparent;
    this.rlRootview = rlRootview;
    this.tvName = tvName;
    this.tvNameClassteacher = tvNameClassteacher;
    this.tvTipClassteacher = tvTipClassteacher;
    this.viewBottomEmpty = viewBottomEmpty;
    this.viewLine = viewLine;
    this.viewLineClassteacher = viewLineClassteacher;
    this.viewLineTeamleader = viewLineTeamleader;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app registered one.
   */
  @NonNull
  public static ItemUserlistAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, so a RecyclerView adapter can
   * pass its parent and add the row itself.
   */
  @Deprecated
  @NonNull
  public static ItemUserlistAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserlistAllBinding>inflateInternal(inflater, R.layout.item_userlist_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserlistAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters have no container until the view is
   * attached.
   */
  @Deprecated
  @NonNull
  public static ItemUserlistAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserlistAllBinding>inflateInternal(inflater, R.layout.item_userlist_all, null, false, component);
  }

  /**
   * Returns the binding already stored on the view, or builds one over the existing tree when the
   * view came from item_userlist_all.
   */
  public static ItemUserlistAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserlistAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this layout's type.
    return (ItemUserlistAllBinding)bind(component, view, R.layout.item_userlist_all);
  }
}
