/*
 * Turns the item_read_book_recent tree into a four-slot array, hands slots 1 to 3 to the parent's
 * fields and keeps the root LinearLayoutEx privately. A dirty flag under this object's monitor
 * marks a pending rebind. Because the layout has no variables or observed fields, a rebind only
 * resets that flag.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemReadBookRecentBindingImpl extends ItemReadBookRecentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
  }
  // views
  @NonNull
  private final com.renrerix.ui.widget.LinearLayoutEx mboundView0;

  public ItemReadBookRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemReadBookRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tv_desc is slot 3 and tv_title is slot 2, so they are passed in that order to match the
    // parent's parameters ivCover, tvDesc, tvTitle.
    super(bindingComponent, root, 0
        , (com.renrerix.ui.widget.ImageViewEx2) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.renrerix.ui.widget.TextViewEx) bindings[2]
        );
    this.mboundView0 = (com.renrerix.ui.widget.LinearLayoutEx) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind; until executeBindings runs, hasPendingBindings
    // returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // With zero local fields nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
