/*
 * Concrete binding for activity_member_list, whose one bound expression sets the join text's
 * visibility from the view model's showMyGroup ObservableBoolean. setMemberlist stores the model,
 * observes it in slot 1 and requests a rebind. executeBindings then reads showMyGroup, moves the
 * slot-2 observer onto it, and maps true to VISIBLE (0) and false to GONE (8). Changes from either
 * observable or the title bar arrive in onFieldChange as dirty bits for the next pass, and
 * mDirtyFlags is read and reset under the instance lock so concurrent setters don't lose bits.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.base.R;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.ChooseMemberViewModel;
import com.syremex.usercenter.BR;

public class ActivityMemberListBindingImpl extends ActivityMemberListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 is the inner LinearLayout, 2 is the join text (found through
    // its binding tag, since it has no id entry), 3 is the title bar, and 4 to 7 are the views
    // with the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits inside slot 1's LinearLayout rather than the root, so the entry is keyed by
    // index 1.
    sIncludes.setIncludes(1, 
            new String[] {"title_bar_normal"},
            new int[] {3},
            new int[] {R.layout.title_bar_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.syremex.usercenter.R.id.et_search, 4);
    sViewsWithIds.put(com.syremex.usercenter.R.id.recyclerview_all, 5);
    sViewsWithIds.put(com.syremex.usercenter.R.id.iv_to_top, 6);
    sViewsWithIds.put(com.syremex.usercenter.R.id.iv_to_bottom, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityMemberListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityMemberListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observer slots: 0 for the title bar, 1 for the view model, 2 for its showMyGroup flag.
    super(bindingComponent, root, 3
      , (EditText) bindings[4]
      , (ImageView) bindings[7]
      , (ImageView) bindings[6]
      , (RefreshRecyclerView) bindings[5]
      , (TitleBarNormalBinding) bindings[3]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.titleBar);
    // The join text carried a binding tag so mapBindings could find it; clearing it frees the tag.
    this.tvJoinMygroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the no-source bit and lies inside mask 0xe, so the first executeBindings
        // evaluates the visibility expression.
        mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.memberlist is accepted; any other id returns false.
    if (BR.memberlist == variableId) {
      setMemberlist((ChooseMemberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMemberlist(@Nullable ChooseMemberViewModel Memberlist) {
    // Moves slot 1's listener from any previous model to the new one; a null argument just drops
    // the old listener.
    updateRegistration(1, Memberlist);
    this.mMemberlist = Memberlist;
    synchronized(this) {
        // 0x2 lies inside mask 0xe, so the next executeBindings recomputes the visibility.
        mDirtyFlags |= 0x2L;
    }
    // Tells listeners of this binding, which is itself Observable, that memberlist changed.
    notifyPropertyChanged(BR.memberlist);
    // Schedules executeBindings for a later frame rather than running it now, so several setter
    // calls share one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 for the title bar, 1 for the model, 2 for
    // showMyGroup.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBar((TitleBarNormalBinding) object, fieldId);
        case 1 :
            return onChangeMemberlist((ChooseMemberViewModel) object, fieldId);
        case 2 :
            return onChangeMemberlistShowMyGroup((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarNormalBinding TitleBar, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeMemberlist(ChooseMemberViewModel Memberlist, int fieldId) {
      // A whole-object change (BR._all) forces the visibility to be recomputed; property-level
      // notifications return false because only the field showMyGroup is read.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeMemberlistShowMyGroup(ObservableBoolean MemberlistShowMyGroup, int fieldId) {
      // ObservableBoolean.set notifies with BR._all, so each change to showMyGroup lands here and
      // sets 0x4.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy, then clear under the lock; changes arriving during the rest of this method set
        // fresh bits and schedule another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ObservableBoolean memberlistShowMyGroup = null;
    int memberlistShowMyGroupInt7Int8 = 0;
    ChooseMemberViewModel memberlist = mMemberlist;
    boolean memberlistShowMyGroupAndroidxDatabindingObservableBooleanGet = false;

    // 0xe covers 0x2 (model), 0x4 (showMyGroup) and 0x8 (full invalidation), so a title-bar-only
    // change (0x1) skips this block.
    if ((dirtyFlags & 0xeL) != 0) {

            if (memberlist != null) {
                // read memberlist.showMyGroup
                memberlistShowMyGroup = memberlist.showMyGroup;
            }
        // Observes the current showMyGroup in slot 2 and detaches any earlier one; with a null
        // model it passes null and just stops observing.
        updateRegistration(2, memberlistShowMyGroup);


        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or flag leaves the value false, so the text becomes GONE; e.g.
            // showMyGroup true gives 0 (View.VISIBLE), false gives 8 (View.GONE).
            if (memberlistShowMyGroup != null) {
                // read memberlist.showMyGroup.get()
                memberlistShowMyGroupAndroidxDatabindingObservableBooleanGet = memberlistShowMyGroup.get();
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(memberlistShowMyGroupAndroidxDatabindingObservableBooleanGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read memberlist.showMyGroup.get() ? 0 : 8
                memberlistShowMyGroupInt7Int8 = ((memberlistShowMyGroupAndroidxDatabindingObservableBooleanGet) ? (0) : (8));
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Applied only when a relevant bit was dirty, so passes caused only by the title bar leave
        // the text alone.
        this.tvJoinMygroup.setVisibility(memberlistShowMyGroupInt7Int8);
    }
    // Hands off to the title bar, which rebinds only if it has pending work.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): memberlist
      flag 2 (0x4L): memberlist.showMyGroup
      flag 3 (0x8L): null
      flag 4 (0x10L): memberlist.showMyGroup.get() ? 0 : 8
      flag 5 (0x20L): memberlist.showMyGroup.get() ? 0 : 8
    flag mapping end*/
}
