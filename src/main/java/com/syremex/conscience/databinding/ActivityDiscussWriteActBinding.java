/*
 * Declares the typed view holder for the discussion writing layout: an included title bar binding
 * plus the input, image grid, voice list, recorder, counter and submit views, with one bindable
 * DiscussModel. Fields are final and assigned once in the constructor, while the model is swapped
 * through the abstract setDiscuss and read back through getDiscuss. The static inflate and bind
 * overloads resolve to ViewDataBinding with the activity_discuss_write_act layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.utils.voice.VoiceRecordView;
import com.syremex.base.widget.DragSortGridView;
import com.syremex.base.widget.NoScrollRecycleView;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.DiscussModel;

public abstract class ActivityDiscussWriteActBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDiscussForWare;

  @NonNull
  public final DragSortGridView gridview;

  @NonNull
  public final NoScrollRecycleView rvVoice;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Binding of the included title bar layout rather than a view; the subclass forwards
   * invalidation and lifecycle to it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final VoiceRecordView voicePublish;

  /**
   * Written only by the subclass's setDiscuss; null until a model is set.
   */
  @Bindable
  protected DiscussModel mDiscuss;

  /**
   * Each view parameter goes into its same-named final field; _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected ActivityDiscussWriteActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edDiscussForWare, DragSortGridView gridview,
      NoScrollRecycleView rvVoice, ScrollView scrollView, TitleBarNormalBinding titleBar,
      TextView tvInputNum, TextView tvSubmit, VoiceRecordView voicePublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDiscussForWare = edDiscussForWare;
    this.gridview = gridview;
    this.rvVoice = rvVoice;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvInputNum = tvInputNum;
    this.tvSubmit = tvSubmit;
    this.voicePublish = voicePublish;
  }

  public abstract void setDiscuss(@Nullable DiscussModel discuss);

  @Nullable
  public DiscussModel getDiscuss() {
    return mDiscuss;
  }

  @NonNull
  public static ActivityDiscussWriteActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged; with a null root and attachToRoot false
   * the result is a detached tree.
   */
  @Deprecated
  @NonNull
  public static ActivityDiscussWriteActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscussWriteActBinding>inflateInternal(inflater, R.layout.activity_discuss_write_act, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscussWriteActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscussWriteActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscussWriteActBinding>inflateInternal(inflater, R.layout.activity_discuss_write_act, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDiscussWriteActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscussWriteActBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiscussWriteActBinding)bind(component, view, R.layout.activity_discuss_write_act);
  }
}
