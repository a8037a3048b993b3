/*
 * Keeps the sort label of the ware list in step with WareListViewModel.sort, an ObservableInt. Two
 * observables are tracked: slot 1 is the view model and slot 0 its sort field, owning dirty bits
 * 0x2 and 0x1, with 0x4 for a full refresh. A change sets a bit and requests a rebind.
 * executeBindings then re-reads sort, re-registers on whichever sort object is current, and writes
 * both the label and WareListViewModel.loadImage to tvSort.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class FragmentWareListBindingImpl extends FragmentWareListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views and their slots. Slot 0 is the root and slot 1 is tvSort, the only view
        // with expressions.
        sViewsWithIds.put(R.id.rl_order, 2);
        sViewsWithIds.put(R.id.tv_course_ware_total, 3);
        sViewsWithIds.put(R.id.tv_play_order, 4);
        sViewsWithIds.put(R.id.rv_ware, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because both the view model and its sort field are observed.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.wareList == variableId) {
            setWareList((com.syremex.base.alivideo.viewmodel.WareListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWareList(@Nullable com.syremex.base.alivideo.viewmodel.WareListViewModel WareList) {
        // Moves the listener from any previous view model to this one; null only drops it.
        updateRegistration(1, WareList);
        this.mWareList = WareList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wareList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWareListSort((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeWareList((com.syremex.base.alivideo.viewmodel.WareListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWareListSort(androidx.databinding.ObservableInt WareListSort, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableInt.set sends) mark the
        // binding dirty; a notification tagged with a specific property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWareList(com.syremex.base.alivideo.viewmodel.WareListViewModel WareList, int fieldId) {
        // The same BR._all rule applies to notifications raised by the view model itself.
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
        com.syremex.base.alivideo.viewmodel.WareListViewModel wareList = mWareList;
        androidx.databinding.ObservableInt wareListSort = null;
        int wareListSortGet = 0;
        boolean wareListSortStatus = false;
        java.lang.String wareListSortStatusTvSortAndroidStringReverseSortTvSortAndroidStringOrderSort = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (wareList != null) {
                    // read wareList.sort
                    wareListSort = wareList.sort;
                }
                // Registering on every pass follows the model's current sort object. When the
                // model or its field is null, passing null removes the old listener.
                updateRegistration(0, wareListSort);

                if (wareListSort != null) {
                    // read wareList.sort.get()
                    wareListSortGet = wareListSort.get();
                }

                // read wareList.sort.get() == 2
                wareListSortStatus = (wareListSortGet) == (2);
            // Example: sort.set(2) sets bit 0x1, the pass reads 2, and tvSort shows
            // R.string.reverse_sort. A value of 0 or 1, or a null model, shows
            // R.string.order_sort.
            if((dirtyFlags & 0x7L) != 0) {
                if(wareListSortStatus) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read wareList.sort.get() == 2 ? @string/reverse_sort : @string/order_sort
                wareListSortStatusTvSortAndroidStringReverseSortTvSortAndroidStringOrderSort = ((wareListSortStatus) ? (tvSort.getResources().getString(R.string.reverse_sort)) : (tvSort.getResources().getString(R.string.order_sort)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, wareListSortStatusTvSortAndroidStringReverseSortTvSortAndroidStringOrderSort);
            // Receives the ObservableInt itself, which is null when there is no model or no sort
            // field.
            com.syremex.base.alivideo.viewmodel.WareListViewModel.loadImage(this.tvSort, wareListSort);
        }
    }
}
