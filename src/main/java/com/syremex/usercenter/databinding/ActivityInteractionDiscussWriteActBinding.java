/*
 * Declares the binding for activity_interaction_discuss_write_act as public final fields: an
 * EditText, a DragSortGridView, a NoScrollRecycleView, a NestedScrollView, two TextViews, a
 * VoiceRecordView and the nested binding of an included title bar. It has no variables. The
 * protected constructor takes these views in the order of their mapped slots 1 to 8 in the
 * concrete binding. The static inflate and bind overloads produce that binding from the layout or
 * from an already inflated root, using DataBindingUtil's default component unless one is passed.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.utils.voice.VoiceRecordView;
import com.syremex.base.widget.DragSortGridView;
import com.syremex.base.widget.NoScrollRecycleView;
import com.syremex.usercenter.R;

public abstract class ActivityInteractionDiscussWriteActBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDiscussForWare;

  @NonNull
  public final DragSortGridView gridview;

  @NonNull
  public final NoScrollRecycleView rvVoice;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the nested binding for the included title bar rather than a View; the concrete class
   * invalidates it, checks it for pending work and rebinds it together with this binding.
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
   * Each argument is stored exactly as given. The fields are final and marked non-null, so every
   * view has to be supplied once, here.
   */
  protected ActivityInteractionDiscussWriteActBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edDiscussForWare, DragSortGridView gridview, NoScrollRecycleView rvVoice, NestedScrollView scrollView, TitleBarNormalBinding titleBar, TextView tvInputNum, TextView tvSubmit, VoiceRecordView voicePublish) {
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

  @NonNull
  public static ActivityInteractionDiscussWriteActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The tree is added to root only when root is non-null
    // and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractionDiscussWriteActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the component it is given, which may be null, for inflating
    // R.layout.activity_interaction_discuss_write_act.
    return ViewDataBinding.<ActivityInteractionDiscussWriteActBinding>inflateInternal(inflater, R.layout.activity_interaction_discuss_write_act, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionDiscussWriteActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractionDiscussWriteActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityInteractionDiscussWriteActBinding>inflateInternal(inflater, R.layout.activity_interaction_discuss_write_act, null, false, component);
  }

  public static ActivityInteractionDiscussWriteActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionDiscussWriteActBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the lookup is keyed by this layout's id, the result can be cast to this type.
    return (ActivityInteractionDiscussWriteActBinding)bind(component, view, R.layout.activity_interaction_discuss_write_act);
  }
}
