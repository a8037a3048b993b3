/*
 * Holds typed references to the fifteen views of the item_read_book_share layout. Its static
 * factories either inflate that layout or attach to a view already inflated from it. Each factory
 * ends in a ViewDataBinding helper that returns an instance of a concrete subclass. That
 * subclass's constructor passes the found views to the protected constructor here, which stores
 * them in the public final fields. This class declares no variable setters, so callers read or
 * change the views through those fields.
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

import com.renrerix.ui.widget.ImageViewEx2;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class ItemReadBookShareBinding extends ViewDataBinding {
  /**
   * Like every field below, this is set once in the constructor from the view found for its ID and
   * never reassigned.
   */
  @NonNull
  public final UserAvatar avatarUser;

  @NonNull
  public final ImageViewEx2 ivLike;

  @NonNull
  public final LinearLayoutEx layoutQuote;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvQuoteContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextViewEx tvUserName;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Takes the views in field order, not layout order. A subclass must pass each cast view into its
   * matching parameter, because two TextViews swapped here would still compile and would quietly
   * swap the fields. _localFieldCount tells ViewDataBinding how many observed fields it tracks.
   */
  protected ItemReadBookShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatarUser, ImageViewEx2 ivLike, LinearLayoutEx layoutQuote, LinearLayout llComment,
      LinearLayout llLike, LinearLayout llShare, TextView tvBookName, TextView tvComment,
      TextView tvContent, TextView tvExpand, TextView tvLike, TextView tvQuoteContent,
      TextView tvTime, TextViewEx tvUserName, View viewBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarUser = avatarUser;
    this.ivLike = ivLike;
    this.layoutQuote = layoutQuote;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvBookName = tvBookName;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvLike = tvLike;
    this.tvQuoteContent = tvQuoteContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Uses the default component held by DataBindingUtil. An adapter row would call
   * inflate(inflater, parent, false) so the parent supplies layout params without the row being
   * attached.
   */
  @NonNull
  public static ItemReadBookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadBookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_read_book_share under the given root and returns its binding,
    // typed through the type argument.
    return ViewDataBinding.<ItemReadBookShareBinding>inflateInternal(inflater, R.layout.item_read_book_share, root, attachToRoot, component);
  }

  /**
   * With no parent given, the root is not attached and no parent resolves its XML layout params,
   * so the caller must add the view somewhere itself.
   */
  @NonNull
  public static ItemReadBookShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadBookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReadBookShareBinding>inflateInternal(inflater, R.layout.item_read_book_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_read_book_share, again using the default component.
   */
  public static ItemReadBookShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadBookShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's ID; the cast is needed because that
    // helper returns the base type.
    return (ItemReadBookShareBinding)bind(component, view, R.layout.item_read_book_share);
  }
}
