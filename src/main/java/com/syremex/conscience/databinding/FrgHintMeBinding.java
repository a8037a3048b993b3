/*
 * Exposes typed, non-null references to the views of the frg_hint_me layout, together with a
 * bindable HintMeViewModel slot. The views are a refreshable list plus an input bar with a text
 * field, a send button and voice record widgets. The static inflate and bind overloads all route
 * to the data binding library with R.layout.frg_hint_me, which builds the concrete subclass. That
 * subclass implements setHint and supplies the views through the protected constructor in a fixed
 * order.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.utils.voice.VoiceRecordView;
import com.syremex.base.widget.CloudEditText;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class FrgHintMeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPrivatelyBottomInput;

  @NonNull
  public final CloudEditText activityPrivatelyInput;

  @NonNull
  public final FrameLayout activityPrivatelySend;

  @NonNull
  public final VoiceRecordView activityPrivatelyVoiceBtn;

  @NonNull
  public final ImageView activityPrivatelyVoiceIcon;

  @NonNull
  public final RelativeLayout rlInputParent;

  @NonNull
  public final RefreshRecyclerView rvContent;

  /**
   * Set by the subclass's setHint and returned by getHint; null until a model is supplied.
   */
  @Bindable
  protected com.syremex.conscience.grow.viewmodel.HintMeViewModel mHint;

  /**
   * The seven views must arrive in the declared order because each is assigned to the field of the
   * same name. Swapping two of the same type, such as the two RelativeLayouts, would still compile
   * but would point the fields at the wrong views.
   */
  protected FrgHintMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPrivatelyBottomInput, CloudEditText activityPrivatelyInput,
      FrameLayout activityPrivatelySend, VoiceRecordView activityPrivatelyVoiceBtn,
      ImageView activityPrivatelyVoiceIcon, RelativeLayout rlInputParent,
      RefreshRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivatelyBottomInput = activityPrivatelyBottomInput;
    this.activityPrivatelyInput = activityPrivatelyInput;
    this.activityPrivatelySend = activityPrivatelySend;
    this.activityPrivatelyVoiceBtn = activityPrivatelyVoiceBtn;
    this.activityPrivatelyVoiceIcon = activityPrivatelyVoiceIcon;
    this.rlInputParent = rlInputParent;
    this.rvContent = rvContent;
  }

  public abstract void setHint(@Nullable com.syremex.conscience.grow.viewmodel.HintMeViewModel Hint);

  @Nullable
  public com.syremex.conscience.grow.viewmodel.HintMeViewModel getHint() {
    return mHint;
  }

  @NonNull
  public static FrgHintMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot true the inflated root is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHintMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHintMeBinding>inflateInternal(inflater, R.layout.frg_hint_me, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHintMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less variant: the layout is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHintMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgHintMeBinding>inflateInternal(inflater, R.layout.frg_hint_me, null, false, component);
  }

  public static FrgHintMeBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from frg_hint_me instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHintMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated, like the other overloads that take an explicit component.
    return (FrgHintMeBinding)bind(component, view, R.layout.frg_hint_me);
  }
}
