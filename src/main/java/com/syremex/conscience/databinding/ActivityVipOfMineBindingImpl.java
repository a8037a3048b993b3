/*
 * Fills and drives the VIP page binding. A static table gives each id-bearing view and the
 * included title bar a fixed slot in a 17-entry array, and the constructor pulls every field out
 * of that array. A dirty-flag word records what needs rebinding. invalidateAll, onChangeTitleVip
 * and onChangeVip set bits in it, hasPendingBindings tests it, and executeBindings clears it and
 * then rebinds the included title bar. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityVipOfMineBindingImpl extends ActivityVipOfMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 17 is the total slot count and matches the 17 passed to mapBindings. The include sits inside
    // the view at slot 0, and its binding is placed at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] {com.syremex.conscience.R.layout.title_bar_normal});
    // Maps each view id to its slot; for example iv_give_card_to_friend is slot 13, which the
    // constructor casts into ivGiveCardToFriend. Slots 0 and 1 have no entry here and are filled
    // by mapBindings from those views' tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.syremex.conscience.R.id.rl_card, 3);
    sViewsWithIds.put(com.syremex.conscience.R.id.iv_my_runZe_card, 4);
    sViewsWithIds.put(com.syremex.conscience.R.id.user_avatar, 5);
    sViewsWithIds.put(com.syremex.conscience.R.id.tv_name, 6);
    sViewsWithIds.put(com.syremex.conscience.R.id.iv_vip_drill, 7);
    sViewsWithIds.put(com.syremex.conscience.R.id.tv_time, 8);
    sViewsWithIds.put(com.syremex.conscience.R.id.iv_to_learn, 9);
    sViewsWithIds.put(com.syremex.conscience.R.id.rl_bottom, 10);
    sViewsWithIds.put(com.syremex.conscience.R.id.tv_give, 11);
    sViewsWithIds.put(com.syremex.conscience.R.id.tv_desc, 12);
    sViewsWithIds.put(com.syremex.conscience.R.id.iv_give_card_to_friend, 13);
    sViewsWithIds.put(com.syremex.conscience.R.id.iv_line, 14);
    sViewsWithIds.put(com.syremex.conscience.R.id.tv_receive, 15);
    sViewsWithIds.put(com.syremex.conscience.R.id.rv_vip, 16);
  }
  /**
   * Root RelativeLayout from slot 0. mboundView1 below is slot 1, a RelativeLayout with no id.
   */
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityVipOfMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityVipOfMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields, slot 0 for titleVip and slot 1 for the vip
    // model, and it matches the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[16]
        , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (com.syremex.base.widget.UserAvatar) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that was used to locate this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Must come after super, because titleVip is assigned there. It registers the title bar as a
    // child binding so that its changes reach this one.
    setContainedBinding(this.titleVip);
    setRootTag(root);
    // Runs last, after the root tag is set, so the first scheduled rebind sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them: 0x4 is the bit listed as null below and
        // marks a full refresh. The title bar is invalidated as well before a rebind is requested.
        mDirtyFlags = 0x4L;
    }
    titleVip.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title bar also counts, so a caller waiting for an idle binding
    // also waits for the child.
    if (titleVip.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 127 is the only variable id handled. Any other id leaves the binding unchanged and returns
    // false.
    if (127 == variableId) {
      setVip((com.syremex.conscience.usercenter.viewmodel.VipModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVip(@Nullable com.syremex.conscience.usercenter.viewmodel.VipModel Vip) {
    // Stores the reference for getVip to return.
    this.mVip = Vip;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to the included title bar so its observers follow the same lifecycle.
    titleVip.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot an observable was registered under: 0 is the title bar and 1 the
    // vip model. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleVip((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
      case 1 :
        return onChangeVip((com.syremex.conscience.usercenter.viewmodel.VipModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleVip(com.syremex.base.databinding.TitleBarNormalBinding TitleVip, int fieldId) {
    // Only fieldId 0 marks the title bar dirty, with bit 0x1. Other field ids return false and
    // leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVip(com.syremex.conscience.usercenter.viewmodel.VipModel Vip, int fieldId) {
    // Same rule as onChangeTitleVip, but it sets bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are reset before the child is rebound. A change that arrives during
        // executeBindingsOn therefore sets fresh bits and causes another pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleVip);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleVip
      flag 1 (0x2L): vip
      flag 2 (0x4L): null
    flag mapping end*/
}
