/*
 * Exposes the views of the content publish layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * shorter inflate and bind overloads only add DataBindingUtil's default binding component and
 * forward to the deprecated forms, which do the work against the layout resource. A subclass
 * supplies every view through the protected constructor, so the fields are fixed once construction
 * finishes. The title bar field is itself the binding of an included layout rather than a plain
 * view.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.audiobase.R;

public abstract class AudiomoudleActContentPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llTopicRecommend;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final HorizontalScrollView svTopicRecommend;

  /**
   * Binding of the included title bar layout, not a view; its own views are reached through it,
   * and the subclass forwards invalidation and pending-binding checks to it.
   */
  @NonNull
  public final AudiomoudleTitleBarNormalAudioBinding titleBar;

  @NonNull
  public final TextView tvLookForward;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvRecommendTopic;

  /**
   * The superclass first records the binding component, root view and count of observed local
   * fields; then each view is stored. Several parameters share a type, so their order must match
   * what the subclass passes, since a swap would still compile but bind the wrong view.
   */
  protected AudiomoudleActContentPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, EditText edTitle, LinearLayout llBottom,
      LinearLayout llPublish, LinearLayout llTopicRecommend, RelativeLayout rlContainer,
      RelativeLayout rlTopic, RecyclerView rvPicture, HorizontalScrollView svTopicRecommend,
      AudiomoudleTitleBarNormalAudioBinding titleBar, TextView tvLookForward, TextView tvNext,
      TextView tvNote, TextView tvOver, TextView tvRecommendTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.edTitle = edTitle;
    this.llBottom = llBottom;
    this.llPublish = llPublish;
    this.llTopicRecommend = llTopicRecommend;
    this.rlContainer = rlContainer;
    this.rlTopic = rlTopic;
    this.rvPicture = rvPicture;
    this.svTopicRecommend = svTopicRecommend;
    this.titleBar = titleBar;
    this.tvLookForward = tvLookForward;
    this.tvNext = tvNext;
    this.tvNote = tvNote;
    this.tvOver = tvOver;
    this.tvRecommendTopic = tvRecommendTopic;
  }

  @NonNull
  public static AudiomoudleActContentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one step; with attachToRoot false the parent only supplies layout
    // parameters and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean )}
   */
  @Deprecated
  @NonNull
  public static AudiomoudleActContentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleActContentPublishBinding>inflateInternal(inflater, R.layout.audiomoudle_act_content_publish, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleActContentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AudiomoudleActContentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<AudiomoudleActContentPublishBinding>inflateInternal(inflater, R.layout.audiomoudle_act_content_publish, null, false, component);
  }

  public static AudiomoudleActContentPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AudiomoudleActContentPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast narrows the
    // general result to this type.
    return (AudiomoudleActContentPublishBinding)bind(component, view, R.layout.audiomoudle_act_content_publish);
  }
}
