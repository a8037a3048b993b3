/*
 * Concrete binding for frg_discuss_enp. The root KeyboardLayout takes slot 0, the included topping
 * binding slot 1 and the view pager slot 2. Full invalidation, pending checks, lifecycle owner
 * changes and each binding pass are passed on to the included binding, which keeps it in step with
 * this one. The DiscussVM is stored and whole-object changes to it set a dirty bit, but
 * executeBindings writes no view from it.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.player.viewmodel.DiscussVM;

public class FrgDiscussEnpBindingImpl extends FrgDiscussEnpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots; the include hangs off slot 0 (the root), and its tag item_live_online_topping
    // puts a binding for that layout into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"item_live_online_topping"},
        new int[] {1},
        new int[] {R.layout.item_live_online_topping});
    sViewsWithIds = new SparseIntArray();
    // The view pager takes slot 2, after the include.
    sViewsWithIds.put(R.id.viewpager, 2);
  }

  public FrgDiscussEnpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FrgDiscussEnpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable fields, as onFieldChange reads them: 0 is the included binding and 1 is
    // the DiscussVM.
    super(bindingComponent, root, 2
        , (com.syremex.base.widget.KeyboardLayout) bindings[0]
        , (com.syremex.base.databinding.ItemLiveOnlineToppingBinding) bindings[1]
        , (com.syremex.base.widget.NoScrollViewPager) bindings[2]
        );
    // The root here is the KeyboardLayout itself, so its tag is cleared through keyRl and there is
    // no separate rootLayout field.
    this.keyRl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the null flag in the mapping below; bits 0x1 and 0x2 belong to the include and
        // the variable.
        mDirtyFlags = 0x4L;
    }
    // Without this call, a full invalidate would leave the included views unchanged until their
    // own binding became dirty.
    toppingMsg.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, so a caller checking this
    // binding also sees work in the include.
    if (toppingMsg.hasPendingBindings()) {
        return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.discuss == variableId) {
      setDiscuss((DiscussVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiscuss(@Nullable DiscussVM Discuss) {
    // Stores only; no dirty bit is set, so this setter schedules no rebind.
    this.mDiscuss = Discuss;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner, so both follow one lifecycle.
    toppingMsg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToppingMsg((com.syremex.base.databinding.ItemLiveOnlineToppingBinding) object, fieldId);
      case 1 :
        return onChangeDiscuss((DiscussVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToppingMsg(com.syremex.base.databinding.ItemLiveOnlineToppingBinding ToppingMsg, int fieldId) {
    // Only a whole-object change (BR._all) on the include sets bit 0x1; other field ids report no
    // change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDiscuss(DiscussVM Discuss, int fieldId) {
    // Only BR._all sets bit 0x2; a change to a single property returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of the included layout as part of this pass.
    executeBindingsOn(toppingMsg);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toppingMsg
      flag 1 (0x2L): Discuss
      flag 2 (0x4L): null
    flag mapping end*/
}
