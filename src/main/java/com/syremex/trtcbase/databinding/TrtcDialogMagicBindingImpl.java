/*
 * Connects an inflated dialog layout to the fields of TrtcDialogMagicBinding. The layout has no
 * includes, variables or observables. mapBindings fills an 18-slot array, with the root in slot 0
 * and seventeen id-bearing views in slots 1 to 17. The constructor casts these slots into the
 * parent's fields, and afterwards the class only tracks a single dirty flag.
 */
package com.syremex.trtcbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.R;

public class TrtcDialogMagicBindingImpl extends TrtcDialogMagicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings reserves slot 0 for the root, which is why the
        // array length is 18.
        sViewsWithIds.put(R.id.ll_seek_bar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.magic_seekBar, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
        sViewsWithIds.put(R.id.ll_mirror, 5);
        sViewsWithIds.put(R.id.tv_see_self, 6);
        sViewsWithIds.put(R.id.tv_other_look_me, 7);
        sViewsWithIds.put(R.id.ll_mirror_set, 8);
        sViewsWithIds.put(R.id.iv_mirror, 9);
        sViewsWithIds.put(R.id.tv_mirror, 10);
        sViewsWithIds.put(R.id.rl_menu, 11);
        sViewsWithIds.put(R.id.iv_magic_hint, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.tv_reset, 14);
        sViewsWithIds.put(R.id.max_layout, 15);
        sViewsWithIds.put(R.id.rv_choice, 16);
        sViewsWithIds.put(R.id.tv_empty, 17);
    }

    public TrtcDialogMagicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TrtcDialogMagicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange below never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[3]
            , (com.syremex.base.widget.MaxHeightView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // rlContainer is slot 0, the root, which has no id entry above; its layout tag is cleared
        // after mapping.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones initial mDirtyFlags
        // with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; it marks a full rebind as owed, and requestRebind schedules
                // executeBindings rather than running it now.
                mDirtyFlags = 0x1L;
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
        // Every variable id is reported as accepted, though nothing is stored, since
        // executeBindings sets no view from a variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Rebinding only clears the flag and writes no view, so hasPendingBindings turns false
        // once a scheduled pass runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
