/*
 * A concrete binding built from a root view. mapBindings walks the tree and fills a five-slot
 * array indexed by the numbers in sViewsWithIds, with the root in slot 0, and the private
 * constructor hands those views to the superclass. The layout has no variables or expressions, so
 * the dirty-flag cycle only marks the binding dirty and clears the flag when bindings run.
 */
package com.renrerix.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RzyDefDialogBindingImpl extends RzyDefDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 must match the bindings indices read in the private constructor; changing one
    // without the other casts the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renrerix.ui.R.id.tvDialogCustomTitle, 1);
    sViewsWithIds.put(com.renrerix.ui.R.id.tvDialogCustomMsg, 2);
    sViewsWithIds.put(com.renrerix.ui.R.id.tvDialogCustomCancel, 3);
    sViewsWithIds.put(com.renrerix.ui.R.id.tvDialogCustomOk, 4);
  }
  // views
  @NonNull
  private final com.renrerix.ui.widget.LinearLayoutEx mboundView0;
  // State field.
  private long mDirtyFlags = -1;
  public RzyDefDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array size: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RzyDefDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order (cancel, msg, ok, title), not slot order, so
    // the slots read are 3, 2, 4, 1.
    super(bindingComponent, root, 0
        , (com.renrerix.ui.widget.TextViewEx) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.renrerix.ui.widget.TextViewEx) bindings[4]
        , (com.renrerix.ui.widget.TextViewEx) bindings[1]
        );
    this.mboundView0 = (com.renrerix.ui.widget.LinearLayoutEx) bindings[0];
    // Clears the root view's tag once it is mapped; setRootTag then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit; hasPendingBindings reports true until executeBindings resets
      // the flags to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value and returns true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the count passed up is 0), so no field change triggers a
    // rebind.
    return false;
  }
}
