/*
 * Concrete binding for frg_recommend_experience_layout. The constructor gathers the root and eight
 * id'd views into a nine-slot array, passes the views up in the parent's parameter order, tags the
 * root and marks itself dirty. A single long of dirty bits, locked on this, is shared by
 * invalidateAll and the field-change callback, which set bits. hasPendingBindings reads the bits
 * and executeBindings clears them.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;

public class FrgRecommendExperienceLayoutBindingImpl extends FrgRecommendExperienceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root; for example,
        // R.id.rcv_enterprise_reply goes to bindings[6] and R.id.ll_icons_parent to bindings[8].
        sViewsWithIds.put(R.id.ll_filter, 1);
        sViewsWithIds.put(R.id.txt_only_mine_enterprise, 2);
        sViewsWithIds.put(R.id.txt_only_other_enterprise, 3);
        sViewsWithIds.put(R.id.img_filter, 4);
        sViewsWithIds.put(R.id.txt_filter, 5);
        sViewsWithIds.put(R.id.rcv_enterprise_reply, 6);
        sViewsWithIds.put(R.id.scroll_icons, 7);
        sViewsWithIds.put(R.id.ll_icons_parent, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgRecommendExperienceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed here must cover the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgRecommendExperienceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: imgFilter takes slot 4,
        // llFilter slot 1, txtFilter slot 5, and the two TextViews after it take slots 2 and 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag the mapping below lists for no variable; a rebind is
                // requested once it is set.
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
        // Only BR.enterprise_region_reply is accepted; any other id returns false and leaves the
        // field as it was.
        if (BR.enterprise_region_reply == variableId) {
            setEnterpriseRegionReply((com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnterpriseRegionReply(@Nullable com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM EnterpriseRegionReply) {
        this.mEnterpriseRegionReply = EnterpriseRegionReply;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists because the parent was given a local field count of 1.
                return onChangeEnterpriseRegionReply((com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterpriseRegionReply(com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM EnterpriseRegionReply, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true; a change to any other
        // single field id returns false.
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
        synchronized(this) {
            // The bits are read and zeroed together under the lock, so hasPendingBindings returns
            // false until another change sets a bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterpriseRegionReply
        flag 1 (0x2L): null
    flag mapping end*/
}
