/*
 * Concrete binding for item_readbook_chapter that finds its views in one pass. It keeps an empty
 * dirty-flag cycle because it has no variables or observed fields. The constructor maps IDs to
 * slots, hands the views to the parent, tags the root and requests a first rebind. That rebind
 * only clears the flag.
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

public class ItemReadbookChapterBindingImpl extends ItemReadbookChapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, so the IDs take 1 to 3. tvContent is read from bindings[3]
    // even though it is the first constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.view_divider, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemReadbookChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemReadbookChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.syremex.audiomodule.widget.AnimatedUnderlineTextView) bindings[3]
        , (com.syremex.audiomodule.widget.AnimatedUnderlineTextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after lookup; setRootTag then records this binding on root so a lookup
    // for that view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag used. requestRebind schedules executeBindings, which sets it back to 0.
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
   * Nothing to store; reports true for any id and value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flag under the lock and changes no view.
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
