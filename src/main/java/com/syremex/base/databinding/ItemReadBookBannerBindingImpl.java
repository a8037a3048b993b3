/*
 * Builds the item_read_book_banner view array with mapBindings, fills the parent's fields from it
 * and keeps the root in a private field. A single dirty flag, guarded by this object's monitor,
 * records whether a rebind is due. Since there are no variables or observed fields, a rebind only
 * clears that flag.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemReadBookBannerBindingImpl extends ItemReadBookBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_banner_bg, 1);
    sViewsWithIds.put(R.id.iv_share, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.line_book_name, 4);
    sViewsWithIds.put(R.id.tv_book_name, 5);
    sViewsWithIds.put(R.id.ll_like, 6);
    sViewsWithIds.put(R.id.iv_like, 7);
    sViewsWithIds.put(R.id.tv_like_count, 8);
  }
  // views
  @NonNull
  private final com.renrerix.ui.widget.RelativeLayoutEx mboundView0;

  public ItemReadBookBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemReadBookBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is cast from its slot: iv_like maps to 7 and iv_share to 2, so bindings[7]
    // becomes ivLike; both are ImageViewEx2, so a slot mix-up between them would not fail at
    // runtime.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.renrerix.ui.widget.ImageViewEx2) bindings[7]
        , (com.renrerix.ui.widget.ImageViewEx2) bindings[2]
        , (android.view.View) bindings[4]
        , (com.renrerix.ui.widget.LinearLayoutEx) bindings[6]
        , (com.renrerix.ui.widget.TextViewEx) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (com.renrerix.ui.widget.RelativeLayoutEx) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 0x1 and requests a rebind, so hasPendingBindings
    // reports true until executeBindings runs.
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
