/*
 * Concrete binding for act_choose_contacts that finds the layout's views once, wraps the included
 * title bar and tracks pending rebinds with a dirty-flag word. The static tables assign each view
 * a slot and mark slot 1 as the included title_bar_normal layout. mapBindings fills a nine-slot
 * array from the root, and the private constructor casts that array into the base-class fields.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * titleView, so the included layout follows the outer one.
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

public class ActChooseContactsBindingImpl extends ActChooseContactsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root, 1 is the included title bar, and 2 to 8 are the views with ids
    // listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Index 0 places the include directly under the root view. The name, slot 1 and layout
    // resource describe the include.
    sIncludes.setIncludes(0, 
        new String[] {"title_bar_normal"},
        new int[] {1},
        new int[] {R.layout.title_bar_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search_parent, 2);
    sViewsWithIds.put(R.id.iv_search_icon, 3);
    sViewsWithIds.put(R.id.edittext, 4);
    sViewsWithIds.put(R.id.iv_clear, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.recyclerview, 7);
    sViewsWithIds.put(R.id.recyclerview_search, 8);
  }

  public ActChooseContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and stores each view it finds at that view's slot in a
    // nine-element array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActChooseContactsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed field, titleView, shown as flag 0 in the
    // mapping below. Each cast relies on the slot numbers above, so a layout that disagrees with
    // them throws ClassCastException here.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[4]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[7]
      , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[8]
      , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
      , (android.widget.TextView) bindings[6]
      );
    this.flParent.setTag(null);
    // Registers titleView as a child binding so its rebinds run as part of this binding's pass.
    setContainedBinding(this.titleView);
    setRootTag(root);
    // Marks everything dirty so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2), replacing rather than adding to any earlier bits.
        mDirtyFlags = 0x2L;
    }
    // The included title bar is invalidated before the rebind is scheduled, so both rebuild in the
    // same pass.
    titleView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending if this binding has any dirty bit set, or if the included binding
        // reports pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variable fields to store, so the id and value are ignored and true is returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included title bar uses the same lifecycle owner as this binding.
    titleView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is titleView. Any other index is not observed here and yields false.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleView((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleView(com.syremex.base.databinding.TitleBarNormalBinding TitleView, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0 (0x1). Other field ids return false, so
    // they schedule no rebind.
    if (fieldId == BR._all) {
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
      // Flags are cleared under the lock before work starts, so a change that arrives during
      // execution sets fresh bits and causes another pass.
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings; this layout has no expressions of its own to apply.
    executeBindingsOn(titleView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleView
      flag 1 (0x2L): null
    flag mapping end*/
}
