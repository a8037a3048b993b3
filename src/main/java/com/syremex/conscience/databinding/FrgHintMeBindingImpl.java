/*
 * Concrete frg_hint_me binding whose constructor asks mapBindings to locate eight views by id. It
 * casts each array slot to its widget type, hands seven of them to the parent constructor and
 * keeps the root RelativeLayout privately. A long bit mask guarded by the instance lock records
 * pending work. setHint only stores the model, and executeBindings pushes no values to the views
 * and just clears the mask.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class FrgHintMeBindingImpl extends FrgHintMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id gets a slot from 1 to 7; slot 0 is kept for the root, which gives the array size of 8
   * passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_content, 1);
    sViewsWithIds.put(R.id.rl_input_parent, 2);
    sViewsWithIds.put(R.id.activity_privately_bottom_input, 3);
    sViewsWithIds.put(R.id.activity_privately_voice_icon, 4);
    sViewsWithIds.put(R.id.activity_privately_input, 5);
    sViewsWithIds.put(R.id.activity_privately_send, 6);
    sViewsWithIds.put(R.id.activity_privately_voice_btn, 7);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;
  public FrgHintMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FrgHintMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices are reordered to match the parent's parameter order: for example, bindings[3]
    // is the bottom input and bindings[1] the list.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[3]
        , (com.syremex.base.widget.CloudEditText) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (com.syremex.base.utils.voice.VoiceRecordView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[1]
        );
    // The root is held here because the parent declares no field for it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces whatever bits were pending; the initial -1 also counts as pending.
        mDirtyFlags = 0x2L;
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
    // Only id 60 is recognised. Any other id leaves the binding unchanged and returns false, so
    // the caller can tell that the variable does not belong here.
    if (60 == variableId) {
      setHint((com.syremex.conscience.grow.viewmodel.HintMeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHint(@Nullable com.syremex.conscience.grow.viewmodel.HintMeViewModel Hint) {
    this.mHint = Hint;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the single observable slot allowed by the localFieldCount of 1 passed in the
        // constructor.
        return onChangeHint((com.syremex.conscience.grow.viewmodel.HintMeViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHint(com.syremex.conscience.grow.viewmodel.HintMeViewModel Hint, int fieldId) {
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
      mDirtyFlags = 0;
    }
  }
}
