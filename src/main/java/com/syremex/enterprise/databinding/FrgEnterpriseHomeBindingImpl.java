/*
 * Keeps the image view of the enterprise home screen in step with the view model's showEmpty flag.
 * Setting the view model, or a change to its showEmpty ObservableBoolean, ORs a bit into
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, re-registers on the current showEmpty object, and sets the image to VISIBLE or GONE.
 * Observer slot 0 watches the view model and slot 1 watches showEmpty; the bit layout is listed
 * beside mDirtyFlags.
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
import com.syremex.enterprise.home.viewmodel.FrgHomeVM;

public class FrgEnterpriseHomeBindingImpl extends FrgEnterpriseHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the bindings array; slots 0 and 1, the root
        // FrameLayout and the image, are absent here and are found through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.home_title, 3);
        sViewsWithIds.put(R.id.iv_enterprise, 4);
        sViewsWithIds.put(R.id.tv_enterprise_name, 5);
        sViewsWithIds.put(R.id.tv_switch_user_self, 6);
        sViewsWithIds.put(R.id.refreshlayout, 7);
        sViewsWithIds.put(R.id.vp_banner, 8);
        sViewsWithIds.put(R.id.gridview, 9);
        sViewsWithIds.put(R.id.viewpager_ad, 10);
        sViewsWithIds.put(R.id.listview_live, 11);
        sViewsWithIds.put(R.id.listview_floor, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.widget.ImageView mboundView1;

    public FrgEnterpriseHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 13-slot array, indices 0 to 12, matching the
        // highest slot used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgEnterpriseHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for onFieldChange; each cast must match the view
        // type found at that slot.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (com.syremex.base.widget.NoScrollGridView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.syremex.base.widget.UserAvatar) bindings[4]
            , (com.syremex.base.widget.NoScrollListView) bindings[12]
            , (com.syremex.base.widget.NoScrollListView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.syremex.base.widget.ViewPagerEx) bindings[10]
            , (com.syremex.base.widget.ViewPagerEx) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for binding once it has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs with the invalidate-all bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones starting value becomes just 0x4,
                // which still falls inside the 0x7 mask that executeBindings tests.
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
        // Returns false for any id other than BR.frgHome, telling the caller that the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (BR.frgHome == variableId) {
            setFrgHome((FrgHomeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFrgHome(@Nullable FrgHomeVM FrgHome) {
        // Registering first moves the listener from the old view model to the new one, or drops it
        // when null is passed, before the field changes.
        updateRegistration(0, FrgHome);
        this.mFrgHome = FrgHome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.frgHome);
        // Schedules executeBindings instead of running it now, so several setter calls within one
        // frame coalesce into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFrgHome((FrgHomeVM) object, fieldId);
            case 1 :
                return onChangeFrgHomeShowEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrgHome(FrgHomeVM FrgHome, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty; a single-property
        // notification returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFrgHomeShowEmpty(ObservableBoolean FrgHomeShowEmpty, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so this is the branch taken when
        // showEmpty flips.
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
        // Snapshots and clears under the lock, so a change that arrives during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int FrgHomeShowEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean frgHomeShowEmpty = null;
        boolean frgHomeShowEmptyGet = false;
        com.syremex.enterprise.home.viewmodel.FrgHomeVM frgHome = mFrgHome;

        // Any of the three input bits (view model, showEmpty, invalidate all) causes the
        // visibility to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (frgHome != null) {
                    // read frgHome.showEmpty
                    frgHomeShowEmpty = frgHome.showEmpty;
                }
                // Re-registers slot 1 on whatever showEmpty the current view model holds; with a
                // null view model this passes null and the old listener is removed.
                updateRegistration(1, frgHomeShowEmpty);


                if (frgHomeShowEmpty != null) {
                    // read frgHome.showEmpty.get()
                    frgHomeShowEmptyGet = frgHomeShowEmpty.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(frgHomeShowEmptyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: a view model whose showEmpty holds true yields VISIBLE; a null view
                // model or a null showEmpty leaves the default false and yields GONE.
                FrgHomeShowEmptyViewVISIBLEViewGONE = ((frgHomeShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(FrgHomeShowEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frgHome
        flag 1 (0x2L): frgHome.showEmpty
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): frgHome.showEmpty.get() is false
        flag 4 (0x10L): frgHome.showEmpty.get() is true
    flag mapping end*/
}
