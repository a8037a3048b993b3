/*
 * Concrete binding for the check-phone dialog. It locates the eight id-tagged views plus the root
 * FrameLayout, hands them to the abstract parent, and keeps a dirty-flag word guarded by the
 * instance lock. The layout has no variables or expressions, so setVariable reports every id as
 * set without storing anything. executeBindings only takes and clears the flags, so a rebind
 * changes no view.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class DialogCheckPhoneBindingImpl extends DialogCheckPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout,
    // which gives nine slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_phone_code, 1);
    sViewsWithIds.put(R.id.tv_phone_start, 2);
    sViewsWithIds.put(R.id.et_phone_center, 3);
    sViewsWithIds.put(R.id.tv_phone_end, 4);
    sViewsWithIds.put(R.id.et_checkcode, 5);
    sViewsWithIds.put(R.id.tv_getcode, 6);
    sViewsWithIds.put(R.id.tvDialogCustomCancel, 7);
    sViewsWithIds.put(R.id.tvDialogCustomOk, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public DialogCheckPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view once and fills a nine-entry array using the ids above; the
    // private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogCheckPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields, since nothing in this layout is observed; slot numbers follow
    // sViewsWithIds, for example slot 5 is et_checkcode and slot 3 is et_phone_center.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag on the root layout, then setRootTag links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away, so a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in the mapping below; writing it replaces the all-ones starting
        // value of mDirtyFlags.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a change arriving while this pass runs
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
