/*
 * Implements FrgGrowBinding. The static table sViewsWithIds gives each view id a slot from 1 to
 * 28, and mapBindings fills a 29-slot array from the inflated tree, with the root in slot 0. The
 * private constructor casts each slot to its view type and passes it to the parent. After that,
 * state lives in mDirtyFlags: invalidateAll and onChangeGrow set bits, hasPendingBindings reads
 * them, and executeBindings clears them without writing any value to a view.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class FrgGrowBindingImpl extends FrgGrowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 for coordinator to 28 for fl_fragment, and the constructor's casts must use
    // the same numbers. For example, ivBg reads bindings[5] because iv_bg is put at 5, and
    // tvPublish reads bindings[27] because tv_publish is put at 27.
    sViewsWithIds.put(R.id.coordinator, 1);
    sViewsWithIds.put(R.id.appbar_layout, 2);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
    sViewsWithIds.put(R.id.rl_top, 4);
    sViewsWithIds.put(R.id.iv_bg, 5);
    sViewsWithIds.put(R.id.ll_num, 6);
    sViewsWithIds.put(R.id.tv_publish_num, 7);
    sViewsWithIds.put(R.id.tv_discuss_num, 8);
    sViewsWithIds.put(R.id.tv_like_num, 9);
    sViewsWithIds.put(R.id.tv_add_attention, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.rl_title, 12);
    sViewsWithIds.put(R.id.rl_back, 13);
    sViewsWithIds.put(R.id.img_back, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
    sViewsWithIds.put(R.id.iv_share, 16);
    sViewsWithIds.put(R.id.recycle_view, 17);
    sViewsWithIds.put(R.id.iv_release, 18);
    sViewsWithIds.put(R.id.rl_input_container, 19);
    sViewsWithIds.put(R.id.view_out_side, 20);
    sViewsWithIds.put(R.id.rl_input, 21);
    sViewsWithIds.put(R.id.iv_ask_way, 22);
    sViewsWithIds.put(R.id.iv_switch_status, 23);
    sViewsWithIds.put(R.id.edit_publish_input, 24);
    sViewsWithIds.put(R.id.voice_publish, 25);
    sViewsWithIds.put(R.id.iv_publish_more, 26);
    sViewsWithIds.put(R.id.tv_publish, 27);
    sViewsWithIds.put(R.id.fl_fragment, 28);
  }

  public FrgGrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 29 is the root slot plus the 28 entries above; adding an id to the table needs a larger
    // size and a new cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FrgGrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump around.
    // appbarLayout comes from slot 2, coordinator from slot 1, and rlParent from slot 0, the root.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.widget.EditText) bindings[24]
        , (android.widget.FrameLayout) bindings[28]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[6]
        , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[17]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[19]
        , (com.syremex.base.widget.KeyboardLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[20]
        , (com.syremex.base.utils.voice.VoiceRecordView) bindings[25]
        );
    // rlParent is the root, so this clears the plain tag that marked it during mapping; setRootTag
    // then records this binding on the root view.
    this.rlParent.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so a pending grow bit is dropped and only the 0x2 bit
        // remains.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the same lock the writers use, so a bit set on another thread is visible
        // here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 56 is the only id accepted; any other id returns false.
    if (56 == variableId) {
      setGrow((com.syremex.conscience.grow.viewmodel.GrowFrgViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGrow(@Nullable com.syremex.conscience.grow.viewmodel.GrowFrgViewModel Grow) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mGrow = Grow;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGrow((com.syremex.conscience.grow.viewmodel.GrowFrgViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGrow(com.syremex.conscience.grow.viewmodel.GrowFrgViewModel Grow, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true; other field ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every bit, so hasPendingBindings returns false afterwards; no view value is written
      // here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): grow
      flag 1 (0x2L): null
    flag mapping end*/
}
