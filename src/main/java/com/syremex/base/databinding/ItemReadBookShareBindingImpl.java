/*
 * Concrete binding for item_read_book_share. It finds the layout's views in one pass over the
 * hierarchy, hands them to the parent's fields, and runs the usual dirty-flag cycle. The
 * constructor looks views up by ID through sViewsWithIds, tags the root, then marks itself dirty
 * so a rebind is requested. No variables or observed fields exist, so that rebind only clears the
 * flag and writes nothing to any view.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemReadBookShareBindingImpl extends ItemReadBookShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so the IDs take 1 through 15. For example, R.id.iv_like maps to 13, so the constructor
    // reads ivLike from bindings[13].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_user, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_expand, 5);
    sViewsWithIds.put(R.id.layout_quote, 6);
    sViewsWithIds.put(R.id.tv_quote_content, 7);
    sViewsWithIds.put(R.id.tv_book_name, 8);
    sViewsWithIds.put(R.id.ll_share, 9);
    sViewsWithIds.put(R.id.ll_comment, 10);
    sViewsWithIds.put(R.id.tv_comment, 11);
    sViewsWithIds.put(R.id.ll_like, 12);
    sViewsWithIds.put(R.id.iv_like, 13);
    sViewsWithIds.put(R.id.tv_like, 14);
    sViewsWithIds.put(R.id.view_bottom_divider, 15);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemReadBookShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 16 covers the root at slot 0 plus the fifteen mapped IDs, so this count
    // must grow with sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemReadBookShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields and casts each slot to the type of its parameter, following the
    // parent's field order. Slot numbers follow sViewsWithIds instead, so layoutQuote, for
    // instance, comes from bindings[6].
    super(bindingComponent, root, 0
        , (com.syremex.base.widget.UserAvatar) bindings[1]
        , (com.renrerix.ui.widget.ImageViewEx2) bindings[13]
        , (com.renrerix.ui.widget.LinearLayoutEx) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (com.renrerix.ui.widget.TextViewEx) bindings[2]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once its slot has been read. setRootTag then records this binding on
    // root, so later lookups for that view return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 1 and requests a rebind, so
    // hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so a flag write here cannot interleave with the read in hasPendingBindings or the
    // reset in executeBindings.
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

  /**
   * No variables are declared, so nothing is stored; true is returned for whatever id and value
   * arrive.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Never asks for a rebind, because the constructor registers no observed fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the dirty flags. No view is written, so the views keep whatever callers set on
   * them directly.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
