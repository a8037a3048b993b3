/*
 * Declares the score layout's single RefreshRecyclerView handle and a bindable ScoreViewModel
 * slot, with factories that inflate or bind R.layout.frg_member_score. Every overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * twin, which calls ViewDataBinding. FrgMemberScoreBindingImpl implements setScore by storing the
 * model in mScore.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.frgviewmodel.ScoreViewModel;
import com.syremex.usercenter.R;

public abstract class FrgMemberScoreBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView recyclerview;

  @Bindable
  protected ScoreViewModel mScore;

  /**
   * recyclerview is final, so the list view handed in here stays fixed for the life of the
   * binding.
   */
  protected FrgMemberScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * A null argument is accepted and leaves the slot empty.
   */
  public abstract void setScore(@Nullable ScoreViewModel Score);

  @Nullable
  public ScoreViewModel getScore() {
    // Returns the model last stored, or null before any is set.
    return mScore;
  }

  @NonNull
  public static FrgMemberScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMemberScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMemberScoreBinding>inflateInternal(inflater, R.layout.frg_member_score, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMemberScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMemberScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not yet in any container.
    return ViewDataBinding.<FrgMemberScoreBinding>inflateInternal(inflater, R.layout.frg_member_score, null, false, component);
  }

  public static FrgMemberScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMemberScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding registered for frg_member_score.
    return (FrgMemberScoreBinding)bind(component, view, R.layout.frg_member_score);
  }
}
