/*
 * Concrete binding for the timer layout, which has no variables and no observed fields. A static
 * table maps 19 view ids to slots 1 to 19, with the root RelativeLayout at slot 0. The constructor
 * passes those slots up by position. One flag bit, 0x1, marks an invalidation, and executeBindings
 * only clears it because nothing is bound.
 */
package com.elmerex.trtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;

public class ActivityTrtcTimerBindingImpl extends ActivityTrtcTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must be unique and below the array size of 20 used in the public
        // constructor. A new view takes index 20 and raises that size to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_picker_parrent, 3);
        sViewsWithIds.put(R.id.tv_time_value_hour, 4);
        sViewsWithIds.put(R.id.tv_time_value_min, 5);
        sViewsWithIds.put(R.id.tv_time_value_second, 6);
        sViewsWithIds.put(R.id.ll_choose_time_parent, 7);
        sViewsWithIds.put(R.id.tv_min01, 8);
        sViewsWithIds.put(R.id.tv_min03, 9);
        sViewsWithIds.put(R.id.tv_min05, 10);
        sViewsWithIds.put(R.id.picker_hour, 11);
        sViewsWithIds.put(R.id.tv_tag_hour, 12);
        sViewsWithIds.put(R.id.picker_min, 13);
        sViewsWithIds.put(R.id.tv_tag_min, 14);
        sViewsWithIds.put(R.id.picker_second, 15);
        sViewsWithIds.put(R.id.iv_adduser, 16);
        sViewsWithIds.put(R.id.tv_tips, 17);
        sViewsWithIds.put(R.id.ll_user_parent, 18);
        sViewsWithIds.put(R.id.tv_ok, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTrtcTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the highest slot, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTrtcTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange gets no field changes from this
        // binding. Arguments pair slots with parameters by position: for example, slot 16 is the
        // first ImageView and slot 1 the last TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (com.syremex.base.widget.NumberPickerEx) bindings[11]
            , (com.syremex.base.widget.NumberPickerEx) bindings[13]
            , (com.syremex.base.widget.NumberPickerEx) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root, which was only needed to find its slot while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so that the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment puts the single used bit in place, replacing the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no child binding, so only this binding's own flag decides the result.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock; after that there is nothing to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
