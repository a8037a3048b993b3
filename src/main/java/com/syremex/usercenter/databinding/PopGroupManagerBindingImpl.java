/*
 * Shows or hides the reset-manager text and the divider line according to the bound model's
 * isTeacher flag. A bit mask of dirty flags records what changed: setGroupInfo and changes to the
 * model mark 0x2, changes to the isTeacher ObservableBoolean mark 0x1, and invalidateAll marks
 * 0x4. Each change requests a rebind, and executeBindings later takes and clears the mask under
 * the lock, reads the model, and applies visibility. Two observable slots are used: slot 1 watches
 * the model itself and slot 0 the isTeacher field of whichever model is current.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.syremex.course.actviewmodel.GroupInfoViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class PopGroupManagerBindingImpl extends PopGroupManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to positions in the bindings array that the constructor reads; positions 0 to
    // 2 are absent because the root, divider and reset text are located by tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_set_group, 3);
    sViewsWithIds.put(R.id.ll_item, 4);
    sViewsWithIds.put(R.id.tv_set_group_name, 5);
    sViewsWithIds.put(R.id.tv_add_group_member, 6);
    sViewsWithIds.put(R.id.tv_delete_group_member, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public PopGroupManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover bindings indices 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PopGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots, matching the two slot ids handled in onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (View) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags removes the markers the layout used to locate these views once they are
    // captured.
    this.mboundView0.setTag(null);
    this.tvResetGroupManager.setTag(null);
    this.viewLine.setTag(null);
    setRootTag(root);
    // Forces a first full binding, so the visibilities are set even before any model is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since bit 0x4 alone already makes executeBindings recompute
        // everything under its 0x7 mask.
        mDirtyFlags = 0x4L;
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
    if (BR.groupInfo == variableId) {
      setGroupInfo((GroupInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setGroupInfo(@Nullable GroupInfoViewModel GroupInfo) {
    // Moves slot 1's listener to the new model, dropping the one on the previous model, so later
    // notifications from it reach onChangeGroupInfo.
    updateRegistration(1, GroupInfo);
    this.mGroupInfo = GroupInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.groupInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGroupInfoIsTeacher((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeGroupInfo((GroupInfoViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notification marks bit 0x1 and returns true; any other field id is ignored and
   * returns false.
   */
  private boolean onChangeGroupInfoIsTeacher(ObservableBoolean GroupInfoIsTeacher, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGroupInfo(GroupInfoViewModel GroupInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when the model or its isTeacher is null: the flag reads false, which gives
    // GONE.
    java.lang.Boolean isTeacher = false;
    int groupInfoIsTeacherViewVISIBLEViewGONE = 0;
    com.syremex.course.actviewmodel.GroupInfoViewModel groupInfo = mGroupInfo;
    androidx.databinding.ObservableBoolean groupInfoIsTeacher = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (groupInfo != null) {
                    // read groupInfo.isTeacher
                    groupInfoIsTeacher = groupInfo.isTeacher;
                }
                // Re-registering slot 0 on every rebind makes it follow the current model's
                // isTeacher; with a null model it gets null and stops watching the old one.
                updateRegistration(0, groupInfoIsTeacher);


                if (groupInfoIsTeacher != null) {
                    // read groupInfo.isTeacher.get()
                    isTeacher = groupInfoIsTeacher.get();
                }
        if((dirtyFlags & 0x7L) != 0) {
            if(isTeacher) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read groupInfo.isTeacher.get() ? View.VISIBLE : View.GONE
                groupInfoIsTeacherViewVISIBLEViewGONE = ((isTeacher) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.tvResetGroupManager.setVisibility(groupInfoIsTeacherViewVISIBLEViewGONE);
        this.viewLine.setVisibility(groupInfoIsTeacherViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
