/*
 * Concrete binding for dialog_course_finish. A static table maps each view id to a slot in the
 * array that mapBindings fills from the inflated tree. The constructor casts those slots into the
 * fields of DialogCourseFinishBinding. The dirty-flag methods follow the ViewDataBinding contract.
 * Because nothing is bound to data, executeBindings only clears the flag that invalidateAll sets.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class DialogCourseFinishBindingImpl extends DialogCourseFinishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Assigns each view id a slot from 1 to 11, and slot 0 holds the layout root. With mapBindings
    // sized at 12, for example, R.id.iv_rocket_gif lands in bindings[6] and is passed on as
    // ivRocketGif.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_finish_dialog, 1);
    sViewsWithIds.put(R.id.iv_finish_image, 2);
    sViewsWithIds.put(R.id.tv_share_poster, 3);
    sViewsWithIds.put(R.id.tv_do_homework, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.iv_rocket_gif, 6);
    sViewsWithIds.put(R.id.view_rocket_number_circle, 7);
    sViewsWithIds.put(R.id.ll_rocket_number, 8);
    sViewsWithIds.put(R.id.tv_rocket_plus, 9);
    sViewsWithIds.put(R.id.fl_rocket_number_clip, 10);
    sViewsWithIds.put(R.id.ll_rocket_digits, 11);
  }
  /**
   * Root view of the layout, taken from slot 0. It is kept separately because the parent class has
   * no field for it.
   */
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public DialogCourseFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * mapBindings has already walked the tree. Clearing the root's tag after use and then setting
   * the root tag links this binding to its view, and invalidateAll schedules the first binding
   * pass.
   */
  private DialogCourseFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[7]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit is enough to mark the binding stale, since only one dirty state exists.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set before the constructor body runs. invalidateAll then narrows it to
   * 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
