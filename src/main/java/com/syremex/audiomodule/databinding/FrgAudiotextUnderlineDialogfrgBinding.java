/*
 * Exposes the fourteen views of the frg_audiotext_underline_dialogfrg layout as final, non-null
 * fields, plus static factories that inflate the layout or wrap a hierarchy that already exists.
 * The two non-deprecated factories add the default component from DataBindingUtil and delegate to
 * their deprecated twins. Those twins call ViewDataBinding with
 * R.layout.frg_audiotext_underline_dialogfrg, and the library returns the concrete subclass, which
 * fills the fields through the protected constructor. Callers reach the menu rows, the scroll
 * container, the list and the text views only through these fields.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.audiomodule.R;

public abstract class FrgAudiotextUnderlineDialogfrgBinding extends ViewDataBinding {
  /**
   * This field is a LinearLayout rather than an image view, so click handling applies to the whole
   * row. Image setters are not available on it.
   */
  @NonNull
  public final LinearLayout ivClose;

  /**
   * This is an AppCompatImageView, so AppCompat tinting methods are available along with the plain
   * ImageView ones.
   */
  @NonNull
  public final AppCompatImageView ivTopUnderlineTag;

  @NonNull
  public final LinearLayout llMenuAi;

  @NonNull
  public final LinearLayout llMenuBgview;

  @NonNull
  public final LinearLayout llMenuCopy;

  @NonNull
  public final LinearLayout llMenuExperience;

  @NonNull
  public final LinearLayout llMenuShare;

  @NonNull
  public final LinearLayout llMenuUnderline;

  /**
   * This is the androidx NestedScrollView, which can take part in nested scrolling with the
   * RecyclerView in rvAudiotext.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAudiotext;

  @NonNull
  public final TextView tvAudiotext;

  @NonNull
  public final TextView tvTopUnderlineTag;

  @NonNull
  public final TextView tvUnderline;

  /**
   * Only View methods are available here, because the field type is plain View.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters come in alphabetical field order. The subclass must pass them in exactly this
   * order, because any two views of the same type could be swapped with no compile error.
   */
  protected FrgAudiotextUnderlineDialogfrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ivClose, AppCompatImageView ivTopUnderlineTag,
      LinearLayout llMenuAi, LinearLayout llMenuBgview, LinearLayout llMenuCopy,
      LinearLayout llMenuExperience, LinearLayout llMenuShare, LinearLayout llMenuUnderline,
      NestedScrollView nestedScrollView, RecyclerView rvAudiotext, TextView tvAudiotext,
      TextView tvTopUnderlineTag, TextView tvUnderline, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTopUnderlineTag = ivTopUnderlineTag;
    this.llMenuAi = llMenuAi;
    this.llMenuBgview = llMenuBgview;
    this.llMenuCopy = llMenuCopy;
    this.llMenuExperience = llMenuExperience;
    this.llMenuShare = llMenuShare;
    this.llMenuUnderline = llMenuUnderline;
    this.nestedScrollView = nestedScrollView;
    this.rvAudiotext = rvAudiotext;
    this.tvAudiotext = tvAudiotext;
    this.tvTopUnderlineTag = tvTopUnderlineTag;
    this.tvUnderline = tvUnderline;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FrgAudiotextUnderlineDialogfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is looked up on every call rather than cached here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgAudiotextUnderlineDialogfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent before the binding is
    // returned.
    return ViewDataBinding.<FrgAudiotextUnderlineDialogfrgBinding>inflateInternal(inflater, R.layout.frg_audiotext_underline_dialogfrg, parent, attachToParent, component);
  }

  @NonNull
  public static FrgAudiotextUnderlineDialogfrgBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the caller has to place the returned root into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgAudiotextUnderlineDialogfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the parentless overload above.
    return ViewDataBinding.<FrgAudiotextUnderlineDialogfrgBinding>inflateInternal(inflater, R.layout.frg_audiotext_underline_dialogfrg, null, false, component);
  }

  public static FrgAudiotextUnderlineDialogfrgBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated frg_audiotext_underline_dialogfrg
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgAudiotextUnderlineDialogfrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this type.
    return (FrgAudiotextUnderlineDialogfrgBinding)bind(component, view, R.layout.frg_audiotext_underline_dialogfrg);
  }
}
