/*
 * Binds a GrowHomeViewModel to tvSystemNum: the model's msgCount string becomes its text, and its
 * showMessageRed flag chooses VISIBLE or GONE. setGrowHome and the change callbacks record work as
 * bits in mDirtyFlags, and setGrowHome also requests a rebind. executeBindings later snapshots and
 * clears the mask under the lock and re-reads only the observables whose bits are dirty. It
 * re-registers those observables in slots 0 and 1 and writes to the view outside the lock. Slot 2
 * holds the model itself.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class FrgHomeGrowBindingImpl extends FrgHomeGrowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 7 are mapped by id and slot 0 is the root. Slot 1, tvSystemNum, has no entry here,
   * and its tag is cleared in the constructor just like the root's.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.ll_message, 5);
    sViewsWithIds.put(R.id.iv_message, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Bits: 0x1 showMessageRed changed, 0x2 msgCount changed, 0x4 model replaced or changed, 0x8
   * full invalidation. The initial -1 sets all of them before the first bind.
   */
  private long mDirtyFlags = -1L;
  public FrgHomeGrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FrgHomeGrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots: showMessageRed, msgCount and the model.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSystemNum.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone forces a full refresh because both test masks, 0xd and 0xe, include it.
        mDirtyFlags = 0x8L;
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
    if (57 == variableId) {
      setGrowHome((com.syremex.conscience.grow.viewmodel.GrowHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setGrowHome(@Nullable com.syremex.conscience.grow.viewmodel.GrowHomeViewModel GrowHome) {
    // Registers the new model in slot 2, replacing any previous registration, so the model's own
    // change notifications reach onChangeGrowHome.
    updateRegistration(2, GrowHome);
    this.mGrowHome = GrowHome;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Reports the change under the same id, 57, that setVariable accepts for this model.
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGrowHomeShowMessageRed((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeGrowHomeMsgCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeGrowHome((com.syremex.conscience.grow.viewmodel.GrowHomeViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGrowHomeShowMessageRed(androidx.databinding.ObservableBoolean GrowHomeShowMessageRed, int fieldId) {
    // Only field id 0 marks the flag dirty; other ids return false and leave the mask alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGrowHomeMsgCount(androidx.databinding.ObservableField<java.lang.String> GrowHomeMsgCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGrowHome(com.syremex.conscience.grow.viewmodel.GrowHomeViewModel GrowHome, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking the snapshot and clearing the mask under the lock means a change that arrives while
    // the views are being updated sets fresh bits for another pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean growHomeShowMessageRed = null;
    int growHomeShowMessageRedViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableField<java.lang.String> growHomeMsgCount = null;
    java.lang.String growHomeMsgCountGet = null;
    com.syremex.conscience.grow.viewmodel.GrowHomeViewModel growHome = mGrowHome;
    boolean growHomeShowMessageRedGet = false;

    // 0xf covers all four change bits; when none is set, nothing is read.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x8, 0x4 and 0x1 combined, so this runs on a full invalidation, a new model or a
        // showMessageRed change. After setGrowHome the mask is 0x4, and 0x4 & 0xd = 0x4, so the
        // branch runs.
        if ((dirtyFlags & 0xdL) != 0) {
                if (growHome != null) {
                    // read growHome.showMessageRed
                    growHomeShowMessageRed = growHome.showMessageRed;
                }
            // Registers even when the value is null, which releases the listener on a previous
            // flag if the model was replaced or cleared.
            updateRegistration(0, growHomeShowMessageRed);

                if (growHomeShowMessageRed != null) {
                    // read growHome.showMessageRed.get()
                    growHomeShowMessageRedGet = growHomeShowMessageRed.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(growHomeShowMessageRedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null model or a null flag leaves the default false, so the text view is
                // hidden.
                growHomeShowMessageRedViewGONEViewVISIBLE = growHomeShowMessageRedGet ? View.VISIBLE : View.GONE;
        }
        // 0xe is 0x8, 0x4 and 0x2 combined. If only msgCount fired, the mask is 0x2: 0x2 & 0xd = 0
        // skips the visibility work, while 0x2 & 0xe = 0x2 refreshes the text.
        if ((dirtyFlags & 0xeL) != 0) {
                if (growHome != null) {
                    // read growHome.msgCount
                    growHomeMsgCount = growHome.msgCount;
                }
            updateRegistration(1, growHomeMsgCount);

                if (growHomeMsgCount != null) {
                    // read growHome.msgCount.get()
                    growHomeMsgCountGet = growHomeMsgCount.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
            // growHomeMsgCountGet stays null when the model or its field is null, and that null is
            // handed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemNum, growHomeMsgCountGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
            // Runs outside the lock, using the values read above.
            this.tvSystemNum.setVisibility(growHomeShowMessageRedViewGONEViewVISIBLE);
    }
  }
}
