/*
 * Exposes typed references to the views of the activity_create_interaction layout and provides the
 * static entry points that build such a binding. The inflate overloads inflate that layout
 * resource, and the bind overloads attach to a view that is already inflated. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated forms. The concrete subclass supplies the view references through the
 * protected constructor, so each field is set once and never reassigned.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.DragSortGridView;
import com.syremex.usercenter.R;

/**
 * Abstract so the layout's concrete binding can supply the view lookups; it declares no bindable
 * variables, only view references.
 */
public abstract class ActivityCreateInteractionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etInputmsg;

  @NonNull
  public final DragSortGridView gridview;

  @NonNull
  public final RelativeLayout layoutKeyBoard;

  @NonNull
  public final RecyclerView rvSelectTopic;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RecyclerView rvTopicMore;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The included title bar is held as its own binding object rather than as a plain view, so its
   * views are reached through the fields of titlebar.
   */
  @NonNull
  public final TitleBarNormalBinding titlebar;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvMore;

  /**
   * Receives views already looked up by the subclass; _localFieldCount goes to ViewDataBinding,
   * which sizes its per-field listener slots from it.
   */
  protected ActivityCreateInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, EditText etInputmsg, DragSortGridView gridview,
      RelativeLayout layoutKeyBoard, RecyclerView rvSelectTopic, RecyclerView rvTopic,
      RecyclerView rvTopicMore, NestedScrollView scrollView, TitleBarNormalBinding titlebar,
      TextView tvInputNum, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etInputmsg = etInputmsg;
    this.gridview = gridview;
    this.layoutKeyBoard = layoutKeyBoard;
    this.rvSelectTopic = rvSelectTopic;
    this.rvTopic = rvTopic;
    this.rvTopicMore = rvTopicMore;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
    this.tvInputNum = tvInputNum;
    this.tvMore = tvMore;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  public static ActivityCreateInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateInteractionBinding)ViewDataBinding.<ActivityCreateInteractionBinding>inflateInternal(inflater, R.layout.activity_create_interaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityCreateInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCreateInteractionBinding)ViewDataBinding.<ActivityCreateInteractionBinding>inflateInternal(inflater, R.layout.activity_create_interaction, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of activity_create_interaction, since the
   * binding is looked up by that layout id.
   */
  public static ActivityCreateInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateInteractionBinding)bind(component, view, R.layout.activity_create_interaction);
  }
}
