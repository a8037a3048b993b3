/*
 * Gives typed access to the views of the activity_content_input layout and to the
 * ContentInputViewModel variable bound to it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout resource. The forms without a parent pass a
 * null root and false for attachToRoot, so the caller must add the returned root view to a
 * container itself. The bind overloads wrap a view that is already inflated instead of creating
 * one. The subclass supplies setActivityContentInput, which decides how a new view model reaches
 * the views; getActivityContentInput only reads the stored field.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.widget.RelativeLayoutEx;
import com.renrerix.ui.widget.SwipeRelativelayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;
import com.syremex.base.webview.ContentInputViewModel;

/**
 * Holds one final reference per view with an id in the layout, each set once in the constructor,
 * so callers reach views without findViewById.
 */
public abstract class ActivityContentInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final SwipeRelativelayoutEx rlParent;

  /**
   * This is a typed layout field and is easy to confuse with the _root constructor argument;
   * ActivityContentInputBindingImpl fills it with the entry that mapBindings stores at index 0.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextViewEx tvPublish;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final RelativeLayoutEx viewLine;

  /**
   * Stays null until setActivityContentInput runs, so getActivityContentInput returns null on a
   * fresh binding.
   */
  @Bindable
  protected ContentInputViewModel mActivityContentInput;

  /**
   * _localFieldCount sizes the table of observed fields that ViewDataBinding keeps. The views are
   * stored exactly as passed, so the argument order, not the names, is what a subclass must match.
   */
  protected ActivityContentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivAt, ImageView ivEmoji, ImageView ivExpand, ImageView ivImage,
      LinearLayout llContent, LinearLayout llContentParent, SwipeRelativelayoutEx rlParent,
      RelativeLayout root, RecyclerView rvImages, TextViewEx tvPublish, TextView tvWordCount,
      RelativeLayoutEx viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivAt = ivAt;
    this.ivEmoji = ivEmoji;
    this.ivExpand = ivExpand;
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.llContentParent = llContentParent;
    this.rlParent = rlParent;
    this.root = root;
    this.rvImages = rvImages;
    this.tvPublish = tvPublish;
    this.tvWordCount = tvWordCount;
    this.viewLine = viewLine;
  }

  /**
   * Left abstract so the concrete binding decides whether assigning a view model also marks
   * bindings dirty.
   */
  public abstract void setActivityContentInput(@Nullable ContentInputViewModel activityContentInput);

  @Nullable
  public ContentInputViewModel getActivityContentInput() {
    return mActivityContentInput;
  }

  @NonNull
  public static ActivityContentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so binding adapters registered with
    // DataBindingUtil.setDefaultComponent apply to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityContentInputBinding>inflateInternal(inflater, R.layout.activity_content_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityContentInputBinding>inflateInternal(inflater, R.layout.activity_content_input, null, false, component);
  }

  public static ActivityContentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_content_input layout.
    return (ActivityContentInputBinding)bind(component, view, R.layout.activity_content_input);
  }
}
