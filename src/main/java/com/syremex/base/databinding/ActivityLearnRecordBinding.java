/*
 * Typed binding for the activity_learn_record layout. It exposes only the included title bar
 * binding and holds one ActViewModel variable named learnRecord. Static inflate overloads go
 * through ViewDataBinding.inflateInternal with this layout id, and bind attaches to an existing
 * view. ActivityLearnRecordBindingImpl supplies the title bar and tracks changes.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.base.model.ActViewModel;

public abstract class ActivityLearnRecordBinding extends ViewDataBinding {
  /**
   * Child binding of the included title_bar_normal layout; the subclass takes it from index 1.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * Bindable backing field for learnRecord. The subclass writes it and getLearnRecord returns it.
   */
  @Bindable
  protected ActViewModel mLearnRecord;

  protected ActivityLearnRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding titleBar) {
    // The subclass passes 2: one slot for learnRecord and one for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setLearnRecord(@Nullable ActViewModel LearnRecord);

  @Nullable
  public ActViewModel getLearnRecord() {
    return mLearnRecord;
  }

  @NonNull
  public static ActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false only takes root's layout params.
    return ViewDataBinding.<ActivityLearnRecordBinding>inflateInternal(inflater, R.layout.activity_learn_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ActivityLearnRecordBinding>inflateInternal(inflater, R.layout.activity_learn_record, null, false, component);
  }

  public static ActivityLearnRecordBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the activity_learn_record layout id.
    return (ActivityLearnRecordBinding)bind(component, view, R.layout.activity_learn_record);
  }
}
