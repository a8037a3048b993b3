/*
 * Builds the concrete binding for the heart-list room item layout. mapBindings walks the inflated
 * tree and fills a 16-slot array from the static id table. The private constructor casts the slots
 * into the base-class fields and keeps slot 0, the root LinearLayout, in mboundView0. The only
 * state is one dirty-flag long guarded by this: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings zeroes it without touching
 * any view.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public class ItemHeartlistRoomBindingImpl extends ItemHeartlistRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the ids; for example, ll_menu_parent is put at 6, so bindings[6] becomes
    // llMenuParent, and slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.useravatar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_dateline, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_content_duxing, 5);
    sViewsWithIds.put(R.id.ll_menu_parent, 6);
    sViewsWithIds.put(R.id.tv_commentmenu, 7);
    sViewsWithIds.put(R.id.tv_zanmenu, 8);
    sViewsWithIds.put(R.id.tv_recommendmenu, 9);
    sViewsWithIds.put(R.id.ll_commentparent, 10);
    sViewsWithIds.put(R.id.ll_heart_users, 11);
    sViewsWithIds.put(R.id.tv_heart_usernames, 12);
    sViewsWithIds.put(R.id.line, 13);
    sViewsWithIds.put(R.id.recyclerview_replymsg, 14);
    sViewsWithIds.put(R.id.tv_comment_list, 15);
  }
  /**
   * Holds the root view, which has no public field in the base class.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemHeartlistRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the fifteen ids above plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemHeartlistRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.syremex.base.widget.UserAvatar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag(root) records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Stores nothing and reports true for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step; hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
