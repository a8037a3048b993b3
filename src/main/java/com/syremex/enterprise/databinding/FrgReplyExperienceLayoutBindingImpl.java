/*
 * Concrete binding for frg_reply_experience_layout. The constructor puts the root and eight id'd
 * views into a nine-slot array, passes the views to the parent in parameter order, tags the root
 * and marks itself dirty. invalidateAll and the field-change callback set bits in one long guarded
 * by synchronized(this). hasPendingBindings checks the bits, and executeBindings takes and clears
 * them.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;

public class FrgReplyExperienceLayoutBindingImpl extends FrgReplyExperienceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root; for example, R.id.txt_only_teacher goes to
        // bindings[2] and R.id.txt_only_enterprise to bindings[3].
        sViewsWithIds.put(R.id.ll_filter, 1);
        sViewsWithIds.put(R.id.txt_only_teacher, 2);
        sViewsWithIds.put(R.id.txt_only_enterprise, 3);
        sViewsWithIds.put(R.id.img_filter, 4);
        sViewsWithIds.put(R.id.txt_filter, 5);
        sViewsWithIds.put(R.id.rcv_enterprise_reply, 6);
        sViewsWithIds.put(R.id.scroll_icons, 7);
        sViewsWithIds.put(R.id.ll_icons_parent, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgReplyExperienceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 here is the root plus the eight ids mapped above; a smaller count would leave some
        // slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgReplyExperienceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: txtOnlyEnterprise receives bindings[3] and
        // txtOnlyTeacher receives bindings[2], matching the id table.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, which the mapping below lists for no variable, is set before a
                // rebind is requested.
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
        // Only BR.enterprise_region_reply is handled; any other id returns false, and a value of
        // another type throws ClassCastException.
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
                // Slot 0 is the only one, matching the local field count of 1.
                return onChangeEnterpriseRegionReply((com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterpriseRegionReply(com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM EnterpriseRegionReply, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true; a single-field change returns
        // false.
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
            // Reading and zeroing the bits in one locked step makes hasPendingBindings return
            // false until a new change sets a bit.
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
