/*
 * Binds the 15 views of frg_home_userinfo to the fields of FrgHomeUserinfoBinding and tracks, in a
 * two-bit field, whether a rebind is pending for the variable home. The public constructor maps
 * the tree into a 15-slot array, and the private one casts the slots and tags the root. It then
 * calls invalidateAll, which sets bit 1. Setting home goes through setVariable or setHome, and
 * whole-object changes reported on local field 0 set bit 0. executeBindings takes and clears both
 * bits under the object's lock.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.BR;
import com.syremex.home.R;

public class FrgHomeUserinfoBindingImpl extends FrgHomeUserinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 14; slot 0 is the root, which becomes constraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.useravatar, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.iv_server, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.ll_viewpager_parent, 8);
        sViewsWithIds.put(R.id.viewpager_banner, 9);
        sViewsWithIds.put(R.id.ll_viewpager_dotview, 10);
        sViewsWithIds.put(R.id.tablayout_parent, 11);
        sViewsWithIds.put(R.id.tablayout, 12);
        sViewsWithIds.put(R.id.tablayout_indicator, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }

    public FrgHomeUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FrgHomeUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed slot, local id 0, which onFieldChange sends to onChangeHome.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.syremex.base.widget.ViewpagerDotViewEx) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.syremex.base.widget.UserAvatar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (com.syremex.base.widget.ViewPagerEx) bindings[9]
            );
        // constraintLayout is the slot-0 root; its tag is cleared before setRootTag records this
        // binding on root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so the initial all-ones value becomes just bit 1, the flag the
                // mapping lists as null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // 0x1 after a home change, 0x2 after invalidateAll, or 0x3 with both still pending all
            // report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.home is accepted; any other id stores nothing and returns false.
        if (BR.home == variableId) {
            setHome((com.syremex.home.fragmentviewmodel.HomeFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable com.syremex.home.fragmentviewmodel.HomeFrgVM Home) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHome((com.syremex.home.fragmentviewmodel.HomeFrgVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(com.syremex.home.fragmentviewmodel.HomeFrgVM Home, int fieldId) {
        // Only BR._all counts as a change: a pending 0x2 becomes 0x3, while a single-property id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock shared with invalidateAll and onChangeHome,
        // so no bit is lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): null
        flag mapping end*/
}
