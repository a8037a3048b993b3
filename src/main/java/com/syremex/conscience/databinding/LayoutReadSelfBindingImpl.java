/*
 * Fills the layout_read_self fields by walking the inflated tree once into a 15-slot array and
 * passing chosen slots to the parent constructor. sViewsWithIds maps each view id to its slot, and
 * slot 0 is the root container. One long, mDirtyFlags, records whether a binding pass is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each inside the instance lock. With no variables or expressions, a binding pass only
 * clears that flag.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.R;

public class LayoutReadSelfBindingImpl extends LayoutReadSelfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices read in the private constructor; slot 0 is kept for
        // the root, which becomes rlContainer.
        sViewsWithIds.put(R.id.rl_seek_bar, 1);
        sViewsWithIds.put(R.id.seek_bar, 2);
        sViewsWithIds.put(R.id.tv_record_status, 3);
        sViewsWithIds.put(R.id.tv_current_duration, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.ll_player_status, 6);
        sViewsWithIds.put(R.id.rl_start_btn, 7);
        sViewsWithIds.put(R.id.iv_record_status, 8);
        sViewsWithIds.put(R.id.tv_player_status, 9);
        sViewsWithIds.put(R.id.ll_player_music, 10);
        sViewsWithIds.put(R.id.iv_player_music, 11);
        sViewsWithIds.put(R.id.tv_player_music, 12);
        sViewsWithIds.put(R.id.ll_player_reset, 13);
        sViewsWithIds.put(R.id.tv_read_finish, 14);
    }

    public LayoutReadSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the 14 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutReadSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast takes the slot assigned above,
        // e.g. seekBar comes from bindings[2] because R.id.seek_bar maps to 2.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.ImageViewEx) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag now that the view is held in a field; setRootTag then links
        // root to this binding so later bind calls on it can find it.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran and executeBindings has not cleared the flag yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the variable is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
