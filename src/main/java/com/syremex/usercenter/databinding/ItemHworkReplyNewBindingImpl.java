/*
 * Concrete binding for the reply row: mapBindings fills an eight-slot array, with the root at slot
 * 0 and seven id'd views in slots 1 to 7, and the constructor casts each slot into the superclass
 * fields. No variables or observed fields exist, so the dirty flag only marks a pending pass, and
 * executeBindings clears it without touching any view.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public class ItemHworkReplyNewBindingImpl extends ItemHworkReplyNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root, so numbering starts at 1; for example,
    // R.id.item_hwork_reply_delete maps to slot 5 and is passed as itemHworkReplyDelete.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_userinfo_parent, 1);
    sViewsWithIds.put(R.id.useravatr, 2);
    sViewsWithIds.put(R.id.tv_username, 3);
    sViewsWithIds.put(R.id.tv_username_tag, 4);
    sViewsWithIds.put(R.id.item_hwork_reply_delete, 5);
    sViewsWithIds.put(R.id.item_hwork_reply_text, 6);
    sViewsWithIds.put(R.id.item_hwork_reply_voiceplayer, 7);
  }

  private long mDirtyFlags = -1L;

  public ItemHworkReplyNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the seven id entries plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemHworkReplyNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes itemHworkReplyContent, and zero local fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.syremex.base.utils.voice.VoicePlayerView) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.renrerix.ui.widget.TextViewEx) bindings[4]
        , (com.syremex.base.widget.UserAvatar) bindings[2]
        );
    // Clears the layout marker tag on the root; setRootTag then stores this binding on the root
    // view.
    this.itemHworkReplyContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pass as pending and schedules it.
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
    // Returns true for any variable id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    // Clears the flag; no expressions are bound, so no view changes.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
