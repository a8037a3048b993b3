/*
 * Shows or hides the image view of the learn screen from the view model's showEmpty flag. The slot
 * order is the reverse of the home binding: observer slot 0 and bit 0x1 belong to showEmpty, while
 * slot 1 and bit 0x2 belong to the view model. Setters and change callbacks OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings takes those bits, re-registers
 * on the current showEmpty and sets the image's visibility.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.learn.viewmodel.FrgLearnVM;

public class FrgEnterpriseLearnBindingImpl extends FrgEnterpriseLearnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and the image, are found by binding tag, not by id, so they are
        // absent from this map.
        sViewsWithIds.put(R.id.rl_title_learn, 2);
        sViewsWithIds.put(R.id.rv_learn, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.widget.ImageView mboundView1;

    public FrgEnterpriseLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, covering the root, the image, the title and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrgEnterpriseLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1; each cast must match the view type found at that
        // slot.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites to 0x4 alone, which still lies within the 0x7 mask checked in
                // executeBindings.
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
        // Returns false for any id other than BR.frgLearn.
        if (BR.frgLearn == variableId) {
            setFrgLearn((FrgLearnVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFrgLearn(@Nullable FrgLearnVM FrgLearn) {
        // Slot 1 here, not 0, because slot 0 is used for showEmpty; registering first moves the
        // listener to the new view model or drops it on null.
        updateRegistration(1, FrgLearn);
        this.mFrgLearn = FrgLearn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.frgLearn);
        // Defers the pass so several changes in one frame coalesce into a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is showEmpty and case 1 is the view model, matching the updateRegistration slots
        // used in this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeFrgLearnShowEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFrgLearn((FrgLearnVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrgLearnShowEmpty(ObservableBoolean FrgLearnShowEmpty, int fieldId) {
        // ObservableBoolean.set reports BR._all, so a flip of showEmpty lands here and sets bit
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFrgLearn(FrgLearnVM FrgLearn, int fieldId) {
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
        // Snapshot-and-clear under the lock keeps changes made during the pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int frgLearnShowEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean frgLearnShowEmpty = null;
        com.syremex.enterprise.learn.viewmodel.FrgLearnVM frgLearn = mFrgLearn;
        boolean frgLearnShowEmptyGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (frgLearn != null) {
                    // read frgLearn.showEmpty
                    frgLearnShowEmpty = frgLearn.showEmpty;
                }
                // Follows the current view model's showEmpty; a null view model passes null and
                // the old listener is removed.
                updateRegistration(0, frgLearnShowEmpty);


                if (frgLearnShowEmpty != null) {
                    // read frgLearn.showEmpty.get()
                    frgLearnShowEmptyGet = frgLearnShowEmpty.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(frgLearnShowEmptyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: showEmpty true gives VISIBLE; a null view model or showEmpty leaves
                // false and gives GONE.
                frgLearnShowEmptyViewVISIBLEViewGONE = ((frgLearnShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(frgLearnShowEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frgLearn.showEmpty
        flag 1 (0x2L): frgLearn
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): frgLearn.showEmpty.get() is false
        flag 4 (0x10L): frgLearn.showEmpty.get() is true
    flag mapping end*/
}
