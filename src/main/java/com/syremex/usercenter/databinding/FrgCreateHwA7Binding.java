/*
 * Declares typed handles for the twenty id'd views of the frg_create_hw_a7 layout, a bindable
 * CreatehwVM slot, and static factories that produce a binding for that layout. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins call ViewDataBinding with
 * R.layout.frg_create_hw_a7, so the data binding library picks the concrete subclass. The
 * constructor only copies the views it is given into final fields. FrgCreateHwA7BindingImpl
 * implements setCreateHwFrga7 by storing the value in mCreateHwFrga7.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.course.frgviewmodel.CreatehwVM;
import com.syremex.usercenter.R;

public abstract class FrgCreateHwA7Binding extends ViewDataBinding {
  @NonNull
  public final EditText etPractice;

  @NonNull
  public final FrameLayout flListenget01;

  @NonNull
  public final FrameLayout flListenget02;

  @NonNull
  public final FrameLayout flListenget03;

  @NonNull
  public final RelativeLayout homeworklistAddParent;

  @NonNull
  public final ImageView homeworklistIvAddStar01;

  @NonNull
  public final TextView homeworklistTvAddBtn;

  @NonNull
  public final TextView homeworklistTvAddContent;

  @NonNull
  public final TextView homeworklistTvAddIntegral;

  @NonNull
  public final ImageView ivListenHeart;

  @NonNull
  public final ImageView ivPracticeHeart;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvListenCommit;

  @NonNull
  public final TextView tvListenIntegral;

  @NonNull
  public final TextView tvListenTitle;

  @NonNull
  public final TextView tvOriginaltextCommit;

  @NonNull
  public final TextView tvPracticeContent;

  @NonNull
  public final TextView tvPracticeIntegral;

  @NonNull
  public final TextView tvToptip;

  @NonNull
  public final View viewEmpty;

  @Bindable
  protected CreatehwVM mCreateHwFrga7;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields;
   * FrgCreateHwA7BindingImpl passes 0. The views arrive in parameter order, which the subclass
   * fills from slots 1 to 20 of its bindings array, for example etPractice from slot 1 and
   * viewEmpty from slot 20.
   */
  protected FrgCreateHwA7Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPractice, FrameLayout flListenget01, FrameLayout flListenget02, FrameLayout flListenget03, RelativeLayout homeworklistAddParent, ImageView homeworklistIvAddStar01, TextView homeworklistTvAddBtn, TextView homeworklistTvAddContent, TextView homeworklistTvAddIntegral, ImageView ivListenHeart, ImageView ivPracticeHeart, TextView tvCommit, TextView tvListenCommit, TextView tvListenIntegral, TextView tvListenTitle, TextView tvOriginaltextCommit, TextView tvPracticeContent, TextView tvPracticeIntegral, TextView tvToptip, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPractice = etPractice;
    this.flListenget01 = flListenget01;
    this.flListenget02 = flListenget02;
    this.flListenget03 = flListenget03;
    this.homeworklistAddParent = homeworklistAddParent;
    this.homeworklistIvAddStar01 = homeworklistIvAddStar01;
    this.homeworklistTvAddBtn = homeworklistTvAddBtn;
    this.homeworklistTvAddContent = homeworklistTvAddContent;
    this.homeworklistTvAddIntegral = homeworklistTvAddIntegral;
    this.ivListenHeart = ivListenHeart;
    this.ivPracticeHeart = ivPracticeHeart;
    this.tvCommit = tvCommit;
    this.tvListenCommit = tvListenCommit;
    this.tvListenIntegral = tvListenIntegral;
    this.tvListenTitle = tvListenTitle;
    this.tvOriginaltextCommit = tvOriginaltextCommit;
    this.tvPracticeContent = tvPracticeContent;
    this.tvPracticeIntegral = tvPracticeIntegral;
    this.tvToptip = tvToptip;
    this.viewEmpty = viewEmpty;
  }

  /**
   * A null argument is accepted and leaves the slot empty.
   */
  public abstract void setCreateHwFrga7(@Nullable CreatehwVM CreateHwFrga7);

  @Nullable
  public CreatehwVM getCreateHwFrga7() {
    return mCreateHwFrga7;
  }

  @NonNull
  public static FrgCreateHwA7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the four-argument form, using the app-wide default DataBindingComponent, which
    // is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCreateHwA7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FrgCreateHwA7Binding>inflateInternal(inflater, R.layout.frg_create_hw_a7, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCreateHwA7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as the deprecated two-argument form shows. The
    // caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCreateHwA7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgCreateHwA7Binding>inflateInternal(inflater, R.layout.frg_create_hw_a7, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The view must come from
   * frg_create_hw_a7 for the cast in the two-argument form to hold.
   */
  public static FrgCreateHwA7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCreateHwA7Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.frg_create_hw_a7.
    return (FrgCreateHwA7Binding)bind(component, view, R.layout.frg_create_hw_a7);
  }
}
