/*
 * Binds the item_recent_live_meeting_room layout to the sixteen view fields of its abstract
 * parent. The public constructor asks mapBindings to collect views into a 17-slot array by id, and
 * the private constructor casts slots 1 to 16 in the parent's parameter order while keeping slot 0
 * as the root LinearLayout. The binding defines one dirty flag: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it. No variables are bound, so a rebind changes
 * no views.
 */
package com.syremex.conscience.databinding;

import com.syremex.conscience.R;
import com.syremex.conscience.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ItemRecentLiveMeetingRoomBindingImpl extends ItemRecentLiveMeetingRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the index each cast in the private constructor reads. If two
        // entries are renumbered without also changing those casts, a view ends up in the wrong
        // field, or the cast fails when the types differ.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_live_title, 4);
        sViewsWithIds.put(R.id.tv_live_time, 5);
        sViewsWithIds.put(R.id.ll_top_live_status, 6);
        sViewsWithIds.put(R.id.iv_top_live_state, 7);
        sViewsWithIds.put(R.id.tv_toplivestatus, 8);
        sViewsWithIds.put(R.id.tv_history, 9);
        sViewsWithIds.put(R.id.iv_live_status, 10);
        sViewsWithIds.put(R.id.tv_meeting_name, 11);
        sViewsWithIds.put(R.id.tv_meeting_no, 12);
        sViewsWithIds.put(R.id.view_vertical, 13);
        sViewsWithIds.put(R.id.tv_meeting_time_start, 14);
        sViewsWithIds.put(R.id.tv_meeting_time_end, 15);
        sViewsWithIds.put(R.id.iv_more, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRecentLiveMeetingRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 17 covers slot 0 for the root plus slots 1 to 16 from the table. An id that
        // is not found in the inflated layout leaves its slot null, and that null is then passed
        // into the parent's field without a check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRecentLiveMeetingRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parent constructor's parameters. Slot 13 is cast only
        // to View, so the view_vertical id may sit on any widget type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        // The root must be a LinearLayout or this cast throws. Clearing its tag leaves View.setTag
        // free for other code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only defined flag, 0x1. This also replaces the all-ones starting value,
                // so after construction hasPendingBindings is true until the scheduled rebind
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is taken under the lock so that a flag written on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observables are registered and this
        // callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them as one locked step. Nothing reads the copy, because no
        // view depends on a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
