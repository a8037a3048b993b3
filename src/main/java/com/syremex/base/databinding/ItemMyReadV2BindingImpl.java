/*
 * Resolves the item_my_read_v2 view tree into an array and passes each slot to the parent's
 * fields. It also keeps a dirty flag that decides whether a rebind is pending. The layout has no
 * variables and no observed fields, so a rebind only clears the flag and sets nothing on the
 * views.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemMyReadV2BindingImpl extends ItemMyReadV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so these indexes
   * start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_select_status, 1);
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.tv_duration_value_min, 4);
    sViewsWithIds.put(R.id.tv_duration_unit_min, 5);
    sViewsWithIds.put(R.id.tv_duration_value_s, 6);
    sViewsWithIds.put(R.id.tv_duration_unit_s, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
  }

  public ItemMyReadV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is the root plus the nine ids above, and mapBindings returns an array of that
    // size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemMyReadV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are by slot: R.id.iv_cover maps to 2, so bindings[2] becomes ivCover, and a view of
    // another type in the layout would fail here with ClassCastException.
    super(bindingComponent, root, 0
        , (com.renrerix.ui.widget.ImageViewEx2) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.renrerix.ui.widget.TextViewEx) bindings[5]
        , (com.renrerix.ui.widget.TextViewEx) bindings[7]
        , (com.renrerix.ui.widget.TextViewEx) bindings[4]
        , (com.renrerix.ui.widget.TextViewEx) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (com.renrerix.ui.widget.TextViewEx) bindings[8]
        );
    // rlRoot is slot 0, the root itself; its tag was needed only while mapBindings located the
    // views, so it is reset afterwards.
    this.rlRoot.setTag(null);
    setRootTag(root);
    // Field initializers have already run, so the flag goes from all ones to 0x1 here, and
    // hasPendingBindings stays true until executeBindings sets it to 0.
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
