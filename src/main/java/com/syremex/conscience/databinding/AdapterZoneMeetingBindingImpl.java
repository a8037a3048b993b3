/*
 * Concrete binding for adapter_zone_meeting: mapBindings fills one array with the root and the
 * fourteen id-bearing views, and the constructor passes all fifteen to the abstract parent, the
 * root included as llContainer. A single dirty-flag word tracks rebinding; without variables or
 * observable fields, executeBindings only resets it.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.R;

public class AdapterZoneMeetingBindingImpl extends AdapterZoneMeetingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 14 in the order listed; slot 0 is the root, so no root id is mapped
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title_meeting, 1);
        sViewsWithIds.put(R.id.cv_meeting, 2);
        sViewsWithIds.put(R.id.ll_meeting_status, 3);
        sViewsWithIds.put(R.id.iv_point, 4);
        sViewsWithIds.put(R.id.tv_status_label, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.ll_modify_meeting, 10);
        sViewsWithIds.put(R.id.ll_copy_meeting, 11);
        sViewsWithIds.put(R.id.ll_share_meeting, 12);
        sViewsWithIds.put(R.id.ll_delete_meeting, 13);
        sViewsWithIds.put(R.id.ll_meeting_data, 14);
    }

    public AdapterZoneMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers root slot 0 plus the fourteen ids; adding an id to the map above also needs
        // this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterZoneMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical order: llContainer takes bindings[0], the
        // root, and cvMeeting takes 2 where R.id.cv_meeting was placed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.syremex.base.widget.ImageViewEx) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root is already held by llContainer, so its tag is cleared through that field before
        // setRootTag records this binding on it.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 1 under the lock; either non-zero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true whenever the flag word is non-zero, which holds from construction
                // until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and dropped, since this class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the views keep whatever the caller set directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
