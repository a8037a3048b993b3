/*
 * Implements FrgFollowFansBinding. The constructor maps the inflated tree into a two-slot array,
 * with the root RelativeLayout in slot 0 and the list in slot 1. It then marks the binding dirty
 * and asks for a rebind. The calls share their state through mDirtyFlags: invalidateAll and
 * onChangeFollowAndFans set bits, hasPendingBindings reads them, and executeBindings clears them
 * without writing any value to a view.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class FrgFollowFansBindingImpl extends FrgFollowFansBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the list in slot 1 of the bindings array; slot 0 holds the root, as the constructor's
    // cast of bindings[0] shows.
    sViewsWithIds.put(R.id.rv_list, 1);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FrgFollowFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 covers the root plus the single id entry; sIncludes is null, so no included binding
    // layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FrgFollowFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the plain tag that marked the root during mapping; setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2, so a new binding reports pending
    // work until its first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so a pending followAndFans bit is dropped and only the 0x2
        // bit remains.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 49 is the only id accepted; any other id returns false, which tells the caller this layout
    // has no such variable.
    if (49 == variableId) {
      setFollowAndFans((com.syremex.base.base.model.FrgViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFollowAndFans(@Nullable com.syremex.base.base.model.FrgViewModel FollowAndFans) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, so no view
    // changes because of this call.
    this.mFollowAndFans = FollowAndFans;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFollowAndFans((com.syremex.base.base.model.FrgViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFollowAndFans(com.syremex.base.base.model.FrgViewModel FollowAndFans, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit, so hasPendingBindings returns false afterwards; no view value is written
      // here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): followAndFans
      flag 1 (0x2L): null
    flag mapping end*/
}
