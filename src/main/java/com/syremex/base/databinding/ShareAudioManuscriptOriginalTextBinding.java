/*
 * Exposes the views of the share_audio_manuscript_original_text layout as public final fields,
 * each guaranteed non-null once built. Callers obtain an instance through inflate, which creates a
 * new view tree, or bind, which wraps an existing one. Either way, ViewDataBinding receives this
 * layout's id and returns the concrete subclass, whose constructor supplies the views to the
 * protected constructor below. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads.
 */
package com.syremex.base.databinding;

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

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class ShareAudioManuscriptOriginalTextBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Typed as LinearLayout despite its rl prefix, so RelativeLayout rules do not apply to its
   * children.
   */
  @NonNull
  public final LinearLayout rlShareContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseFrom;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final LinearLayout webShareBtnParent;

  /**
   * The root of the layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final RelativeLayout webShareParent;

  /**
   * Assigns each view to its field and passes _localFieldCount straight to ViewDataBinding. The
   * parameters differ from the feeling layout's binding: there is no ScrollView, tvTime or
   * txtOriginalText. Callers must therefore match this exact order, since several adjacent
   * parameters share a type and a mix-up would still compile.
   */
  protected ShareAudioManuscriptOriginalTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar ivAvatar, ImageView ivClose, ImageView ivCourseCover,
      ImageView ivQrCode, ImageView ivSharepic, LinearLayout llCircleShare, LinearLayout llQrCode,
      LinearLayout llSavepic, LinearLayout llWechatShare, RelativeLayout rlContainer,
      RelativeLayout rlHeader, LinearLayout rlShareContainer, RelativeLayout rlTitle,
      TextView tvContent, TextView tvCourseFrom, TextView tvCourseTitle, TextView tvSharepic,
      TextView tvUserName, ImageView viewBg, LinearLayout webShareBtnParent,
      RelativeLayout webShareParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCourseCover = ivCourseCover;
    this.ivQrCode = ivQrCode;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llQrCode = llQrCode;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlContainer = rlContainer;
    this.rlHeader = rlHeader;
    this.rlShareContainer = rlShareContainer;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvCourseFrom = tvCourseFrom;
    this.tvCourseTitle = tvCourseTitle;
    this.tvSharepic = tvSharepic;
    this.tvUserName = tvUserName;
    this.viewBg = viewBg;
    this.webShareBtnParent = webShareBtnParent;
    this.webShareParent = webShareParent;
  }

  /**
   * The root argument follows LayoutInflater: it supplies layout params and, when attachToRoot is
   * true, becomes the parent of the new tree.
   */
  @NonNull
  public static ShareAudioManuscriptOriginalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareAudioManuscriptOriginalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareAudioManuscriptOriginalTextBinding>inflateInternal(inflater, R.layout.share_audio_manuscript_original_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container to
   * show it.
   */
  @NonNull
  public static ShareAudioManuscriptOriginalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareAudioManuscriptOriginalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareAudioManuscriptOriginalTextBinding>inflateInternal(inflater, R.layout.share_audio_manuscript_original_text, null, false, component);
  }

  /**
   * The view passed in must have been inflated from share_audio_manuscript_original_text, because
   * that layout id determines which binding is created.
   */
  public static ShareAudioManuscriptOriginalTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareAudioManuscriptOriginalTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the static ViewDataBinding.bind, whose argument order puts the component first;
    // the cast narrows its base-type result.
    return (ShareAudioManuscriptOriginalTextBinding)bind(component, view, R.layout.share_audio_manuscript_original_text);
  }
}
