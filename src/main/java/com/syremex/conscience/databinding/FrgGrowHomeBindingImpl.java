/*
 * Implements FrgGrowHomeBinding. mapBindings fills a six-slot array, with the root RelativeLayout
 * in slot 0 and the five ids from sViewsWithIds in slots 1 to 5. The constructor casts each slot
 * and passes it to the parent, then marks the binding dirty. After that, mDirtyFlags carries the
 * state: invalidateAll and onChangeGrow set bits, hasPendingBindings reads them, and
 * executeBindings clears them without writing any value to a view.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.GrowHomeViewModel;

public class FrgGrowHomeBindingImpl extends FrgGrowHomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The constructor casts must use the same slot numbers; for example, ivRelease reads
    // bindings[5] because iv_release is put at 5.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.rl_view_pager, 2);
    sViewsWithIds.put(R.id.view_pager_banner, 3);
    sViewsWithIds.put(R.id.ll_container, 4);
    sViewsWithIds.put(R.id.iv_release, 5);
  }

  public FrgGrowHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the root slot plus the five entries above; sIncludes is null, so no included
    // binding layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FrgGrowHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical order, so refreshLayout comes from slot 1 while
    // rlContainer, the root, comes from slot 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.syremex.base.widget.ViewPagerEx) bindings[3]
        );
    // Clears the plain tag that marked the root during mapping; setRootTag then records this
    // binding on the root view.
    this.rlContainer.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, leaving only the 0x2 bit set.
        mDirtyFlags = 0x2L;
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
    // 56 is the only id accepted, the same number FrgGrowBindingImpl uses; any other id returns
    // false.
    if (56 == variableId) {
      setGrow((GrowHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGrow(@Nullable GrowHomeViewModel Grow) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mGrow = Grow;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGrow((GrowHomeViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGrow(GrowHomeViewModel Grow, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true; other field ids are ignored.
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
      // Clears every bit, so hasPendingBindings returns false afterwards; no view value is
      // written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): grow
      flag 1 (0x2L): null
    flag mapping end*/
}
