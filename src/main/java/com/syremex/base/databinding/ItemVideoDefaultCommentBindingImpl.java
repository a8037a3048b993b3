/*
 * Concrete binding for item_video_default_comment. One pass over the hierarchy fills a slot array,
 * the parent's fields are set from it, and a dirty-flag cycle with no variables follows. Slot 0
 * feeds rlParent directly rather than a private root field, so the root tag is cleared through
 * that field. executeBindings only resets the flag, so the views keep what callers set on them.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ItemVideoDefaultCommentBindingImpl extends ItemVideoDefaultCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root, so the twelve IDs use 1 to 12. The constructor reads ivLike from
    // bindings[10] because R.id.iv_like maps to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_user_info, 1);
    sViewsWithIds.put(R.id.useravatar, 2);
    sViewsWithIds.put(R.id.ll_name, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_role, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.tv_comapny_name, 7);
    sViewsWithIds.put(R.id.rl_like, 8);
    sViewsWithIds.put(R.id.tv_like_count, 9);
    sViewsWithIds.put(R.id.iv_like, 10);
    sViewsWithIds.put(R.id.tv_discuss, 11);
    sViewsWithIds.put(R.id.tv_expend, 12);
  }

  public ItemVideoDefaultCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root at 0 plus the twelve mapped IDs. This count must grow with sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemVideoDefaultCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields. bindings[0], the root, goes to rlParent, and the other views
    // follow the parent's field order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.syremex.base.widget.UserAvatar) bindings[2]
        );
    // Runs after super has stored rlParent. It clears the root's tag once lookup is done, and
    // setRootTag then records this binding on root.
    this.rlParent.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Uses the same lock as hasPendingBindings and executeBindings, so flag reads and writes do
    // not interleave.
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
   * No variables exist: nothing is stored, and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No observed fields are registered, so no change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The only work is clearing the flag, after which hasPendingBindings stops reporting true.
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
