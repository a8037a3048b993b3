/*
 * Concrete binding for act_sobot_call that locates its views once and tracks a single dirty bit.
 * The static table gives each view with an id a slot from 1 to 15, and the root takes slot 0.
 * mapBindings fills a 16-slot array, and the private constructor casts it into the base-class
 * fields. There are no includes, no variables and no observed fields, so a rebind only clears the
 * flag.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ActSobotCallBindingImpl extends ActSobotCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings has no include slots to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match a cast in the private constructor; for example, iv_bg at
    // slot 1 becomes ivBg.
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.useravatar, 3);
    sViewsWithIds.put(R.id.tv_username, 4);
    sViewsWithIds.put(R.id.tv_area, 5);
    sViewsWithIds.put(R.id.tv_company, 6);
    sViewsWithIds.put(R.id.tv_login_state, 7);
    sViewsWithIds.put(R.id.tv_agent_state, 8);
    sViewsWithIds.put(R.id.tv_ext, 9);
    sViewsWithIds.put(R.id.tv_phone, 10);
    sViewsWithIds.put(R.id.tv_tips, 11);
    sViewsWithIds.put(R.id.tv_call, 12);
    sViewsWithIds.put(R.id.iv_pip, 13);
    sViewsWithIds.put(R.id.ll_pip_parent, 14);
    sViewsWithIds.put(R.id.tv_tips_pip, 15);
  }

  public ActSobotCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: the root at slot 0 plus the 15 ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActSobotCallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are tracked. Each cast relies on the slot table, so a layout that
    // disagrees with it throws ClassCastException here.
    super(bindingComponent, root, 0
      , (com.renrerix.ui.widget.ImageViewEx2) bindings[1]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[4]
      , (com.syremex.base.widget.UserAvatar) bindings[3]
      );
    // Clears the root's plain tag. setRootTag then stores this binding on the root so that a later
    // bind can find it.
    this.rlRootview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag (0x1) exists, so a full invalidation sets exactly that bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variable fields to store, so the id and value are ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, because no expressions are bound to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
